/*
 * Checks that applying the plugin sets up only a root project named buildScr, with repositories
 * and a single compile dependency.
 */
package org.ak2.android.build

import org.gradle.testfixtures.ProjectBuilder
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class BuildPluginTest {
  @Test
  fun setsUpOnlyRootNamedBuildScr() {
    val project = ProjectBuilder.builder().withName("buildScr").build()
    project.plugins.apply("org.ak2.android.build")
    assertTrue(project.plugins.hasPlugin("java-gradle-plugin"))
    // The repository names must appear in exactly this order.
    assertEquals(listOf("Google", "Gradle Central Plugin Repository"), project.repositories.map { it.name })
    assertEquals("gradle.plugin.org.ak2:android.build:3.4.1-rc3",
      project.configurations.getByName("compile").dependencies.single().run { "$group:$name:$version" })

    val other = ProjectBuilder.builder().withName("other").build()
    // A root project with another name and a buildScr project with a parent must both end up with
    // no repositories or configurations.
    for (untouched in listOf(other, ProjectBuilder.builder().withName("buildScr").withParent(other).build())) {
      untouched.plugins.apply(BuildPlugin::class.java)
      assertTrue(untouched.repositories.isEmpty() && untouched.configurations.isEmpty())
    }
  }
}
