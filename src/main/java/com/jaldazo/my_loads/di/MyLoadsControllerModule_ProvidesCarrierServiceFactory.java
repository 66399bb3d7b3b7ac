/*
 * Produces a CarrierService by resolving a Retrofit instance and passing it to
 * providesCarrierService on MyLoadsControllerModule.INSTANCE. Unlike the DAO and database
 * factories, its qualifier metadata names javax.inject.Named. A name therefore takes part in
 * matching this binding or its Retrofit input.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.core.data.apis.CarrierService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.jaldazo.my_loads.di.MyLoadsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MyLoadsControllerModule_ProvidesCarrierServiceFactory implements Factory<CarrierService> {
  /**
   * Resolved only inside get(), once per call.
   */
  public final Provider<Retrofit> retrofitProvider;

  public MyLoadsControllerModule_ProvidesCarrierServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarrierService get() {
    return providesCarrierService(retrofitProvider.get());
  }

  public static MyLoadsControllerModule_ProvidesCarrierServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyLoadsControllerModule_ProvidesCarrierServiceFactory(retrofitProvider);
  }

  public static CarrierService providesCarrierService(Retrofit retrofit) {
    // A null service returned by the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(MyLoadsControllerModule.INSTANCE.providesCarrierService(retrofit));
  }
}
