// Stand-in for Gradle's Kotlin DSL: only the extensions this plugin calls.
package org.gradle.kotlin.dsl

import org.gradle.api.Project
import org.gradle.api.artifacts.dsl.*

fun Project.repositories(configuration: RepositoryHandler.() -> Unit) = repositories.configuration()

fun Project.dependencies(configuration: DependencyHandler.() -> Unit) = dependencies.configuration()
