/*
 * Produces a carrier repository from an Android context, the carrier DAO and the user controller,
 * each fetched from its own provider and passed to the module's singleton instance. The
 * constructor and create only store the providers, and nothing is resolved until get runs. The
 * static method can be called directly when the three values are already at hand.
 */
package com.jaldazo.favorites.di;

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

@ScopeMetadata("com.jaldazo.favorites.di.FavoritesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FavoritesControllerModule_ProvidesCarrierRepositoryFactory implements Factory<CarrierRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierDao> carrierDaoProvider;

  public final Provider<UserController> userControllerProvider;

  public FavoritesControllerModule_ProvidesCarrierRepositoryFactory(
      Provider<Context> contextProvider, Provider<CarrierDao> carrierDaoProvider,
      Provider<UserController> userControllerProvider) {
    this.contextProvider = contextProvider;
    this.carrierDaoProvider = carrierDaoProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public CarrierRepository get() {
    // The providers are read in argument order: context, DAO, then user controller. If any one
    // throws, the call aborts before the repository is built, and no caching happens here, so each
    // get asks the module again.
    return providesCarrierRepository(contextProvider.get(), carrierDaoProvider.get(), userControllerProvider.get());
  }

  public static FavoritesControllerModule_ProvidesCarrierRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CarrierDao> carrierDaoProvider,
      Provider<UserController> userControllerProvider) {
    return new FavoritesControllerModule_ProvidesCarrierRepositoryFactory(contextProvider, carrierDaoProvider, userControllerProvider);
  }

  public static CarrierRepository providesCarrierRepository(Context context, CarrierDao carrierDao,
      UserController userController) {
    // A null repository from the module raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(FavoritesControllerModule.INSTANCE.providesCarrierRepository(context, carrierDao, userController));
  }
}
