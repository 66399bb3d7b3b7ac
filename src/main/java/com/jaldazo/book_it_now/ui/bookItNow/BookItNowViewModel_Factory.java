/*
 * Creates BookItNowViewModel from four providers: email controller, trucks controller, location
 * controller and online load booking controller. get resolves each provider in that order and
 * hands the values to newInstance, which calls the constructor with the same argument order.
 * DaggerBookItNowComponent does not go through this factory; it calls the constructor itself with
 * values it builds.
 */
package com.jaldazo.book_it_now.ui.bookItNow;

import com.jaldazo.core.data.apis.EmailController;
import com.jaldazo.core.data.apis.LocationController;
import com.jaldazo.core.data.apis.OnlineLoadBookingController;
import com.jaldazo.core.data.apis.TrucksController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, so every get returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookItNowViewModel_Factory implements Factory<BookItNowViewModel> {
  // The providers are kept rather than their values, so dependencies are resolved lazily on each
  // get and not when the factory is created.
  public final Provider<EmailController> emailControllerProvider;

  public final Provider<TrucksController> trucksControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider;

  public BookItNowViewModel_Factory(Provider<EmailController> emailControllerProvider,
      Provider<TrucksController> trucksControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider) {
    this.emailControllerProvider = emailControllerProvider;
    this.trucksControllerProvider = trucksControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.onlineLoadBookingControllerProvider = onlineLoadBookingControllerProvider;
  }

  @Override
  public BookItNowViewModel get() {
    // Unscoped providers upstream yield new dependencies here as well, while DoubleCheck-wrapped
    // ones return their cached instance.
    return newInstance(emailControllerProvider.get(), trucksControllerProvider.get(), locationControllerProvider.get(), onlineLoadBookingControllerProvider.get());
  }

  public static BookItNowViewModel_Factory create(Provider<EmailController> emailControllerProvider,
      Provider<TrucksController> trucksControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider) {
    return new BookItNowViewModel_Factory(emailControllerProvider, trucksControllerProvider, locationControllerProvider, onlineLoadBookingControllerProvider);
  }

  public static BookItNowViewModel newInstance(EmailController emailController,
      TrucksController trucksController, LocationController locationController,
      OnlineLoadBookingController onlineLoadBookingController) {
    // This static path lets callers that already hold all four dependencies skip the providers
    // completely.
    return new BookItNowViewModel(emailController, trucksController, locationController, onlineLoadBookingController);
  }
}
