/*
 * Supplies TrackingPreferences by passing a Context and a Gson instance to
 * ApplicationModule.providesTrackingPreferences. On each call, get() queries contextProvider and
 * then gsonProvider and hands both to the static helper, which checks the module's return value
 * for null before returning it.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldazo.core.data.prefs.TrackingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvidesTrackingPreferencesFactory implements Factory<TrackingPreferences> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvidesTrackingPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackingPreferences get() {
    return providesTrackingPreferences(module, contextProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvidesTrackingPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvidesTrackingPreferencesFactory(module, contextProvider, gsonProvider);
  }

  /**
   * Exposed statically so a caller holding the module, a context and a Gson instance can obtain
   * the preferences directly; a null return from the module throws a NullPointerException here.
   */
  public static TrackingPreferences providesTrackingPreferences(ApplicationModule instance,
      Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingPreferences(context, gson));
  }
}
