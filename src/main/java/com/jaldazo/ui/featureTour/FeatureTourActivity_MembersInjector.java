/*
 * Supplies a FeatureTourActivity with its presenter and its AppPreferencesHelper. The injector
 * keeps one Provider per field, and injectMembers takes a value from each and passes it to the
 * static setter for that field. Callers may also set either field alone through injectPresenter or
 * injectAppPreferencesHelper.
 */
package com.jaldazo.ui.featureTour;

import com.jaldazo.data.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeatureTourActivity_MembersInjector implements MembersInjector<FeatureTourActivity> {
  public final Provider<FeatureTourPresenter<IFeatureTourView>> presenterProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public FeatureTourActivity_MembersInjector(
      Provider<FeatureTourPresenter<IFeatureTourView>> presenterProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<FeatureTourActivity> create(
      Provider<FeatureTourPresenter<IFeatureTourView>> presenterProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new FeatureTourActivity_MembersInjector(presenterProvider, appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(FeatureTourActivity instance) {
    // The presenter is assigned before the preferences helper. While the presenter provider runs,
    // this call has not yet written the instance's appPreferencesHelper field.
    injectPresenter(instance, presenterProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.featureTour.FeatureTourActivity.presenter")
  public static void injectPresenter(FeatureTourActivity instance,
      FeatureTourPresenter<IFeatureTourView> presenter) {
    instance.presenter = presenter;
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.jaldazo.ui.featureTour.FeatureTourActivity.appPreferencesHelper")
  public static void injectAppPreferencesHelper(FeatureTourActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
