/*
 * Injects a MyLoadsDetailsActivity with its presenter, a LoadController, an AppPreferencesHelper
 * and a RateMeUtils. Each value comes from a provider captured at construction. injectMembers
 * requests all four values and writes them through the static inject methods, one field per
 * method. The presenter provider is typed for IMyLoadsDetailsView, and
 * MyLoadsDetailsPresenter_Factory shows that this presenter needs no constructor arguments.
 */
package com.jaldazo.ui.myLoads.details;

import com.jaldazo.apis.shared.LoadController;
import com.jaldazo.data.prefs.AppPreferencesHelper;
import com.jaldazo.util.RateMeUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyLoadsDetailsActivity_MembersInjector implements MembersInjector<MyLoadsDetailsActivity> {
  /**
   * Asked for a presenter once on every injectMembers call.
   */
  public final Provider<MyLoadsDetailsPresenter<IMyLoadsDetailsView>> presenterProvider;

  public final Provider<LoadController> loadControllerProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<RateMeUtils> rateMeUtilsProvider;

  public MyLoadsDetailsActivity_MembersInjector(
      Provider<MyLoadsDetailsPresenter<IMyLoadsDetailsView>> presenterProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<RateMeUtils> rateMeUtilsProvider) {
    // Only stores the providers. get() is deferred to injectMembers, so nothing is resolved for an
    // activity that is never injected.
    this.presenterProvider = presenterProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.rateMeUtilsProvider = rateMeUtilsProvider;
  }

  public static MembersInjector<MyLoadsDetailsActivity> create(
      Provider<MyLoadsDetailsPresenter<IMyLoadsDetailsView>> presenterProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<RateMeUtils> rateMeUtilsProvider) {
    return new MyLoadsDetailsActivity_MembersInjector(presenterProvider, loadControllerProvider, appPreferencesHelperProvider, rateMeUtilsProvider);
  }

  /**
   * Writes fields in this order: presenter, loadController, appPreferencesHelper, rateMeUtils.
   */
  @Override
  public void injectMembers(MyLoadsDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLoadController(instance, loadControllerProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectRateMeUtils(instance, rateMeUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsDetailsActivity.presenter")
  public static void injectPresenter(MyLoadsDetailsActivity instance,
      MyLoadsDetailsPresenter<IMyLoadsDetailsView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsDetailsActivity.loadController")
  public static void injectLoadController(MyLoadsDetailsActivity instance,
      LoadController loadController) {
    instance.loadController = loadController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsDetailsActivity.appPreferencesHelper")
  public static void injectAppPreferencesHelper(MyLoadsDetailsActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsDetailsActivity.rateMeUtils")
  public static void injectRateMeUtils(MyLoadsDetailsActivity instance, RateMeUtils rateMeUtils) {
    // Direct field write, so rateMeUtils on the activity must not be private.
    instance.rateMeUtils = rateMeUtils;
  }
}
