package com.jaldazo.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Activity scope annotation
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
