/*
 * Supplies a LoadController by passing a LoadService, a Context and an AuthUtils to the static
 * ControllerModule.providesLoadController. It takes the same three kinds of input as the carrier
 * controller factory, but with the service first, and that order runs through the constructor,
 * create() and the static helper alike. On each call, get() reads the providers in that order and
 * rejects a null controller.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.core.data.apis.LoadController;
import com.jaldazo.core.data.apis.LoadService;
import com.jaldazo.core.utils.AuthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ControllerModule_ProvidesLoadControllerFactory implements Factory<LoadController> {
  public final Provider<LoadService> serviceProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AuthUtils> utilsProvider;

  public ControllerModule_ProvidesLoadControllerFactory(Provider<LoadService> serviceProvider,
      Provider<Context> contextProvider, Provider<AuthUtils> utilsProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Java evaluates arguments left to right, so serviceProvider is queried before contextProvider
   * and utilsProvider on every call.
   */
  @Override
  public LoadController get() {
    return providesLoadController(serviceProvider.get(), contextProvider.get(), utilsProvider.get());
  }

  public static ControllerModule_ProvidesLoadControllerFactory create(
      Provider<LoadService> serviceProvider, Provider<Context> contextProvider,
      Provider<AuthUtils> utilsProvider) {
    return new ControllerModule_ProvidesLoadControllerFactory(serviceProvider, contextProvider, utilsProvider);
  }

  public static LoadController providesLoadController(LoadService service, Context context,
      AuthUtils utils) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesLoadController(service, context, utils));
  }
}
