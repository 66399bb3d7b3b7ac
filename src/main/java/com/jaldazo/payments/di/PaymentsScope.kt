/*
 * Scope that caches each annotated binding once per PaymentsComponent.
 */
package com.jaldazo.payments.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentsScope
