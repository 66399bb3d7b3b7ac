/*
 * Marks bindings held once per MyLoadsComponent instance.
 */
package com.jaldazo.my_loads.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MyLoadsScope
