/*
 * Turns a Retrofit instance into an AutoDispatchService through the static module method
 * AutoDispatchControllerModule.providesAutoDispatchService. get() pulls Retrofit from its provider
 * on every call and keeps no result. ScopeMetadata names AutoDispatchScope, so any reuse within
 * that scope depends on the component wrapping this factory. The static
 * providesAutoDispatchService serves callers that already hold a Retrofit.
 */
package com.jaldazo.autodispatch.di;

import com.jaldazo.core.data.apis.AutoDispatchService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.jaldazo.autodispatch.di.AutoDispatchScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoDispatchControllerModule_ProvidesAutoDispatchServiceFactory implements Factory<AutoDispatchService> {
  private final Provider<Retrofit> retrofitProvider;

  public AutoDispatchControllerModule_ProvidesAutoDispatchServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutoDispatchService get() {
    return providesAutoDispatchService(retrofitProvider.get());
  }

  public static AutoDispatchControllerModule_ProvidesAutoDispatchServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AutoDispatchControllerModule_ProvidesAutoDispatchServiceFactory(retrofitProvider);
  }

  public static AutoDispatchService providesAutoDispatchService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns a null service.
    return Preconditions.checkNotNullFromProvides(AutoDispatchControllerModule.providesAutoDispatchService(retrofit));
  }
}
