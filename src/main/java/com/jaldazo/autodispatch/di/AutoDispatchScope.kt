/*
 * Scope annotation that ties bindings to the lifetime of one AutoDispatchComponent instance.
 */
package com.jaldazo.autodispatch.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoDispatchScope
