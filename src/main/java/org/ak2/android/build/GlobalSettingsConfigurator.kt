/*
 * Registers modules by path alone or under a separate alias.
 */
package org.ak2.android.build

interface GlobalSettingsConfigurator {
  fun module(path: String)

  fun module(alias: String, path: String)
}
