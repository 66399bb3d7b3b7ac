/*
 * Sets BookItNowFragment's viewModel field by direct assignment. injectMembers pulls a new view
 * model from the held provider, while DaggerBookItNowComponent calls the static injectViewModel
 * with a view model it builds itself.
 */
package com.jaldazo.book_it_now.ui.bookItNow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookItNowFragment_MembersInjector implements MembersInjector<BookItNowFragment> {
  public final Provider<BookItNowViewModel> viewModelProvider;

  public BookItNowFragment_MembersInjector(Provider<BookItNowViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BookItNowFragment> create(
      Provider<BookItNowViewModel> viewModelProvider) {
    return new BookItNowFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BookItNowFragment instance) {
    // Each call takes a fresh instance from the provider, so injecting the same fragment twice
    // replaces its view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.book_it_now.ui.bookItNow.BookItNowFragment.viewModel")
  public static void injectViewModel(BookItNowFragment instance, BookItNowViewModel viewModel) {
    // Direct assignment requires the field to be visible from this package, so it cannot be
    // private.
    instance.viewModel = viewModel;
  }
}
