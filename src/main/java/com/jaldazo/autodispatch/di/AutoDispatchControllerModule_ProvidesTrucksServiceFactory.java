/*
 * Turns a Retrofit instance into a TrucksService through
 * AutoDispatchControllerModule.providesTrucksService. get() pulls Retrofit from its provider on
 * every call and keeps nothing, so reuse within AutoDispatchScope depends on the component
 * wrapping this factory. The static providesTrucksService serves callers that already hold a
 * Retrofit.
 */
package com.jaldazo.autodispatch.di;

import com.jaldazo.core.data.apis.TrucksService;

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
public final class AutoDispatchControllerModule_ProvidesTrucksServiceFactory implements Factory<TrucksService> {
  private final Provider<Retrofit> retrofitProvider;

  public AutoDispatchControllerModule_ProvidesTrucksServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrucksService get() {
    return providesTrucksService(retrofitProvider.get());
  }

  public static AutoDispatchControllerModule_ProvidesTrucksServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AutoDispatchControllerModule_ProvidesTrucksServiceFactory(retrofitProvider);
  }

  public static TrucksService providesTrucksService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns a null service.
    return Preconditions.checkNotNullFromProvides(AutoDispatchControllerModule.providesTrucksService(retrofit));
  }
}
