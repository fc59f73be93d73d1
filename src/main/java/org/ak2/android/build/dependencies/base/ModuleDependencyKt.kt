/*
 * Pairs a module path with its alias, which defaults to the path.
 */
package org.ak2.android.build.dependencies.base

class ModuleDependencyKt(alias: String? = null, val dependencyPath: String) {
  val effectiveAlias = alias ?: dependencyPath
}
