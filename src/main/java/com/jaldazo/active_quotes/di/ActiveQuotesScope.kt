package com.jaldazo.active_quotes.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope of the ActiveQuotesComponent, which depends on the ApplicationComponent
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActiveQuotesScope
