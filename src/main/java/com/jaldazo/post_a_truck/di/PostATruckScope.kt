/*
 * Scope tying provided instances to one PostATruckComponent instance's lifetime.
 */
package com.jaldazo.post_a_truck.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PostATruckScope
