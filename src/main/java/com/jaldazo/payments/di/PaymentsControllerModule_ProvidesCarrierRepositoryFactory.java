/*
 * Supplies the CarrierRepository for the payments scope: each get call pulls a Context, a
 * CarrierDao and a UserController and hands them to PaymentsControllerModule through its INSTANCE
 * object. The UserController it needs is itself built from a UserService, and the repository made
 * here is one of the inputs the AuthUtils factory takes, so this binding sits between the user API
 * layer and the authentication helper.
 */
package com.jaldazo.payments.di;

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

@ScopeMetadata("com.jaldazo.payments.di.PaymentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsControllerModule_ProvidesCarrierRepositoryFactory implements Factory<CarrierRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierDao> carrierDaoProvider;

  public final Provider<UserController> userControllerProvider;

  public PaymentsControllerModule_ProvidesCarrierRepositoryFactory(
      Provider<Context> contextProvider, Provider<CarrierDao> carrierDaoProvider,
      Provider<UserController> userControllerProvider) {
    this.contextProvider = contextProvider;
    this.carrierDaoProvider = carrierDaoProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public CarrierRepository get() {
    // Nothing is cached here. Reuse within PaymentsScope depends on how the component wraps this
    // factory, and each call on an unwrapped factory yields a new repository.
    return providesCarrierRepository(contextProvider.get(), carrierDaoProvider.get(), userControllerProvider.get());
  }

  public static PaymentsControllerModule_ProvidesCarrierRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CarrierDao> carrierDaoProvider,
      Provider<UserController> userControllerProvider) {
    return new PaymentsControllerModule_ProvidesCarrierRepositoryFactory(contextProvider, carrierDaoProvider, userControllerProvider);
  }

  public static CarrierRepository providesCarrierRepository(Context context, CarrierDao carrierDao,
      UserController userController) {
    // A null result from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentsControllerModule.INSTANCE.providesCarrierRepository(context, carrierDao, userController));
  }
}
