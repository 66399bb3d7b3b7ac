/*
 * Builds the auth utility from five dependencies: context, carrier repository, app preferences
 * helper, security token DAO and user controller. The carrier repository and user controller are
 * outputs of the controller-module factories, so this factory sits at the end of a chain that
 * reaches down to the database and Retrofit. The constructor and create only store the providers.
 * Each get resolves all five and calls a static method on the utility module, with no caching of
 * its own.
 */
package com.jaldazo.favorites.di;

import android.content.Context;

import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.repositories.CarrierRepository;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.core.utils.AuthUtils;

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
public final class FavoritesUtilityModule_ProvidesAuthUtilFactory implements Factory<AuthUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierRepository> carrierRepositoryProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<UserController> userControllerProvider;

  public FavoritesUtilityModule_ProvidesAuthUtilFactory(Provider<Context> contextProvider,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<UserController> userControllerProvider) {
    this.contextProvider = contextProvider;
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public AuthUtils get() {
    // The providers are resolved left to right in this order, and any that throws aborts the call
    // before the module method runs. Because nothing is cached here, each call can trigger fresh
    // resolution of every dependency below it unless those providers are wrapped by the caller.
    return providesAuthUtil(contextProvider.get(), carrierRepositoryProvider.get(), appPreferencesHelperProvider.get(), securityTokenDaoProvider.get(), userControllerProvider.get());
  }

  public static FavoritesUtilityModule_ProvidesAuthUtilFactory create(
      Provider<Context> contextProvider, Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<UserController> userControllerProvider) {
    return new FavoritesUtilityModule_ProvidesAuthUtilFactory(contextProvider, carrierRepositoryProvider, appPreferencesHelperProvider, securityTokenDaoProvider, userControllerProvider);
  }

  public static AuthUtils providesAuthUtil(Context context, CarrierRepository carrierRepository,
      AppPreferencesHelper appPreferencesHelper, SecurityTokenDao securityTokenDao,
      UserController userController) {
    // Called statically on the utility module, not through an instance. A null result becomes an
    // exception here, so callers never receive a null auth utility.
    return Preconditions.checkNotNullFromProvides(FavoritesUtilityModule.providesAuthUtil(context, carrierRepository, appPreferencesHelper, securityTokenDao, userController));
  }
}
