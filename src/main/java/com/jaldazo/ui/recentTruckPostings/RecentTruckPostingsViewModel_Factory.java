/*
 * Builds RecentTruckPostingsViewModel in two steps. First the constructor receives a
 * TrucksController and a DispatcherProvider, then the authUtils field is set through
 * RecentTruckPostingsViewModel_MembersInjector. The three providers are held in final fields and
 * resolved on every get(). With no scope in the metadata, each get() produces a new view model.
 */
package com.jaldazo.ui.recentTruckPostings;

import com.jaldazo.core.data.apis.TrucksController;
import com.jaldazo.core.utils.AuthUtils;
import com.jaldazo.core.utils.DispatcherProvider;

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

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public RecentTruckPostingsViewModel_Factory(
      Provider<TrucksController> trucksControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<AuthUtils> authUtilsProvider) {
    this.trucksControllerProvider = trucksControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  @Override
  public RecentTruckPostingsViewModel get() {
    // At this point the view model's authUtils field is still unset. Callers using newInstance
    // alone must inject that field themselves.
    RecentTruckPostingsViewModel instance = newInstance(trucksControllerProvider.get(), dispatcherProvider.get());
    // Field injection only happens after construction, so authUtils cannot be used inside the view
    // model's constructor.
    RecentTruckPostingsViewModel_MembersInjector.injectAuthUtils(instance, authUtilsProvider.get());
    return instance;
  }

  public static RecentTruckPostingsViewModel_Factory create(
      Provider<TrucksController> trucksControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<AuthUtils> authUtilsProvider) {
    return new RecentTruckPostingsViewModel_Factory(trucksControllerProvider, dispatcherProvider, authUtilsProvider);
  }

  /**
   * Takes only the two constructor dependencies; AuthUtils is not part of this path.
   */
  public static RecentTruckPostingsViewModel newInstance(TrucksController trucksController,
      DispatcherProvider dispatcherProvider) {
    return new RecentTruckPostingsViewModel(trucksController, dispatcherProvider);
  }
}
