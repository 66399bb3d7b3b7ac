/*
 * Supplies FeedbackController instances by pulling a FeedbackService from the stored provider on
 * each get and passing it to newInstance, the one place the constructor is called.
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
public final class FeedbackController_Factory implements Factory<FeedbackController> {
  public final Provider<FeedbackService> serviceProvider;

  public FeedbackController_Factory(Provider<FeedbackService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FeedbackController get() {
    return newInstance(serviceProvider.get());
  }

  public static FeedbackController_Factory create(Provider<FeedbackService> serviceProvider) {
    // Equivalent to the public constructor; it only records the provider, without calling it.
    return new FeedbackController_Factory(serviceProvider);
  }

  public static FeedbackController newInstance(FeedbackService service) {
    return new FeedbackController(service);
  }
}
