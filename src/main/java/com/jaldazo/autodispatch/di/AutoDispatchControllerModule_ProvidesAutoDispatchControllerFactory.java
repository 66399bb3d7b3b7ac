/*
 * Builds an AutoDispatchController from two inputs. get() pulls an AutoDispatchService and a Gson
 * from their providers and passes both to
 * AutoDispatchControllerModule.providesAutoDispatchController. The static
 * providesAutoDispatchController lets a caller that already holds both objects skip the providers.
 * ScopeMetadata names AutoDispatchScope, but this class calls the module anew each time, so any
 * caching is left to the component that wraps this factory.
 */
package com.jaldazo.autodispatch.di;

import com.google.gson.Gson;
import com.jaldazo.core.data.apis.AutoDispatchController;
import com.jaldazo.core.data.apis.AutoDispatchService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.autodispatch.di.AutoDispatchScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoDispatchControllerModule_ProvidesAutoDispatchControllerFactory implements Factory<AutoDispatchController> {
  private final Provider<AutoDispatchService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public AutoDispatchControllerModule_ProvidesAutoDispatchControllerFactory(
      Provider<AutoDispatchService> serviceProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AutoDispatchController get() {
    // Both providers are read on every get(): the service first, then the Gson.
    return providesAutoDispatchController(serviceProvider.get(), gsonProvider.get());
  }

  public static AutoDispatchControllerModule_ProvidesAutoDispatchControllerFactory create(
      Provider<AutoDispatchService> serviceProvider, Provider<Gson> gsonProvider) {
    return new AutoDispatchControllerModule_ProvidesAutoDispatchControllerFactory(serviceProvider, gsonProvider);
  }

  public static AutoDispatchController providesAutoDispatchController(AutoDispatchService service,
      Gson gson) {
    // Throws NullPointerException if the module method returns null rather than letting a null
    // controller be injected.
    return Preconditions.checkNotNullFromProvides(AutoDispatchControllerModule.providesAutoDispatchController(service, gson));
  }
}
