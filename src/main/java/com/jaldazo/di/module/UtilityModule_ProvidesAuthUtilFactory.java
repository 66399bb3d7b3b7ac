/*
 * Supplies AuthUtils built from a Context, a CarrierDB, a CarrierRepository and a Gson. Each get
 * call resolves all four providers in that order and passes them to providesAuthUtil, which calls
 * UtilityModule.providesAuthUtil and throws NullPointerException on a null result.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.data.repositories.CarrierRepository;
import com.jaldazo.ui.authentication.AuthUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilityModule_ProvidesAuthUtilFactory implements Factory<AuthUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierDB> dbProvider;

  public final Provider<CarrierRepository> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * The providers are only stored here and none is resolved until get, so building the factory
   * creates none of its dependencies.
   */
  public UtilityModule_ProvidesAuthUtilFactory(Provider<Context> contextProvider,
      Provider<CarrierDB> dbProvider, Provider<CarrierRepository> repositoryProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static UtilityModule_ProvidesAuthUtilFactory create(Provider<Context> contextProvider,
      Provider<CarrierDB> dbProvider, Provider<CarrierRepository> repositoryProvider,
      Provider<Gson> gsonProvider) {
    return new UtilityModule_ProvidesAuthUtilFactory(contextProvider, dbProvider, repositoryProvider, gsonProvider);
  }

  public static AuthUtils providesAuthUtil(Context context, CarrierDB db,
      CarrierRepository repository, Gson gson) {
    return Preconditions.checkNotNull(
        UtilityModule.providesAuthUtil(context, db, repository, gson), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthUtils get() {
    // Each get call resolves every provider again, in argument order. An exception from any of
    // them propagates before the module method is called.
    return providesAuthUtil(contextProvider.get(), dbProvider.get(), repositoryProvider.get(), gsonProvider.get());
  }
}
