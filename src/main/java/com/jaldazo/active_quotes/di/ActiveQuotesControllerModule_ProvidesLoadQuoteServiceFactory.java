/*
 * Dagger factory that supplies LoadQuoteService by handing a Retrofit instance from its provider
 * to the module's providesLoadQuoteService. This is the service type the controller factory
 * consumes, and each get call repeats both steps.
 */
package com.jaldazo.active_quotes.di;

import com.jaldazo.core.data.apis.LoadQuoteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.jaldazo.active_quotes.di.ActiveQuotesScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActiveQuotesControllerModule_ProvidesLoadQuoteServiceFactory implements Factory<LoadQuoteService> {
  // The metadata records a javax.inject.Named qualifier on this binding, so the Retrofit provider
  // wired in is the one bound under that name.
  public final Provider<Retrofit> retrofitProvider;

  public ActiveQuotesControllerModule_ProvidesLoadQuoteServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoadQuoteService get() {
    return providesLoadQuoteService(retrofitProvider.get());
  }

  public static ActiveQuotesControllerModule_ProvidesLoadQuoteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ActiveQuotesControllerModule_ProvidesLoadQuoteServiceFactory(retrofitProvider);
  }

  // A null from the module method becomes a NullPointerException here instead of reaching callers.
  public static LoadQuoteService providesLoadQuoteService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ActiveQuotesControllerModule.providesLoadQuoteService(retrofit));
  }
}
