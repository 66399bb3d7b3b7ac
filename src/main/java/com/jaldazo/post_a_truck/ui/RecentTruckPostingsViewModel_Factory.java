/*
 * Creates RecentTruckPostingsViewModel instances from a TrucksController provider. get fetches a
 * controller and passes it to the constructor through newInstance, with no caching. Whether view
 * models share a controller depends on that provider being scoped.
 */
package com.jaldazo.post_a_truck.ui;

import com.jaldazo.core.data.apis.TrucksController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentTruckPostingsViewModel_Factory implements Factory<RecentTruckPostingsViewModel> {
  public final Provider<TrucksController> trucksControllerProvider;

  public RecentTruckPostingsViewModel_Factory(
      Provider<TrucksController> trucksControllerProvider) {
    this.trucksControllerProvider = trucksControllerProvider;
  }

  @Override
  public RecentTruckPostingsViewModel get() {
    // One controller fetch per view model; a DoubleCheck-wrapped provider returns the same
    // controller each time.
    return newInstance(trucksControllerProvider.get());
  }

  public static RecentTruckPostingsViewModel_Factory create(
      Provider<TrucksController> trucksControllerProvider) {
    return new RecentTruckPostingsViewModel_Factory(trucksControllerProvider);
  }

  /**
   * Static so callers holding a controller can build the view model without any provider.
   */
  public static RecentTruckPostingsViewModel newInstance(TrucksController trucksController) {
    return new RecentTruckPostingsViewModel(trucksController);
  }
}
