/*
 * Supplies the AppPreferencesHelper by passing an Application and a Gson instance to
 * ApplicationModule.providesSharedPref. The helper it builds is the type that the load-updates,
 * security and tracking Room database factories in this package take through their helperProvider.
 * get() reads both providers on each call, application first, and lets the static helper reject a
 * null result.
 */
package com.jaldazo.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvidesSharedPrefFactory implements Factory<AppPreferencesHelper> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  /**
   * Gson instance the module method receives together with the application; how it is used is up
   * to the module.
   */
  public final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvidesSharedPrefFactory(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    return providesSharedPref(module, applicationProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvidesSharedPrefFactory create(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvidesSharedPrefFactory(module, applicationProvider, gsonProvider);
  }

  public static AppPreferencesHelper providesSharedPref(ApplicationModule instance,
      Application application, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPref(application, gson));
  }
}
