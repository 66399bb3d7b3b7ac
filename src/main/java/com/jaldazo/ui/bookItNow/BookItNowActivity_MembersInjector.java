/*
 * Sets the presenter and gson fields of a BookItNowActivity. injectMembers fetches one value from
 * each provider and passes it through the static setter for that field, presenter first and then
 * gson.
 */
package com.jaldazo.ui.bookItNow;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BookItNowActivity_MembersInjector implements MembersInjector<BookItNowActivity> {
  public final Provider<BookItNowPresenter<IBookItNowView>> presenterProvider;

  public final Provider<Gson> gsonProvider;

  public BookItNowActivity_MembersInjector(
      Provider<BookItNowPresenter<IBookItNowView>> presenterProvider, Provider<Gson> gsonProvider) {
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BookItNowActivity> create(
      Provider<BookItNowPresenter<IBookItNowView>> presenterProvider, Provider<Gson> gsonProvider) {
    return new BookItNowActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(BookItNowActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; keep it in step with the field in
   * BookItNowActivity if that field is renamed.
   */
  @InjectedFieldSignature("com.jaldazo.ui.bookItNow.BookItNowActivity.presenter")
  public static void injectPresenter(BookItNowActivity instance,
      BookItNowPresenter<IBookItNowView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.bookItNow.BookItNowActivity.gson")
  public static void injectGson(BookItNowActivity instance, Gson gson) {
    // Assigns the field directly, so the field must stay visible from this package.
    instance.gson = gson;
  }
}
