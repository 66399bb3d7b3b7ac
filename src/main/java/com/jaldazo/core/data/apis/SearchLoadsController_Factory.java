/*
 * Supplies SearchLoadsController instances from a SearchLoadsService provider, held in a final
 * field and read only when get is called, so the service is never obtained before a controller is
 * requested.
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
public final class SearchLoadsController_Factory implements Factory<SearchLoadsController> {
  public final Provider<SearchLoadsService> serviceProvider;

  public SearchLoadsController_Factory(Provider<SearchLoadsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchLoadsController get() {
    // Each call returns a newly constructed controller.
    return newInstance(serviceProvider.get());
  }

  public static SearchLoadsController_Factory create(
      Provider<SearchLoadsService> serviceProvider) {
    return new SearchLoadsController_Factory(serviceProvider);
  }

  public static SearchLoadsController newInstance(SearchLoadsService service) {
    // Same constructor call as get, without a provider.
    return new SearchLoadsController(service);
  }
}
