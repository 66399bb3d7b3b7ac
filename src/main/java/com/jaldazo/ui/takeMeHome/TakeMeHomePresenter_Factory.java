/*
 * Builds TakeMeHomePresenter objects for Dagger from six dependencies: an Android Context, a
 * LoadQuoteController, an OnlineLoadBookingController, a SearchLoadsController, a UserController
 * and a DispatcherProvider. The constructor and create store one provider per dependency. get
 * reads each provider once, in a fixed order, and passes the values to newInstance, which calls
 * the presenter's constructor. Every get therefore returns a new presenter, though the objects
 * inside it are shared whenever their providers return shared objects.
 */
package com.jaldazo.ui.takeMeHome;

import android.content.Context;

import com.jaldazo.apis.shared.LoadQuoteController;
import com.jaldazo.apis.shared.OnlineLoadBookingController;
import com.jaldazo.apis.shared.SearchLoadsController;
import com.jaldazo.core.data.apis.mobile.UserController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeMeHomePresenter_Factory<V extends ITakeMeHomeView> implements
    Factory<TakeMeHomePresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<LoadQuoteController> loadQuoteControllerProvider;

  public final Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider;

  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  public final Provider<UserController> userControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public TakeMeHomePresenter_Factory(Provider<Context> contextProvider,
      Provider<LoadQuoteController> loadQuoteControllerProvider,
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.loadQuoteControllerProvider = loadQuoteControllerProvider;
    this.onlineLoadBookingControllerProvider = onlineLoadBookingControllerProvider;
    this.searchLoadsControllerProvider = searchLoadsControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TakeMeHomePresenter<V> get() {
    // Providers are read in the constructor's parameter order: context, the three controllers, the
    // user controller, then the dispatcher. A provider that throws ends the call with no presenter
    // built.
    return newInstance(contextProvider.get(), loadQuoteControllerProvider.get(),
        onlineLoadBookingControllerProvider.get(), searchLoadsControllerProvider.get(),
        userControllerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Each parameter has a distinct Provider type, so a mis-ordered argument list fails to compile
   * rather than wiring the wrong dependency.
   */
  public static <V extends ITakeMeHomeView> TakeMeHomePresenter_Factory<V> create(
      Provider<Context> contextProvider,
      Provider<LoadQuoteController> loadQuoteControllerProvider,
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TakeMeHomePresenter_Factory<V>(contextProvider, loadQuoteControllerProvider,
        onlineLoadBookingControllerProvider, searchLoadsControllerProvider, userControllerProvider,
        dispatcherProvider);
  }

  /**
   * Static so a presenter can be built from plain values, as in a test. The caller picks V, and it
   * is not checked at run time.
   */
  public static <V extends ITakeMeHomeView> TakeMeHomePresenter<V> newInstance(Context context,
      LoadQuoteController loadQuoteController,
      OnlineLoadBookingController onlineLoadBookingController,
      SearchLoadsController searchLoadsController, UserController userController,
      DispatcherProvider dispatcherProvider) {
    return new TakeMeHomePresenter<V>(context, loadQuoteController, onlineLoadBookingController,
        searchLoadsController, userController, dispatcherProvider);
  }
}
