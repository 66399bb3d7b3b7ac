/*
 * Sets the carrierDB, checkCallDao and authUtils fields of a CheckCallListActivity from three
 * stored providers, fetching one value from each on every injectMembers call. Each static inject
 * method writes a single field and needs no injector instance.
 */
package com.jaldazo.ui.tracking;

import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CheckCallListActivity_MembersInjector implements MembersInjector<CheckCallListActivity> {
  public final Provider<CarrierDB> carrierDBProvider;

  public final Provider<CheckCallDao> checkCallDaoProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  /**
   * Arguments are positional; because all three provider types differ, passing them in the wrong
   * order fails to compile instead of wiring the wrong object.
   */
  public CheckCallListActivity_MembersInjector(Provider<CarrierDB> carrierDBProvider,
      Provider<CheckCallDao> checkCallDaoProvider, Provider<AuthUtils> authUtilsProvider) {
    this.carrierDBProvider = carrierDBProvider;
    this.checkCallDaoProvider = checkCallDaoProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<CheckCallListActivity> create(
      Provider<CarrierDB> carrierDBProvider, Provider<CheckCallDao> checkCallDaoProvider,
      Provider<AuthUtils> authUtilsProvider) {
    return new CheckCallListActivity_MembersInjector(carrierDBProvider, checkCallDaoProvider, authUtilsProvider);
  }

  /**
   * Order is carrierDB, then checkCallDao, then authUtils; a failing get leaves the fields after
   * it untouched, and a second call replaces all three with fresh provider results.
   */
  @Override
  public void injectMembers(CheckCallListActivity instance) {
    injectCarrierDB(instance, carrierDBProvider.get());
    injectCheckCallDao(instance, checkCallDaoProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.CheckCallListActivity.carrierDB")
  public static void injectCarrierDB(CheckCallListActivity instance, CarrierDB carrierDB) {
    instance.carrierDB = carrierDB;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.CheckCallListActivity.checkCallDao")
  public static void injectCheckCallDao(CheckCallListActivity instance, CheckCallDao checkCallDao) {
    instance.checkCallDao = checkCallDao;
  }

  /**
   * Writes the field directly, so authUtils on the activity must be reachable from this package.
   */
  @InjectedFieldSignature("com.jaldazo.ui.tracking.CheckCallListActivity.authUtils")
  public static void injectAuthUtils(CheckCallListActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
