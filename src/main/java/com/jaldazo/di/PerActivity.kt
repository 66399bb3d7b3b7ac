/*
 * Declares a runtime-retained javax.inject scope annotation that binds instances to a component's
 * lifetime.
 */
package com.jaldazo.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
