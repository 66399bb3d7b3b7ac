/*
 * Dagger factory for CrashlyticsUtil. Each get takes a Gson from the stored provider and builds a
 * new instance through newInstance, which callers can also use to pass a Gson directly.
 */
package com.jaldazo.util.analytics;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrashlyticsUtil_Factory implements Factory<CrashlyticsUtil> {
  public final Provider<Gson> gsonProvider;

  public CrashlyticsUtil_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CrashlyticsUtil get() {
    return newInstance(gsonProvider.get());
  }

  public static CrashlyticsUtil_Factory create(Provider<Gson> gsonProvider) {
    return new CrashlyticsUtil_Factory(gsonProvider);
  }

  public static CrashlyticsUtil newInstance(Gson gson) {
    return new CrashlyticsUtil(gson);
  }
}
