/*
 * Supplies AutoDispatchController instances by holding an AutoDispatchService provider and a Gson
 * provider and passing their values to the controller's constructor when one is requested.
 */
package com.jaldazo.core.data.apis;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoDispatchController_Factory implements Factory<AutoDispatchController> {
  public final Provider<AutoDispatchService> serviceProvider;

  public final Provider<Gson> gsonProvider;

  public AutoDispatchController_Factory(Provider<AutoDispatchService> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AutoDispatchController get() {
    // Both providers are queried afresh on every call, the service first and then Gson because
    // Java evaluates arguments left to right, and a new controller is always constructed.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  public static AutoDispatchController_Factory create(
      Provider<AutoDispatchService> serviceProvider, Provider<Gson> gsonProvider) {
    // Only stores the providers; neither is called until get runs.
    return new AutoDispatchController_Factory(serviceProvider, gsonProvider);
  }

  public static AutoDispatchController newInstance(AutoDispatchService service, Gson gson) {
    return new AutoDispatchController(service, gson);
  }
}
