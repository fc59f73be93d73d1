/*
 * Runs the settings configurator against a reflective proxy that records calls, then checks
 * include order, one-time configuration and alias lookup.
 */
package org.ak2.android.build.configurators

import org.gradle.api.initialization.ProjectDescriptor
import org.gradle.api.initialization.Settings
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.lang.reflect.Proxy

class GlobalSettingsConfiguratorImplTest {
  @Test
  fun includesModulesOnceAndFindsThemByAlias() {
    val calls = mutableListOf<String>()
    // The proxy acts as Settings and as its own root project; every other call returns null and
    // logs the method name plus its first argument.
    val settings = Proxy.newProxyInstance(javaClass.classLoader,
      arrayOf(Settings::class.java, ProjectDescriptor::class.java)) { proxy, method, args ->
      if (method.name == "getRootProject") proxy
      else null.also { calls += "${method.name} ${(args[0] as? Array<*>)?.single() ?: args[0]}" }
    } as Settings
    Modules.module("core")
    val configurator = GlobalSettingsConfiguratorImpl(settings)
    configurator.configure {
      module(":app")
      // Reusing the alias lib replaces :old, so only :library is expected to be included.
      module("lib", ":old")
      module("lib", ":library")
    }
    val expected = listOf("setBuildFileName build.gradle.kts", "include :app", "include core", "include :library")
    assertEquals(expected, calls)

    // A second configure must not run its block, so the call log stays the same.
    configurator.configure { error("configured twice") }
    assertEquals(expected, calls)
    assertEquals(":library", Modules.module("lib").dependencyPath)
    assertEquals("Unknown module web", assertThrows<IllegalArgumentException> { Modules.module("web") }.message)
  }
}
