/*
 * Gives Dagger a FusedLocationProviderClient from Google Play services location. get() resolves a
 * Context and passes it to UtilityModule.INSTANCE.provideFusedLocationProviderClient, and the
 * result is null-checked before it is returned.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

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
public final class UtilityModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  // A Context is fetched from this provider again on every get(), because nothing is cached here.
  public final Provider<Context> contextProvider;

  public UtilityModule_ProvideFusedLocationProviderClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(contextProvider.get());
  }

  public static UtilityModule_ProvideFusedLocationProviderClientFactory create(
      Provider<Context> contextProvider) {
    return new UtilityModule_ProvideFusedLocationProviderClientFactory(contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      Context context) {
    // Called on UtilityModule.INSTANCE, an instance member, unlike the static UtilityModule calls
    // in the CommonUtils and TrackingUtil factories. A null return raises a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideFusedLocationProviderClient(context));
  }
}
