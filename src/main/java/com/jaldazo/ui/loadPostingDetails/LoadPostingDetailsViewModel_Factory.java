/*
 * Builds a LoadPostingDetailsViewModel by passing the Application and an
 * OnlineLoadBookingController to its constructor, with no field assignment afterward. Both
 * providers are stored when the factory is built and are read only when get() runs.
 */
package com.jaldazo.ui.loadPostingDetails;

import android.app.Application;

import com.jaldazo.core.data.apis.OnlineLoadBookingController;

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
    "KotlinInternalInJava"
})
public final class LoadPostingDetailsViewModel_Factory implements Factory<LoadPostingDetailsViewModel> {
  // Supplies the constructor's first argument, the Application.
  public final Provider<Application> applicationProvider;

  public final Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider;

  public LoadPostingDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.onlineLoadBookingControllerProvider = onlineLoadBookingControllerProvider;
  }

  // Each call reads both providers, the application first and then the booking controller, since
  // Java evaluates arguments left to right, and returns a newly constructed view model.
  @Override
  public LoadPostingDetailsViewModel get() {
    return newInstance(applicationProvider.get(), onlineLoadBookingControllerProvider.get());
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static LoadPostingDetailsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider) {
    return new LoadPostingDetailsViewModel_Factory(applicationProvider, onlineLoadBookingControllerProvider);
  }

  // Lets callers construct the view model with explicit dependencies instead of the stored
  // providers.
  public static LoadPostingDetailsViewModel newInstance(Application application,
      OnlineLoadBookingController onlineLoadBookingController) {
    return new LoadPostingDetailsViewModel(application, onlineLoadBookingController);
  }
}
