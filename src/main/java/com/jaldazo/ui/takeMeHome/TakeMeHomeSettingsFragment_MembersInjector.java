/*
 * Completes a TakeMeHomeSettingsFragment by assigning four fields, authUtils,
 * appPreferencesHelper, userController and viewModel, from providers held since construction.
 * injectMembers runs the four static inject methods in a fixed order, each taking a fresh value
 * from its provider. Each static method can also be used alone to set one field with a value the
 * caller already has.
 */
package com.jaldazo.ui.takeMeHome;

import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.core.utils.AuthUtils;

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
public final class TakeMeHomeSettingsFragment_MembersInjector implements MembersInjector<TakeMeHomeSettingsFragment> {
  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<UserController> userControllerProvider;

  public final Provider<TakeMeHomeSettingsViewModel> viewModelProvider;

  public TakeMeHomeSettingsFragment_MembersInjector(Provider<AuthUtils> authUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<UserController> userControllerProvider,
      Provider<TakeMeHomeSettingsViewModel> viewModelProvider) {
    this.authUtilsProvider = authUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.userControllerProvider = userControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TakeMeHomeSettingsFragment> create(
      Provider<AuthUtils> authUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<UserController> userControllerProvider,
      Provider<TakeMeHomeSettingsViewModel> viewModelProvider) {
    return new TakeMeHomeSettingsFragment_MembersInjector(authUtilsProvider, appPreferencesHelperProvider, userControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TakeMeHomeSettingsFragment instance) {
    // The order is authUtils, preferences, user controller, then view model. A get() that throws
    // stops the pass, so fields set before it keep their new values and those after it are left
    // untouched.
    injectAuthUtils(instance, authUtilsProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectUserController(instance, userControllerProvider.get());
    // The view model is resolved last. If its provider is TakeMeHomeSettingsViewModel_Factory,
    // this single resolution also builds the view model and sets its five further members before
    // the result reaches this field.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment.authUtils")
  public static void injectAuthUtils(TakeMeHomeSettingsFragment instance, AuthUtils authUtils) {
    // Like the other three inject methods, this writes the field directly, so the fragment field
    // cannot be private. A second injection overwrites the first value.
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment.appPreferencesHelper")
  public static void injectAppPreferencesHelper(TakeMeHomeSettingsFragment instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  @InjectedFieldSignature("com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment.userController")
  public static void injectUserController(TakeMeHomeSettingsFragment instance,
      UserController userController) {
    instance.userController = userController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment.viewModel")
  public static void injectViewModel(TakeMeHomeSettingsFragment instance,
      TakeMeHomeSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
