/*
 * Sets five fields of a LoadAutomationActivity, including its LomatViewModel, from providers that
 * this injector keeps for its whole life. Both create and the constructor only store the
 * providers. injectMembers then calls each provider's get in turn and passes the result to a
 * matching static setter that assigns the activity field. Each setter can also be called alone to
 * assign one field by hand.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation;

import com.jaldazo.core.data.apis.CarrierController;
import com.jaldazo.core.data.apis.LoadController;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.core.utils.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoadAutomationActivity_MembersInjector implements MembersInjector<LoadAutomationActivity> {
  public final Provider<CarrierController> carrierControllerProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<LoadController> loadControllerProvider;

  /**
   * The provider's name and the target field, viewModelLomat, differ in word order. The setter
   * injectViewModelLomat and its field signature string follow the field name.
   */
  public final Provider<LomatViewModel> viewModelLomatProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public LoadAutomationActivity_MembersInjector(
      Provider<CarrierController> carrierControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<LomatViewModel> viewModelLomatProvider, Provider<AuthUtils> authUtilsProvider) {
    this.carrierControllerProvider = carrierControllerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.viewModelLomatProvider = viewModelLomatProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<LoadAutomationActivity> create(
      Provider<CarrierController> carrierControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<LomatViewModel> viewModelLomatProvider, Provider<AuthUtils> authUtilsProvider) {
    // Equivalent to the constructor; callers that only need a MembersInjector can use this static
    // form.
    return new LoadAutomationActivity_MembersInjector(carrierControllerProvider, appPreferencesHelperProvider, loadControllerProvider, viewModelLomatProvider, authUtilsProvider);
  }

  @Override
  public void injectMembers(LoadAutomationActivity instance) {
    // A fresh get call on every injection means two activities receive one shared object only if
    // the provider returns the same one. An exception from any get stops the sequence and leaves
    // the later fields unset.
    injectCarrierController(instance, carrierControllerProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectLoadController(instance, loadControllerProvider.get());
    injectViewModelLomat(instance, viewModelLomatProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  /**
   * The annotation string names the exact field that the setter below assigns, matching its
   * package, class and field name.
   */
  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity.carrierController")
  public static void injectCarrierController(LoadAutomationActivity instance,
      CarrierController carrierController) {
    instance.carrierController = carrierController;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity.appPreferencesHelper")
  public static void injectAppPreferencesHelper(LoadAutomationActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity.loadController")
  public static void injectLoadController(LoadAutomationActivity instance,
      LoadController loadController) {
    instance.loadController = loadController;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity.viewModelLomat")
  public static void injectViewModelLomat(LoadAutomationActivity instance,
      LomatViewModel viewModelLomat) {
    // A null argument is stored without complaint, while a null instance throws
    // NullPointerException here.
    instance.viewModelLomat = viewModelLomat;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity.authUtils")
  public static void injectAuthUtils(LoadAutomationActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
