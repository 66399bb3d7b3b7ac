/*
 * Supplies DynamicLinkController instances from a single DynamicLinkService provider, which is
 * stored once and consulted on each get; newInstance performs the same construction for a caller
 * holding the service directly.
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
public final class DynamicLinkController_Factory implements Factory<DynamicLinkController> {
  public final Provider<DynamicLinkService> serviceProvider;

  public DynamicLinkController_Factory(Provider<DynamicLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DynamicLinkController get() {
    // A new controller results from every call, even if the provider returns the same service each
    // time.
    return newInstance(serviceProvider.get());
  }

  public static DynamicLinkController_Factory create(
      Provider<DynamicLinkService> serviceProvider) {
    return new DynamicLinkController_Factory(serviceProvider);
  }

  public static DynamicLinkController newInstance(DynamicLinkService service) {
    return new DynamicLinkController(service);
  }
}
