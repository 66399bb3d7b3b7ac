/*
 * Produces CommonUtils for Dagger from a CarrierRepository and an AppPreferencesHelper. get()
 * resolves both through their providers and hands them to the static providesCommonUtil. That
 * method calls UtilityModule.providesCommonUtil and throws if the result is null.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.repositories.CarrierRepository;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.util.CommonUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilityModule_ProvidesCommonUtilFactory implements Factory<CommonUtils> {
  public final Provider<CarrierRepository> repositoryProvider;

  public final Provider<AppPreferencesHelper> helperProvider;

  public UtilityModule_ProvidesCommonUtilFactory(Provider<CarrierRepository> repositoryProvider,
      Provider<AppPreferencesHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CommonUtils get() {
    // Java evaluates arguments left to right, so the repository is resolved before the helper. If
    // repositoryProvider.get() throws, helperProvider is never asked.
    return providesCommonUtil(repositoryProvider.get(), helperProvider.get());
  }

  public static UtilityModule_ProvidesCommonUtilFactory create(
      Provider<CarrierRepository> repositoryProvider,
      Provider<AppPreferencesHelper> helperProvider) {
    // The repository provider goes first and the helper provider second. Their Provider type
    // parameters differ, so passing them the other way round would not compile.
    return new UtilityModule_ProvidesCommonUtilFactory(repositoryProvider, helperProvider);
  }

  public static CommonUtils providesCommonUtil(CarrierRepository repository,
      AppPreferencesHelper helper) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.providesCommonUtil(repository, helper));
  }
}
