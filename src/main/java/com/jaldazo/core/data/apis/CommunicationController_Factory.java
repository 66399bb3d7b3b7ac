/*
 * Builds CommunicationController instances for Dagger. get() takes a CommunicationService from the
 * stored provider and passes it to newInstance, which calls the controller's constructor. The
 * scope metadata is empty, so every get() call makes a new controller.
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
public final class CommunicationController_Factory implements Factory<CommunicationController> {
  public final Provider<CommunicationService> communicationServiceProvider;

  public CommunicationController_Factory(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public CommunicationController get() {
    return newInstance(communicationServiceProvider.get());
  }

  public static CommunicationController_Factory create(
      Provider<CommunicationService> communicationServiceProvider) {
    return new CommunicationController_Factory(communicationServiceProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a
   * CommunicationService.
   */
  public static CommunicationController newInstance(
      CommunicationService communicationService) {
    return new CommunicationController(communicationService);
  }
}
