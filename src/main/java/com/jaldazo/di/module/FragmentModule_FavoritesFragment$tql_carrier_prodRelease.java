/*
 * Attaches a FavoritesFragment injector subcomponent to this module. The nested Factory creates
 * that injector from the fragment instance whose members it will fill.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.favorites.FavoritesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_FavoritesFragment$tql_carrier_prodRelease.FavoritesFragmentSubcomponent.class)
public abstract class FragmentModule_FavoritesFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoritesFragment> {}
  }
}
