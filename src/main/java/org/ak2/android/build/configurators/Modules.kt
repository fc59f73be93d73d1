package org.ak2.android.build.configurators

import org.ak2.android.build.dependencies.base.ModuleDependencyKt
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicBoolean

object Modules {
  internal val configured = AtomicBoolean()
  internal val modules = TreeMap<String, ModuleDependencyKt>()

  /**
   * Once configured, an unknown alias throws instead of being registered.
   */
  fun module(alias: String): ModuleDependencyKt = if (configured.get()) {
    modules[alias] ?: throw IllegalArgumentException("Unknown module $alias")
  } else {
    // Before configuration, an unknown alias is registered as a module whose path is the alias itself
    modules.computeIfAbsent(alias) { ModuleDependencyKt(dependencyPath = alias) }
  }

  internal fun add(module: ModuleDependencyKt): Modules = apply {
    println("Add module ${module.effectiveAlias}/${module.dependencyPath}")
    // A module with an existing alias replaces the earlier entry; TreeMap keeps aliases sorted, so
    // includes follow alias order.
    modules.put(module.effectiveAlias, module)
  }
}
