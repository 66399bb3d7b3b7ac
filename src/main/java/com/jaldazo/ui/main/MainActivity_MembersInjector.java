/*
 * Fills five fields of a MainActivity: a carrier repository, auth and rate-me helpers, preferences
 * and a MainViewModel. The constructor and create only keep the providers. injectMembers later
 * reads each provider once and passes the value to a matching static setter, which assigns the
 * activity's field directly.
 */
package com.jaldazo.ui.main;

import com.jaldazo.core.data.repositories.CarrierRepository;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.core.utils.AuthUtils;
import com.jaldazo.util.RateMeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are stored instead of values, so the values are fetched at injection time rather
   * than when the injector is built. The fields are final and set once in the constructor.
   */
  public final Provider<CarrierRepository> carrierRepositoryProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<RateMeUtils> rateMeUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<MainViewModel> mainViewModelProvider;

  public MainActivity_MembersInjector(Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<AuthUtils> authUtilsProvider, Provider<RateMeUtils> rateMeUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.rateMeUtilsProvider = rateMeUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  /**
   * The parameters are in the order the constructor expects. All five are positional, so any
   * reordering must be made in both places.
   */
  public static MembersInjector<MainActivity> create(
      Provider<CarrierRepository> carrierRepositoryProvider, Provider<AuthUtils> authUtilsProvider,
      Provider<RateMeUtils> rateMeUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    return new MainActivity_MembersInjector(carrierRepositoryProvider, authUtilsProvider, rateMeUtilsProvider, appPreferencesHelperProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The order is repository, auth, rate-me, preferences, then view model, so the view model
    // provider runs after the other four fields are set on the activity. With a null instance, the
    // repository provider is still called before the first write throws NullPointerException.
    injectCarrierRepository(instance, carrierRepositoryProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
    injectRateMeUtils(instance, rateMeUtilsProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectViewModel(instance, mainViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.main.MainActivity.carrierRepository")
  public static void injectCarrierRepository(MainActivity instance,
      CarrierRepository carrierRepository) {
    instance.carrierRepository = carrierRepository;
  }

  @InjectedFieldSignature("com.jaldazo.ui.main.MainActivity.authUtils")
  public static void injectAuthUtils(MainActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.main.MainActivity.rateMeUtils")
  public static void injectRateMeUtils(MainActivity instance, RateMeUtils rateMeUtils) {
    instance.rateMeUtils = rateMeUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.main.MainActivity.appPreferencesHelper")
  public static void injectAppPreferencesHelper(MainActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  /**
   * Can be called alone to replace only the view model, leaving the other four fields as they are.
   */
  @InjectedFieldSignature("com.jaldazo.ui.main.MainActivity.viewModel")
  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
