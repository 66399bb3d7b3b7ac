package com.jaldazo.settings.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope for settings dependency injection.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingsScope
