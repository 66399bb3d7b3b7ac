package com.jaldazo.settings.di.account

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope for account settings dependency injection.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountSettingsScope
