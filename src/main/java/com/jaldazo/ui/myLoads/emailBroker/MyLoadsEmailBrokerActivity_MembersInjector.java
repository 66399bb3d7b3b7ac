/*
 * Fills the presenter and authUtils fields of a MyLoadsEmailBrokerActivity from two providers that
 * are held since construction. injectMembers pulls one value from each provider and hands it to
 * the matching static setter. Each setter assigns the field directly, so those fields must be
 * reachable from this package. The setters can also be called on their own with a value the caller
 * already has.
 */
package com.jaldazo.ui.myLoads.emailBroker;

import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyLoadsEmailBrokerActivity_MembersInjector implements MembersInjector<MyLoadsEmailBrokerActivity> {
  public final Provider<MyLoadsEmailBrokerPresenter<IMyLoadsEmailBrokerView>> presenterProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public MyLoadsEmailBrokerActivity_MembersInjector(
      Provider<MyLoadsEmailBrokerPresenter<IMyLoadsEmailBrokerView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<MyLoadsEmailBrokerActivity> create(
      Provider<MyLoadsEmailBrokerPresenter<IMyLoadsEmailBrokerView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider) {
    return new MyLoadsEmailBrokerActivity_MembersInjector(presenterProvider, authUtilsProvider);
  }

  /**
   * Both providers are asked again on every call, so what gets set depends on whether they return
   * fresh or shared objects. A null provider throws NullPointerException at its get(), and any
   * field after it stays unset.
   */
  @Override
  public void injectMembers(MyLoadsEmailBrokerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.emailBroker.MyLoadsEmailBrokerActivity.presenter")
  public static void injectPresenter(MyLoadsEmailBrokerActivity instance,
      MyLoadsEmailBrokerPresenter<IMyLoadsEmailBrokerView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.emailBroker.MyLoadsEmailBrokerActivity.authUtils")
  public static void injectAuthUtils(MyLoadsEmailBrokerActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
