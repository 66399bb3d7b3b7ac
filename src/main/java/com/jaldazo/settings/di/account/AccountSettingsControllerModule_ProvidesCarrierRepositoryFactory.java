/*
 * Builds a CarrierRepository from an Android Context, a CarrierDao and a UserController, each
 * drawn from its own provider when get() runs. The three values are passed straight to the module
 * method on INSTANCE, whose result must not be null. Nothing is stored between calls, so each
 * get() asks all three providers afresh.
 */
package com.jaldazo.settings.di.account;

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

@ScopeMetadata("com.jaldazo.settings.di.account.AccountSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsControllerModule_ProvidesCarrierRepositoryFactory implements Factory<CarrierRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierDao> carrierDaoProvider;

  public final Provider<UserController> userControllerProvider;

  public AccountSettingsControllerModule_ProvidesCarrierRepositoryFactory(
      Provider<Context> contextProvider, Provider<CarrierDao> carrierDaoProvider,
      Provider<UserController> userControllerProvider) {
    this.contextProvider = contextProvider;
    this.carrierDaoProvider = carrierDaoProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public CarrierRepository get() {
    // The providers are called left to right, so the CarrierDao, and with it the database behind
    // it, is requested after the Context.
    return providesCarrierRepository(contextProvider.get(), carrierDaoProvider.get(), userControllerProvider.get());
  }

  public static AccountSettingsControllerModule_ProvidesCarrierRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CarrierDao> carrierDaoProvider,
      Provider<UserController> userControllerProvider) {
    return new AccountSettingsControllerModule_ProvidesCarrierRepositoryFactory(contextProvider, carrierDaoProvider, userControllerProvider);
  }

  /**
   * Can be called directly with ready objects, bypassing the providers; a null result from the
   * module raises a NullPointerException.
   */
  public static CarrierRepository providesCarrierRepository(Context context, CarrierDao carrierDao,
      UserController userController) {
    return Preconditions.checkNotNullFromProvides(AccountSettingsControllerModule.INSTANCE.providesCarrierRepository(context, carrierDao, userController));
  }
}
