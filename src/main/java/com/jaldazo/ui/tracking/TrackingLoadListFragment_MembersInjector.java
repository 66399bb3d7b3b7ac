/*
 * Populates a TrackingLoadListFragment with an AuthUtils, a CarrierDB, a CheckCallDao, a
 * TrackingDao and a TrackingLoadListPresenter bound to ITrackingLoadListView. The five providers
 * are kept for the injector's lifetime. Each injectMembers call pulls one value from every
 * provider and routes it through a static setter. Two target fields carry a "$1" suffix, and their
 * setters and annotation strings repeat it, so all spellings must change together.
 */
package com.jaldazo.ui.tracking;

import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TrackingLoadListFragment_MembersInjector implements MembersInjector<TrackingLoadListFragment> {
  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<CarrierDB> carrierDBProvider;

  public final Provider<CheckCallDao> checkCallDaoProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  /**
   * The presenter's type argument is fixed to ITrackingLoadListView here, so the fragment's
   * presenter field must accept exactly that parameterisation.
   */
  public final Provider<TrackingLoadListPresenter<ITrackingLoadListView>> presenterProvider;

  public TrackingLoadListFragment_MembersInjector(Provider<AuthUtils> authUtilsProvider,
      Provider<CarrierDB> carrierDBProvider, Provider<CheckCallDao> checkCallDaoProvider,
      Provider<TrackingDao> trackingDaoProvider,
      Provider<TrackingLoadListPresenter<ITrackingLoadListView>> presenterProvider) {
    this.authUtilsProvider = authUtilsProvider;
    this.carrierDBProvider = carrierDBProvider;
    this.checkCallDaoProvider = checkCallDaoProvider;
    this.trackingDaoProvider = trackingDaoProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrackingLoadListFragment> create(
      Provider<AuthUtils> authUtilsProvider, Provider<CarrierDB> carrierDBProvider,
      Provider<CheckCallDao> checkCallDaoProvider, Provider<TrackingDao> trackingDaoProvider,
      Provider<TrackingLoadListPresenter<ITrackingLoadListView>> presenterProvider) {
    return new TrackingLoadListFragment_MembersInjector(authUtilsProvider, carrierDBProvider, checkCallDaoProvider, trackingDaoProvider, presenterProvider);
  }

  /**
   * Makes five gets per call, in declaration order; nothing is cached between calls, so whether a
   * second injection reuses objects depends only on what each provider returns.
   */
  @Override
  public void injectMembers(TrackingLoadListFragment instance) {
    injectAuthUtils$1(instance, authUtilsProvider.get());
    injectCarrierDB$1(instance, carrierDBProvider.get());
    injectCheckCallDao(instance, checkCallDaoProvider.get());
    injectTrackingDao(instance, trackingDaoProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation string must match the field name authUtils$1 exactly, including the suffix.
   */
  @InjectedFieldSignature("com.jaldazo.ui.tracking.TrackingLoadListFragment.authUtils$1")
  public static void injectAuthUtils$1(TrackingLoadListFragment instance, AuthUtils authUtils) {
    instance.authUtils$1 = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.TrackingLoadListFragment.carrierDB$1")
  public static void injectCarrierDB$1(TrackingLoadListFragment instance, CarrierDB carrierDB) {
    instance.carrierDB$1 = carrierDB;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.TrackingLoadListFragment.checkCallDao")
  public static void injectCheckCallDao(TrackingLoadListFragment instance,
      CheckCallDao checkCallDao) {
    instance.checkCallDao = checkCallDao;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.TrackingLoadListFragment.trackingDao")
  public static void injectTrackingDao(TrackingLoadListFragment instance,
      TrackingDao trackingDao) {
    instance.trackingDao = trackingDao;
  }

  /**
   * The presenter arrives already built; this method only stores it and calls nothing on it.
   */
  @InjectedFieldSignature("com.jaldazo.ui.tracking.TrackingLoadListFragment.presenter")
  public static void injectPresenter(TrackingLoadListFragment instance,
      TrackingLoadListPresenter<ITrackingLoadListView> presenter) {
    instance.presenter = presenter;
  }
}
