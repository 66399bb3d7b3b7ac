/*
 * Builds the TrucksService from a Retrofit supplied by the provider, through the module's provides
 * method, with a null check on the result. The component caches the result with DoubleCheck, so
 * within one BookItNowComponent this factory's get runs at most once.
 */
package com.jaldazo.book_it_now.di;

import com.jaldazo.core.data.apis.TrucksService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.jaldazo.book_it_now.di.BookItNowScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookItNowControllerModule_ProvidesTrucksServiceFactory implements Factory<TrucksService> {
  public final Provider<Retrofit> retrofitProvider;

  public BookItNowControllerModule_ProvidesTrucksServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrucksService get() {
    return providesTrucksService(retrofitProvider.get());
  }

  public static BookItNowControllerModule_ProvidesTrucksServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookItNowControllerModule_ProvidesTrucksServiceFactory(retrofitProvider);
  }

  public static TrucksService providesTrucksService(Retrofit retrofit) {
    // The module method must not return null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BookItNowControllerModule.providesTrucksService(retrofit));
  }
}
