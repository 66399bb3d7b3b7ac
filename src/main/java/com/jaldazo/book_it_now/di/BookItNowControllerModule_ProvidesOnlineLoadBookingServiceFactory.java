/*
 * Builds the OnlineLoadBookingService from a Retrofit taken from the provider, by way of the
 * module's provides method, and null-checks the result. The Named qualifier metadata records that
 * the Retrofit dependency is a named binding; in DaggerBookItNowComponent that Retrofit comes from
 * the application component's carrier BFF Retrofit.
 */
package com.jaldazo.book_it_now.di;

import com.jaldazo.core.data.apis.OnlineLoadBookingService;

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
public final class BookItNowControllerModule_ProvidesOnlineLoadBookingServiceFactory implements Factory<OnlineLoadBookingService> {
  public final Provider<Retrofit> retrofitProvider;

  public BookItNowControllerModule_ProvidesOnlineLoadBookingServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlineLoadBookingService get() {
    // Each call fetches a Retrofit and asks the module for a new service; single-instance
    // behaviour comes only from the DoubleCheck wrapper in the component.
    return providesOnlineLoadBookingService(retrofitProvider.get());
  }

  public static BookItNowControllerModule_ProvidesOnlineLoadBookingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookItNowControllerModule_ProvidesOnlineLoadBookingServiceFactory(retrofitProvider);
  }

  public static OnlineLoadBookingService providesOnlineLoadBookingService(Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // controller.
    return Preconditions.checkNotNullFromProvides(BookItNowControllerModule.providesOnlineLoadBookingService(retrofit));
  }
}
