/*
 * Builds AuthUtils from four providers: a Context, a CarrierDB, a CarrierRepository and a Gson.
 * get reads each provider once, in constructor order, and passes the values to newInstance, which
 * calls the AuthUtils constructor. create only stores the providers.
 */
package com.jaldazo.ui.authentication;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.data.repositories.CarrierRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUtils_Factory implements Factory<AuthUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierDB> carrierDBProvider;

  public final Provider<CarrierRepository> carrierRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public AuthUtils_Factory(Provider<Context> contextProvider,
      Provider<CarrierDB> carrierDBProvider, Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.carrierDBProvider = carrierDBProvider;
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthUtils get() {
    // Every get call constructs a new AuthUtils and asks each provider again, so any sharing of
    // these objects comes from the providers' own scoping.
    return newInstance(contextProvider.get(), carrierDBProvider.get(), carrierRepositoryProvider.get(), gsonProvider.get());
  }

  public static AuthUtils_Factory create(Provider<Context> contextProvider,
      Provider<CarrierDB> carrierDBProvider, Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new AuthUtils_Factory(contextProvider, carrierDBProvider, carrierRepositoryProvider, gsonProvider);
  }

  /**
   * Skips the providers, so callers that already hold the four objects can build AuthUtils without
   * wrapping them.
   */
  public static AuthUtils newInstance(Context context, CarrierDB carrierDB,
      CarrierRepository carrierRepository, Gson gson) {
    return new AuthUtils(context, carrierDB, carrierRepository, gson);
  }
}
