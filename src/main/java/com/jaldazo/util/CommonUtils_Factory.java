/*
 * Builds CommonUtils from a CarrierRepository provider and an AppPreferencesHelper provider. get()
 * fetches one value from each, the repository first, and passes them to newInstance, which calls
 * the constructor. Each get() constructs a new CommonUtils, and whether the repository or
 * preferences helper is shared depends only on what the providers return.
 */
package com.jaldazo.util;

import com.jaldazo.core.data.repositories.CarrierRepository;
import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonUtils_Factory implements Factory<CommonUtils> {
  public final Provider<CarrierRepository> carrierRepositoryProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public CommonUtils_Factory(Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public CommonUtils get() {
    return newInstance(carrierRepositoryProvider.get(), appPreferencesHelperProvider.get());
  }

  public static CommonUtils_Factory create(Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new CommonUtils_Factory(carrierRepositoryProvider, appPreferencesHelperProvider);
  }

  /**
   * Constructs directly from resolved values without going through providers; the parameter order
   * matches the CommonUtils constructor.
   */
  public static CommonUtils newInstance(CarrierRepository carrierRepository,
      AppPreferencesHelper appPreferencesHelper) {
    return new CommonUtils(carrierRepository, appPreferencesHelper);
  }
}
