/*
 * Sets five fields of a DebugInformationFragment from Provider instances: notification utilities,
 * RateMeUtils, the preferences helper, and the check-call and tracking DAOs. The constructor or
 * create stores the providers. injectMembers then asks each provider for one value and writes it
 * through the matching static setter. DaggerDebugInfoComponent calls these same setters directly
 * with objects it obtains itself, bypassing the providers.
 */
package com.jaldazo.debuginfo.ui;

import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.ui.notifications.NotificationUtils;
import com.jaldazo.util.RateMeUtils;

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
public final class DebugInformationFragment_MembersInjector implements MembersInjector<DebugInformationFragment> {
  // The providers are kept for the injector's lifetime. get() is called once per injectMembers
  // call, so a provider that creates objects gives each fragment its own.
  public final Provider<NotificationUtils> notificationUtilsProvider;

  public final Provider<RateMeUtils> rateMeUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<CheckCallDao> checkCallDaoProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  // The providers are not checked for null here. A null provider fails only when injectMembers
  // calls get() on it.
  public DebugInformationFragment_MembersInjector(
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<RateMeUtils> rateMeUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<CheckCallDao> checkCallDaoProvider, Provider<TrackingDao> trackingDaoProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.rateMeUtilsProvider = rateMeUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.checkCallDaoProvider = checkCallDaoProvider;
    this.trackingDaoProvider = trackingDaoProvider;
  }

  // Forwards to the constructor with the same argument order.
  public static MembersInjector<DebugInformationFragment> create(
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<RateMeUtils> rateMeUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<CheckCallDao> checkCallDaoProvider, Provider<TrackingDao> trackingDaoProvider) {
    return new DebugInformationFragment_MembersInjector(notificationUtilsProvider, rateMeUtilsProvider, appPreferencesHelperProvider, checkCallDaoProvider, trackingDaoProvider);
  }

  @Override
  public void injectMembers(DebugInformationFragment instance) {
    // Fields are set in this fixed order. If a provider throws, the fields before it stay set and
    // the later ones are left untouched.
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectRateMeUtils(instance, rateMeUtilsProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectCheckCallDao(instance, checkCallDaoProvider.get());
    injectTrackingDao(instance, trackingDaoProvider.get());
  }

  // Writes the field directly, so the field must stay accessible from this package. Any value,
  // including null, is stored unchecked.
  @InjectedFieldSignature("com.jaldazo.debuginfo.ui.DebugInformationFragment.notificationUtils")
  public static void injectNotificationUtils(DebugInformationFragment instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  // Receives whatever RateMeUtils the caller supplies. The component passes a new instance on each
  // call.
  @InjectedFieldSignature("com.jaldazo.debuginfo.ui.DebugInformationFragment.rateMeUtils")
  public static void injectRateMeUtils(DebugInformationFragment instance, RateMeUtils rateMeUtils) {
    instance.rateMeUtils = rateMeUtils;
  }

  @InjectedFieldSignature("com.jaldazo.debuginfo.ui.DebugInformationFragment.appPreferencesHelper")
  public static void injectAppPreferencesHelper(DebugInformationFragment instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  @InjectedFieldSignature("com.jaldazo.debuginfo.ui.DebugInformationFragment.checkCallDao")
  public static void injectCheckCallDao(DebugInformationFragment instance, CheckCallDao checkCallDao) {
    instance.checkCallDao = checkCallDao;
  }

  @InjectedFieldSignature("com.jaldazo.debuginfo.ui.DebugInformationFragment.trackingDao")
  public static void injectTrackingDao(DebugInformationFragment instance, TrackingDao trackingDao) {
    instance.trackingDao = trackingDao;
  }
}
