/*
 * Adds FavoritesFragment to dagger.android injection.
 */
package com.jaldazo.favorites.di

import com.jaldazo.favorites.ui.FavoritesFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract module for Favorite Search fragment
 */
@Module
abstract class FavoritesFragmentModule {

    /**
     * Dagger generates the fragment's injector subcomponent.
     */
    @ContributesAndroidInjector
    internal abstract fun favoritesFragment(): FavoritesFragment
}
