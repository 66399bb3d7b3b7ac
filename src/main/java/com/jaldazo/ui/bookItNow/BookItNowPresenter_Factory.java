/*
 * Builds BookItNowPresenter from six dependencies: a Context, the email, location and online load
 * booking controllers, a Gson and a DispatcherProvider. The constructor and create store the six
 * providers. get resolves each provider once and calls newInstance, which passes the values to the
 * presenter constructor in that same order.
 */
package com.jaldazo.ui.bookItNow;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldazo.apis.shared.EmailController;
import com.jaldazo.apis.shared.OnlineLoadBookingController;
import com.jaldazo.core.data.apis.shared.LocationController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * V is not checked against anything here: the same providers serve every view type, and V only
 * fixes the type of the presenter handed back.
 */
public final class BookItNowPresenter_Factory<V extends IBookItNowView> implements Factory<BookItNowPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<EmailController> emailControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * This field supplies a DispatcherProvider, and newInstance receives the resolved value as
   * dispatcher.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public BookItNowPresenter_Factory(Provider<Context> contextProvider,
      Provider<EmailController> emailControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider,
      Provider<Gson> gsonProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.emailControllerProvider = emailControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.onlineLoadBookingControllerProvider = onlineLoadBookingControllerProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BookItNowPresenter<V> get() {
    // Each get call resolves all six providers again and builds a new presenter, so whether
    // objects are shared is decided by the providers.
    return newInstance(contextProvider.get(), emailControllerProvider.get(), locationControllerProvider.get(), onlineLoadBookingControllerProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  public static <V extends IBookItNowView> BookItNowPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<EmailController> emailControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider,
      Provider<Gson> gsonProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new BookItNowPresenter_Factory<V>(contextProvider, emailControllerProvider, locationControllerProvider, onlineLoadBookingControllerProvider, gsonProvider, dispatcherProvider);
  }

  /**
   * Parameters follow the order of the presenter constructor. Because all six types differ,
   * passing them in another order does not build.
   */
  public static <V extends IBookItNowView> BookItNowPresenter<V> newInstance(Context context,
      EmailController emailController, LocationController locationController,
      OnlineLoadBookingController onlineLoadBookingController, Gson gson,
      DispatcherProvider dispatcher) {
    return new BookItNowPresenter<V>(context, emailController, locationController, onlineLoadBookingController, gson, dispatcher);
  }
}
