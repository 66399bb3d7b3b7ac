/*
 * Builds a CarrierRepository from a Context, a CarrierDao and a UserController. get() resolves the
 * providers in that order and passes the values to providesCarrierRepository on
 * MyLoadsControllerModule.INSTANCE. The static method of the same name lets a caller supply
 * ready-made arguments without going through providers.
 */
package com.jaldazo.my_loads.di;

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

@ScopeMetadata("com.jaldazo.my_loads.di.MyLoadsScope")
@QualifierMetadata
@DaggerGenerated
public final class MyLoadsControllerModule_ProvidesCarrierRepositoryFactory implements Factory<CarrierRepository> {
  /**
   * None of these providers is touched until get(), so construction order among bindings does not
   * matter here.
   */
  public final Provider<Context> contextProvider;

  public final Provider<CarrierDao> carrierDaoProvider;

  public final Provider<UserController> userControllerProvider;

  public MyLoadsControllerModule_ProvidesCarrierRepositoryFactory(
      Provider<Context> contextProvider, Provider<CarrierDao> carrierDaoProvider,
      Provider<UserController> userControllerProvider) {
    this.contextProvider = contextProvider;
    this.carrierDaoProvider = carrierDaoProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public CarrierRepository get() {
    // Each get() resolves all three dependencies afresh. A failure in the CarrierDao provider
    // stops the call before the UserController provider is queried.
    return providesCarrierRepository(contextProvider.get(), carrierDaoProvider.get(), userControllerProvider.get());
  }

  public static MyLoadsControllerModule_ProvidesCarrierRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CarrierDao> carrierDaoProvider,
      Provider<UserController> userControllerProvider) {
    // Equivalent to calling the constructor; it takes the same three providers in the same order.
    return new MyLoadsControllerModule_ProvidesCarrierRepositoryFactory(contextProvider, carrierDaoProvider, userControllerProvider);
  }

  public static CarrierRepository providesCarrierRepository(Context context, CarrierDao carrierDao,
      UserController userController) {
    // checkNotNullFromProvides rejects a null repository from the module, raising an exception
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(MyLoadsControllerModule.INSTANCE.providesCarrierRepository(context, carrierDao, userController));
  }
}
