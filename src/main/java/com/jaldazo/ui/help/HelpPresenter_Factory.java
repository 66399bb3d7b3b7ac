/*
 * Makes HelpPresenter instances for Dagger from an EmailController and a Gson, each taken from its
 * own Provider. get fetches both and hands them to newInstance, which calls the constructor.
 * create only wraps the two providers.
 */
package com.jaldazo.ui.help;

import com.google.gson.Gson;
import com.jaldazo.apis.shared.EmailController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpPresenter_Factory<V extends IHelpView> implements Factory<HelpPresenter<V>> {
  public final Provider<EmailController> emailControllerProvider;

  public final Provider<Gson> gsonProvider;

  public HelpPresenter_Factory(Provider<EmailController> emailControllerProvider,
      Provider<Gson> gsonProvider) {
    this.emailControllerProvider = emailControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HelpPresenter<V> get() {
    // Every get() pulls both dependencies again and builds a new presenter.
    return newInstance(emailControllerProvider.get(), gsonProvider.get());
  }

  public static <V extends IHelpView> HelpPresenter_Factory<V> create(
      Provider<EmailController> emailControllerProvider, Provider<Gson> gsonProvider) {
    return new HelpPresenter_Factory<V>(emailControllerProvider, gsonProvider);
  }

  /**
   * Takes ready-made dependencies, for callers that do not go through providers.
   */
  public static <V extends IHelpView> HelpPresenter<V> newInstance(
      EmailController emailController, Gson gson) {
    return new HelpPresenter<V>(emailController, gson);
  }
}
