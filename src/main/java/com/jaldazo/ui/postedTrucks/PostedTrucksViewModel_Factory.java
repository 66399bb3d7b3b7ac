/*
 * Produces PostedTrucksViewModel objects from a TrucksController and a SearchLoadsController.
 * get() resolves both stored providers and hands the results to newInstance, which calls the
 * two-argument constructor.
 */
package com.jaldazo.ui.postedTrucks;

import com.jaldazo.core.data.apis.SearchLoadsController;
import com.jaldazo.core.data.apis.TrucksController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PostedTrucksViewModel_Factory implements Factory<PostedTrucksViewModel> {
  public final Provider<TrucksController> trucksControllerProvider;

  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  public PostedTrucksViewModel_Factory(Provider<TrucksController> trucksControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider) {
    this.trucksControllerProvider = trucksControllerProvider;
    this.searchLoadsControllerProvider = searchLoadsControllerProvider;
  }

  @Override
  public PostedTrucksViewModel get() {
    // Providers are resolved left to right, trucks first, and if either get() throws, no view
    // model is built. This factory keeps no cache, so two get() calls yield two distinct view
    // models even when the providers return the same controllers.
    return newInstance(trucksControllerProvider.get(), searchLoadsControllerProvider.get());
  }

  public static PostedTrucksViewModel_Factory create(
      Provider<TrucksController> trucksControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider) {
    return new PostedTrucksViewModel_Factory(trucksControllerProvider, searchLoadsControllerProvider);
  }

  // Argument order must match the PostedTrucksViewModel constructor. Builds the view model from
  // controllers the caller already has, bypassing the providers.
  public static PostedTrucksViewModel newInstance(TrucksController trucksController,
      SearchLoadsController searchLoadsController) {
    return new PostedTrucksViewModel(trucksController, searchLoadsController);
  }
}
