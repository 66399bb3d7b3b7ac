/*
 * Supplies LoadController instances from three providers (a Context, a LoadService and an
 * AuthUtils), stored as final fields at construction. get reads all three each time it runs and
 * forwards them to newInstance, which calls the controller constructor; callers with ready values
 * can call newInstance directly and skip the providers.
 */
package com.jaldazo.core.data.apis;

import android.content.Context;

import com.jaldazo.core.utils.AuthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadController_Factory implements Factory<LoadController> {
  public final Provider<Context> contextProvider;

  public final Provider<LoadService> serviceProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public LoadController_Factory(Provider<Context> contextProvider,
      Provider<LoadService> serviceProvider, Provider<AuthUtils> authUtilsProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  @Override
  public LoadController get() {
    // Arguments are evaluated left to right, so the context provider is read first and auth utils
    // last, and a new controller is built on every call.
    return newInstance(contextProvider.get(), serviceProvider.get(), authUtilsProvider.get());
  }

  public static LoadController_Factory create(Provider<Context> contextProvider,
      Provider<LoadService> serviceProvider, Provider<AuthUtils> authUtilsProvider) {
    return new LoadController_Factory(contextProvider, serviceProvider, authUtilsProvider);
  }

  public static LoadController newInstance(Context context, LoadService service,
      AuthUtils authUtils) {
    return new LoadController(context, service, authUtils);
  }
}
