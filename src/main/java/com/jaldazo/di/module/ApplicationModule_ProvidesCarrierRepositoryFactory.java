/*
 * Builds a CarrierRepository from three dependencies: each get() resolves a Context, a CarrierDao
 * and a UserController from their providers and passes them to
 * ApplicationModule.providesCarrierRepository. A null result is rejected with a
 * NullPointerException. The static create wires the providers, and the static
 * providesCarrierRepository call skips them when the values are already resolved.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.database.dao.carriers.CarrierDao;
import com.jaldazo.core.data.repositories.CarrierRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded only as metadata; the class caches nothing, so each get() calls the module
 * method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesCarrierRepositoryFactory implements Factory<CarrierRepository> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CarrierDao> carrierDaoProvider;

  public final Provider<UserController> userControllerProvider;

  public ApplicationModule_ProvidesCarrierRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<CarrierDao> carrierDaoProvider,
      Provider<UserController> userControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.carrierDaoProvider = carrierDaoProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public CarrierRepository get() {
    // Java evaluates the arguments left to right, so the context is fetched first, then the DAO,
    // then the user controller; if one provider throws, the later ones are never asked.
    return providesCarrierRepository(module, contextProvider.get(), carrierDaoProvider.get(), userControllerProvider.get());
  }

  public static ApplicationModule_ProvidesCarrierRepositoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<CarrierDao> carrierDaoProvider,
      Provider<UserController> userControllerProvider) {
    return new ApplicationModule_ProvidesCarrierRepositoryFactory(module, contextProvider, carrierDaoProvider, userControllerProvider);
  }

  public static CarrierRepository providesCarrierRepository(ApplicationModule instance,
      Context context, CarrierDao carrierDao, UserController userController) {
    return Preconditions.checkNotNullFromProvides(instance.providesCarrierRepository(context, carrierDao, userController));
  }
}
