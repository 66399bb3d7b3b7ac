/*
 * Completes a SplashActivity that already exists by assigning three fields, viewModel,
 * appPreferencesHelper and notificationController, from providers captured at construction.
 * injectMembers drives the whole pass. Each of the three static inject methods sets one field and
 * can also be called alone with a value the caller already has.
 */
package com.jaldazo.ui.splash;

import com.jaldazo.core.data.apis.NotificationController;
import com.jaldazo.core.utils.AppPreferencesHelper;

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
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<SplashViewModel> viewModelProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModel> viewModelProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<NotificationController> notificationControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashViewModel> viewModelProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<NotificationController> notificationControllerProvider) {
    return new SplashActivity_MembersInjector(viewModelProvider, appPreferencesHelperProvider, notificationControllerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each provider is resolved just before its own field is written, in this order. If a later
    // get() throws, the earlier fields keep their new values and the rest stay as they were,
    // leaving the activity partly injected.
    injectViewModel(instance, viewModelProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.splash.SplashActivity.viewModel")
  public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
    // Direct field writes like this one need the target fields to be visible from this package, so
    // none of the three may be private.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.jaldazo.ui.splash.SplashActivity.appPreferencesHelper")
  public static void injectAppPreferencesHelper(SplashActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  @InjectedFieldSignature("com.jaldazo.ui.splash.SplashActivity.notificationController")
  public static void injectNotificationController(SplashActivity instance,
      NotificationController notificationController) {
    // The NotificationController is fetched again on every injection, so whether it is the same
    // object NotificationUtils receives depends on that binding's scope.
    instance.notificationController = notificationController;
  }
}
