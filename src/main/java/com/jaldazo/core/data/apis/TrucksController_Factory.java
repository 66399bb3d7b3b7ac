/*
 * Supplies TrucksController instances by passing the value of a stored TrucksService provider to
 * the controller constructor each time get is called.
 */
package com.jaldazo.core.data.apis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrucksController_Factory implements Factory<TrucksController> {
  public final Provider<TrucksService> serviceProvider;

  public TrucksController_Factory(Provider<TrucksService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrucksController get() {
    // Two calls never yield the same controller object, because each one constructs anew.
    return newInstance(serviceProvider.get());
  }

  public static TrucksController_Factory create(Provider<TrucksService> serviceProvider) {
    // Only stores the provider.
    return new TrucksController_Factory(serviceProvider);
  }

  public static TrucksController newInstance(TrucksService service) {
    return new TrucksController(service);
  }
}
