/*
 * Supplies a FeedbackController by passing the FeedbackService from serviceProvider to the static
 * ControllerModule.providesFeedbackController. get() reads the provider on each call, and the
 * static helper throws a NullPointerException if the module returns null.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.FeedbackController;
import com.jaldazo.core.data.apis.FeedbackService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ControllerModule_ProvidesFeedbackControllerFactory implements Factory<FeedbackController> {
  public final Provider<FeedbackService> serviceProvider;

  /**
   * Stores the provider without calling it, so building this factory does not yet create the
   * service.
   */
  public ControllerModule_ProvidesFeedbackControllerFactory(Provider<FeedbackService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FeedbackController get() {
    return providesFeedbackController(serviceProvider.get());
  }

  public static ControllerModule_ProvidesFeedbackControllerFactory create(
      Provider<FeedbackService> serviceProvider) {
    return new ControllerModule_ProvidesFeedbackControllerFactory(serviceProvider);
  }

  public static FeedbackController providesFeedbackController(FeedbackService service) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesFeedbackController(service));
  }
}
