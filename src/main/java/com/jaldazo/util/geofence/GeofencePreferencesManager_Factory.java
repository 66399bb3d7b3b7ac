/*
 * Dagger factory for GeofencePreferencesManager. It keeps a Context provider and builds a new
 * manager from it on each get, through the same static newInstance that callers may use directly.
 */
package com.jaldazo.util.geofence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeofencePreferencesManager_Factory implements Factory<GeofencePreferencesManager> {
  public final Provider<Context> contextProvider;

  public GeofencePreferencesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofencePreferencesManager get() {
    // The Context is fetched on every call, not captured once, so each manager gets whatever
    // Context the provider currently supplies.
    return newInstance(contextProvider.get());
  }

  public static GeofencePreferencesManager_Factory create(Provider<Context> contextProvider) {
    return new GeofencePreferencesManager_Factory(contextProvider);
  }

  public static GeofencePreferencesManager newInstance(Context context) {
    return new GeofencePreferencesManager(context);
  }
}
