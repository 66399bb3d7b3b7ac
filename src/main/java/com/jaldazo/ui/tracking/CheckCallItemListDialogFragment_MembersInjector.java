/*
 * Fills five fields of a CheckCallItemListDialogFragment from Dagger providers: an application
 * Context, a CarrierDB, a CheckCallDao, a TrackingDao and an AuthUtils. The constructor stores the
 * providers. Each injectMembers call asks every provider for a value and hands it to a static
 * setter that writes one field. The static setters can also be called alone to set one field
 * without touching the others.
 */
package com.jaldazo.ui.tracking;

import android.content.Context;

import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CheckCallItemListDialogFragment_MembersInjector implements MembersInjector<CheckCallItemListDialogFragment> {
  /**
   * Providers are kept rather than values, so nothing is fetched until injectMembers runs, and
   * each injection gets whatever the provider returns at that moment.
   */
  public final Provider<Context> applicationContextProvider;

  public final Provider<CarrierDB> carrierDBProvider;

  public final Provider<CheckCallDao> checkCallDaoProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public CheckCallItemListDialogFragment_MembersInjector(
      Provider<Context> applicationContextProvider, Provider<CarrierDB> carrierDBProvider,
      Provider<CheckCallDao> checkCallDaoProvider, Provider<TrackingDao> trackingDaoProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.carrierDBProvider = carrierDBProvider;
    this.checkCallDaoProvider = checkCallDaoProvider;
    this.trackingDaoProvider = trackingDaoProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CheckCallItemListDialogFragment> create(
      Provider<Context> applicationContextProvider, Provider<CarrierDB> carrierDBProvider,
      Provider<CheckCallDao> checkCallDaoProvider, Provider<TrackingDao> trackingDaoProvider,
      Provider<AuthUtils> authUtilsProvider) {
    return new CheckCallItemListDialogFragment_MembersInjector(applicationContextProvider, carrierDBProvider, checkCallDaoProvider, trackingDaoProvider, authUtilsProvider);
  }

  /**
   * Values are fetched and assigned one at a time in this order; if a provider's get throws, the
   * fields set before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(CheckCallItemListDialogFragment instance) {
    injectApplicationContext(instance, applicationContextProvider.get());
    injectMCarrierDB(instance, carrierDBProvider.get());
    injectCheckCallDao(instance, checkCallDaoProvider.get());
    injectTrackingDao(instance, trackingDaoProvider.get());
    injectMAuthUtils(instance, authUtilsProvider.get());
  }

  /**
   * The annotation names the field this method writes; the assignment reaches that field directly,
   * so it must stay visible to this package or the line stops compiling.
   */
  @InjectedFieldSignature("com.jaldazo.ui.tracking.CheckCallItemListDialogFragment.applicationContext")
  public static void injectApplicationContext(CheckCallItemListDialogFragment instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.CheckCallItemListDialogFragment.mCarrierDB")
  public static void injectMCarrierDB(CheckCallItemListDialogFragment instance,
      CarrierDB mCarrierDB) {
    instance.mCarrierDB = mCarrierDB;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.CheckCallItemListDialogFragment.checkCallDao")
  public static void injectCheckCallDao(CheckCallItemListDialogFragment instance,
      CheckCallDao checkCallDao) {
    instance.checkCallDao = checkCallDao;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.CheckCallItemListDialogFragment.trackingDao")
  public static void injectTrackingDao(CheckCallItemListDialogFragment instance,
      TrackingDao trackingDao) {
    instance.trackingDao = trackingDao;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.CheckCallItemListDialogFragment.mAuthUtils")
  public static void injectMAuthUtils(CheckCallItemListDialogFragment instance,
      AuthUtils mAuthUtils) {
    instance.mAuthUtils = mAuthUtils;
  }
}
