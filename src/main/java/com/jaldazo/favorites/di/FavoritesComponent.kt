/*
 * Builds a Favorites-scoped component on top of ApplicationComponent and its three Favorites
 * modules. Through AndroidInjector it injects FavoritesFragment.
 */
package com.jaldazo.favorites.di

import android.app.Activity

import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.favorites.ui.FavoritesFragment

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

/**
 * Favorite search component that injects data into FavoritesFragment
 */
@FavoritesScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [FavoritesFragmentModule::class, FavoritesControllerModule::class, FavoritesUtilityModule::class]
)
interface FavoritesComponent : AndroidInjector<FavoritesFragment> {

    /**
     * Both the Activity instance and the ApplicationComponent dependency must be set before
     * build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: Activity): Builder
        /**
         * Only bindings that ApplicationComponent exposes through provision methods are visible to
         * this component.
         */
        fun appComponent(appComponent: ApplicationComponent): Builder
        fun build(): FavoritesComponent
    }
}
