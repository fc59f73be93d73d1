/*
 * Configures Gradle settings once: the caller's block registers modules in the shared Modules
 * registry through the module overloads, and each registered path is then included as a
 * subproject.
 */
package org.ak2.android.build.configurators

import org.ak2.android.build.GlobalSettingsConfigurator
import org.ak2.android.build.dependencies.base.ModuleDependencyKt
import org.gradle.api.initialization.Settings

class GlobalSettingsConfiguratorImpl(private val settings: Settings)
  : GlobalSettingsConfigurator {

  fun configure(block: GlobalSettingsConfigurator.() -> Unit) {
    // Only the first call proceeds. Later calls return without running their block. The flag is
    // set before block runs, so Modules.module lookups inside block reject unknown aliases.
    if(!Modules.configured.compareAndSet(false, true)) return

    settings.rootProject.buildFileName = "build.gradle.kts"
    block(this)

    for (m in Modules.modules.values) {
      settings.include(m.dependencyPath)
    }
  }

  override fun module(path: String) {
    Modules.add(ModuleDependencyKt(dependencyPath = path))
  }

  override fun module(alias: String, path: String) {
    Modules.add(ModuleDependencyKt(alias, path))
  }
}
