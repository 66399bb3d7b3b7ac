/*
 * Supplies GeofenceUtils to the dependency graph through Dagger's Factory interface. The factory
 * holds three providers and resolves them only when get() is called, then hands the values to
 * UtilityModule.providesGeofenceUtils, whose result must not be null.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.ui.notifications.NotificationUtils;
import com.jaldazo.util.geofence.GeofencePreferencesManager;
import com.jaldazo.util.geofence.GeofenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**Factory for the GeofenceUtils provided by UtilityModule */
public final class UtilityModule_ProvidesGeofenceUtilsFactory implements Factory<GeofenceUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationUtils> notificationUtilsProvider;

  public final Provider<GeofencePreferencesManager> geofencePreferencesManagerProvider;

  public UtilityModule_ProvidesGeofenceUtilsFactory(Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<GeofencePreferencesManager> geofencePreferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.geofencePreferencesManagerProvider = geofencePreferencesManagerProvider;
  }

  @Override
  public GeofenceUtils get() {
    // Each call asks every provider for a value again, so whether the dependencies are shared or
    // rebuilt depends on how those providers are scoped. This class does no caching of its own.
    return providesGeofenceUtils(contextProvider.get(), notificationUtilsProvider.get(), geofencePreferencesManagerProvider.get());
  }

  public static UtilityModule_ProvidesGeofenceUtilsFactory create(
      Provider<Context> contextProvider, Provider<NotificationUtils> notificationUtilsProvider,
      Provider<GeofencePreferencesManager> geofencePreferencesManagerProvider) {
    // Only the provider references are stored here, so building the factory does not touch Context
    // or any other dependency.
    return new UtilityModule_ProvidesGeofenceUtilsFactory(contextProvider, notificationUtilsProvider, geofencePreferencesManagerProvider);
  }

  public static GeofenceUtils providesGeofenceUtils(Context context,
      NotificationUtils notificationUtils,
      GeofencePreferencesManager geofencePreferencesManager) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on to the caller.
    return Preconditions.checkNotNull(UtilityModule.providesGeofenceUtils(context, notificationUtils, geofencePreferencesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
