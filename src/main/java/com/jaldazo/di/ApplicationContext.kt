/*
 * Declares a runtime-retained javax.inject qualifier that tells apart otherwise identical
 * bindings.
 */
package com.jaldazo.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
