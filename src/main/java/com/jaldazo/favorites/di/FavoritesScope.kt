package com.jaldazo.favorites.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Favorite scope annotation
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FavoritesScope
