/*
 * Supplies an android.location.Geocoder that UtilityModule.INSTANCE.provideGeocoder builds from a
 * Context resolved through contextProvider. The static provideGeocoder lets a caller that already
 * holds a Context skip the factory object.
 */
package com.jaldazo.di.module;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilityModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  public final Provider<Context> contextProvider;

  public UtilityModule_ProvideGeocoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // No instance is kept here, so two get() calls make two module calls and may yield two separate
  // Geocoders.
  @Override
  public Geocoder get() {
    return provideGeocoder(contextProvider.get());
  }

  public static UtilityModule_ProvideGeocoderFactory create(Provider<Context> contextProvider) {
    return new UtilityModule_ProvideGeocoderFactory(contextProvider);
  }

  public static Geocoder provideGeocoder(Context context) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideGeocoder(context));
  }
}
