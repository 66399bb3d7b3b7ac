/*
 * Dagger scope whose bindings are cached once per BookItNowComponent instance.
 */
package com.jaldazo.book_it_now.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class BookItNowScope
