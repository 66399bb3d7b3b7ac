/*
 * Builds the AuthUtils helper for the payments scope from five inputs: a Context, the
 * CarrierRepository, the AppPreferencesHelper, a SecurityTokenDao and the UserController. The
 * repository and user controller come from the controller module's factories, and the AuthUtils
 * produced here is in turn a dependency of the carrier controller factory. Together the two
 * modules form one chain: Retrofit services feed controllers, controllers and DAOs feed the
 * repository and AuthUtils, and AuthUtils feeds the carrier controller.
 */
package com.jaldazo.payments.di;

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

@ScopeMetadata("com.jaldazo.payments.di.PaymentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsUtilityModule_ProvidesAuthUtilFactory implements Factory<AuthUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierRepository> carrierRepositoryProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  // The only input here that none of the controller-module factories above take.
  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<UserController> userControllerProvider;

  public PaymentsUtilityModule_ProvidesAuthUtilFactory(Provider<Context> contextProvider,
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
    // All five providers are queried on every call, in parameter order. An exception from any one
    // of them stops the rest, and no AuthUtils is cached here.
    return providesAuthUtil(contextProvider.get(), carrierRepositoryProvider.get(), appPreferencesHelperProvider.get(), securityTokenDaoProvider.get(), userControllerProvider.get());
  }

  public static PaymentsUtilityModule_ProvidesAuthUtilFactory create(
      Provider<Context> contextProvider, Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<UserController> userControllerProvider) {
    return new PaymentsUtilityModule_ProvidesAuthUtilFactory(contextProvider, carrierRepositoryProvider, appPreferencesHelperProvider, securityTokenDaoProvider, userControllerProvider);
  }

  public static AuthUtils providesAuthUtil(Context context, CarrierRepository carrierRepository,
      AppPreferencesHelper appPreferencesHelper, SecurityTokenDao securityTokenDao,
      UserController userController) {
    // Calls a static method on PaymentsUtilityModule rather than going through an INSTANCE object.
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentsUtilityModule.providesAuthUtil(context, carrierRepository, appPreferencesHelper, securityTokenDao, userController));
  }
}
