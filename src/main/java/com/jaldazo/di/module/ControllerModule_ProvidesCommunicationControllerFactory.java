/*
 * Supplies CommunicationController through ControllerModule's provides method rather than the
 * constructor. get() fetches a CommunicationService from its provider and hands it to
 * providesCommunicationController, which delegates to the module and checks the result.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.CommunicationController;
import com.jaldazo.core.data.apis.CommunicationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope here only marks the binding. This class does no caching, so each direct
 * get() calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerModule_ProvidesCommunicationControllerFactory implements Factory<CommunicationController> {
  public final Provider<CommunicationService> communicationServiceProvider;

  public ControllerModule_ProvidesCommunicationControllerFactory(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public CommunicationController get() {
    return providesCommunicationController(communicationServiceProvider.get());
  }

  public static ControllerModule_ProvidesCommunicationControllerFactory create(
      Provider<CommunicationService> communicationServiceProvider) {
    return new ControllerModule_ProvidesCommunicationControllerFactory(communicationServiceProvider);
  }

  public static CommunicationController providesCommunicationController(
      CommunicationService communicationService) {
    // A null returned by the module method throws here, through checkNotNullFromProvides, instead
    // of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesCommunicationController(communicationService));
  }
}
