/*
 * Builds AuthUtils objects from five providers: an Android Context, a CarrierRepository, an
 * AppPreferencesHelper, a SecurityTokenDao and a UserController. create and the constructor only
 * store the providers. Each get call then asks every provider for a value and hands the five
 * results to newInstance, which calls the AuthUtils constructor in that same order.
 */
package com.jaldazo.core.utils;

import android.content.Context;

import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.repositories.CarrierRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthUtils_Factory implements Factory<AuthUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierRepository> carrierRepositoryProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<UserController> userControllerProvider;

  // Stores the providers without calling them, so nothing is built until get runs.
  public AuthUtils_Factory(Provider<Context> contextProvider,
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
    // Providers are read on every get, in field order, so each call builds a new AuthUtils;
    // whether its five dependencies are shared between calls depends on each provider's scope.
    return newInstance(contextProvider.get(), carrierRepositoryProvider.get(), appPreferencesHelperProvider.get(), securityTokenDaoProvider.get(), userControllerProvider.get());
  }

  public static AuthUtils_Factory create(Provider<Context> contextProvider,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<UserController> userControllerProvider) {
    return new AuthUtils_Factory(contextProvider, carrierRepositoryProvider, appPreferencesHelperProvider, securityTokenDaoProvider, userControllerProvider);
  }

  // Static entry for callers that already hold the five values; the argument order must match the
  // AuthUtils constructor.
  public static AuthUtils newInstance(Context context, CarrierRepository carrierRepository,
      AppPreferencesHelper appPreferencesHelper, SecurityTokenDao securityTokenDao,
      UserController userController) {
    return new AuthUtils(context, carrierRepository, appPreferencesHelper, securityTokenDao, userController);
  }
}
