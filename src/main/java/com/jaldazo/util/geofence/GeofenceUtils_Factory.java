/*
 * Dagger factory for GeofenceUtils that holds providers for a Context, NotificationUtils and
 * GeofencePreferencesManager. get resolves all three and passes them to newInstance, which calls
 * the GeofenceUtils constructor in that order. create wraps the three providers, and newInstance
 * can also be called with ready-made dependencies.
 */
package com.jaldazo.util.geofence;

import android.content.Context;

import com.jaldazo.ui.notifications.NotificationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeofenceUtils_Factory implements Factory<GeofenceUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationUtils> notificationUtilsProvider;

  public final Provider<GeofencePreferencesManager> geofencePreferencesManagerProvider;

  public GeofenceUtils_Factory(Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<GeofencePreferencesManager> geofencePreferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.geofencePreferencesManagerProvider = geofencePreferencesManagerProvider;
  }

  @Override
  public GeofenceUtils get() {
    // All three dependencies are resolved on each call, in constructor order, so every get yields
    // a new GeofenceUtils; whether its dependencies are shared depends on how each provider is
    // scoped.
    return newInstance(contextProvider.get(), notificationUtilsProvider.get(), geofencePreferencesManagerProvider.get());
  }

  public static GeofenceUtils_Factory create(Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<GeofencePreferencesManager> geofencePreferencesManagerProvider) {
    return new GeofenceUtils_Factory(contextProvider, notificationUtilsProvider, geofencePreferencesManagerProvider);
  }

  public static GeofenceUtils newInstance(Context context, NotificationUtils notificationUtils,
      GeofencePreferencesManager geofencePreferencesManager) {
    return new GeofenceUtils(context, notificationUtils, geofencePreferencesManager);
  }
}
