/*
 * Supplies LoadQuoteController instances by passing the current value of a stored LoadQuoteService
 * provider to the controller constructor whenever get is called.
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
public final class LoadQuoteController_Factory implements Factory<LoadQuoteController> {
  public final Provider<LoadQuoteService> serviceProvider;

  public LoadQuoteController_Factory(Provider<LoadQuoteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoadQuoteController get() {
    // No caching happens here, so repeated calls give separate controllers.
    return newInstance(serviceProvider.get());
  }

  public static LoadQuoteController_Factory create(Provider<LoadQuoteService> serviceProvider) {
    // Keeps the provider unread until the first get.
    return new LoadQuoteController_Factory(serviceProvider);
  }

  public static LoadQuoteController newInstance(LoadQuoteService service) {
    return new LoadQuoteController(service);
  }
}
