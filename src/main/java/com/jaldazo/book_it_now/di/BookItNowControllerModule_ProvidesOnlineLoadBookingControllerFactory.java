/*
 * Supplies OnlineLoadBookingController instances by taking an OnlineLoadBookingService from the
 * held provider and passing it to the module's provides method. get resolves the service again on
 * every call and does no caching of its own; DaggerBookItNowComponent wraps this factory in
 * DoubleCheck to make it single per component. The static method lets callers that already hold a
 * service reach the module directly with the same null check.
 */
package com.jaldazo.book_it_now.di;

import com.jaldazo.core.data.apis.OnlineLoadBookingController;
import com.jaldazo.core.data.apis.OnlineLoadBookingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.book_it_now.di.BookItNowScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookItNowControllerModule_ProvidesOnlineLoadBookingControllerFactory implements Factory<OnlineLoadBookingController> {
  public final Provider<OnlineLoadBookingService> serviceProvider;

  public BookItNowControllerModule_ProvidesOnlineLoadBookingControllerFactory(
      Provider<OnlineLoadBookingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OnlineLoadBookingController get() {
    return providesOnlineLoadBookingController(serviceProvider.get());
  }

  public static BookItNowControllerModule_ProvidesOnlineLoadBookingControllerFactory create(
      Provider<OnlineLoadBookingService> serviceProvider) {
    return new BookItNowControllerModule_ProvidesOnlineLoadBookingControllerFactory(serviceProvider);
  }

  public static OnlineLoadBookingController providesOnlineLoadBookingController(
      OnlineLoadBookingService service) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(BookItNowControllerModule.providesOnlineLoadBookingController(service));
  }
}
