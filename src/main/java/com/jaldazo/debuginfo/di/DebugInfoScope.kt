/*
 * Dagger scope annotation for the debug-info component, kept at runtime.
 */
package com.jaldazo.debuginfo.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class DebugInfoScope
