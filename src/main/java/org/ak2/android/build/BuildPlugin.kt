/*
 * Applies the Kotlin DSL and java-gradle-plugin, adds the Google and Gradle Plugin Portal
 * repositories, and adds one artifact to the compile configuration, but only for a parentless
 * project named buildScr; any other project is left unchanged.
 */
package org.ak2.android.build

import org.gradle.api.Plugin
import org.gradle.api.Project
import org.gradle.kotlin.dsl.dependencies
import org.gradle.kotlin.dsl.repositories

class BuildPlugin : Plugin<Project> {
    override fun apply(project: Project) {
        if(project.name == "buildScr" && project.parent == null) {
            project.plugins.apply("org.gradle.kotlin.kotlin-dsl")
            project.plugins.apply("java-gradle-plugin")

            project.repositories{
                google()
                gradlePluginPortal()
            }
            project.dependencies {
                project.dependencies.add("compile", "gradle.plugin.org.ak2:android.build:3.4.1-rc3")
            }
        }
    }
}
