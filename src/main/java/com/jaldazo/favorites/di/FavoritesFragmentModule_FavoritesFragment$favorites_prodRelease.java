/*
 * Declares an Android injector subcomponent for FavoritesFragment, registered through the module's
 * subcomponents attribute, whose nested factory creates the injector that fills the fragment's
 * injected members.
 */
package com.jaldazo.favorites.di;

import com.jaldazo.favorites.ui.FavoritesFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = FavoritesFragmentModule_FavoritesFragment$favorites_prodRelease.FavoritesFragmentSubcomponent.class
)
public abstract class FavoritesFragmentModule_FavoritesFragment$favorites_prodRelease {
  @Subcomponent
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoritesFragment> {
    }
  }
}
