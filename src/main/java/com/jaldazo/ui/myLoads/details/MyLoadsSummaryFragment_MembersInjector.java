/*
 * Injects eight dependencies into a MyLoadsSummaryFragment: a LoadController, tracking and
 * tracking-status controllers, the CarrierDB, a TrackingDao, geofence and tracking helpers, and
 * the fragment's presenter. One provider per field is kept from construction. injectMembers
 * requests each value and sends it to the static method that writes that field. The presenter is
 * the last field written, after all seven collaborators are in place.
 */
package com.jaldazo.ui.myLoads.details;

import com.jaldazo.apis.mobile.TrackingController;
import com.jaldazo.apis.mobile.TrackingStatusController;
import com.jaldazo.apis.shared.LoadController;
import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.ui.tracking.TrackingUtils;
import com.jaldazo.util.geofence.GeofenceUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyLoadsSummaryFragment_MembersInjector implements MembersInjector<MyLoadsSummaryFragment> {
  public final Provider<LoadController> loadControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<TrackingStatusController> trackingStatusControllerProvider;

  public final Provider<CarrierDB> carrierDBProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  public final Provider<GeofenceUtils> geofenceUtilsProvider;

  /**
   * A TrackingUtils is also passed to MyLoadsSummaryPresenter through its factory. Whether the
   * fragment and its presenter see the same object depends on how this provider is bound.
   */
  public final Provider<TrackingUtils> trackingUtilsProvider;

  /**
   * Typed for IMyLoadsSummaryView. That presenter's own factory needs only a TrackingUtils and a
   * DispatcherProvider.
   */
  public final Provider<MyLoadsSummaryPresenter<IMyLoadsSummaryView>> presenterProvider;

  public MyLoadsSummaryFragment_MembersInjector(Provider<LoadController> loadControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<CarrierDB> carrierDBProvider, Provider<TrackingDao> trackingDaoProvider,
      Provider<GeofenceUtils> geofenceUtilsProvider, Provider<TrackingUtils> trackingUtilsProvider,
      Provider<MyLoadsSummaryPresenter<IMyLoadsSummaryView>> presenterProvider) {
    // Only stores the providers; no dependency is resolved yet.
    this.loadControllerProvider = loadControllerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.trackingStatusControllerProvider = trackingStatusControllerProvider;
    this.carrierDBProvider = carrierDBProvider;
    this.trackingDaoProvider = trackingDaoProvider;
    this.geofenceUtilsProvider = geofenceUtilsProvider;
    this.trackingUtilsProvider = trackingUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyLoadsSummaryFragment> create(
      Provider<LoadController> loadControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<CarrierDB> carrierDBProvider, Provider<TrackingDao> trackingDaoProvider,
      Provider<GeofenceUtils> geofenceUtilsProvider, Provider<TrackingUtils> trackingUtilsProvider,
      Provider<MyLoadsSummaryPresenter<IMyLoadsSummaryView>> presenterProvider) {
    return new MyLoadsSummaryFragment_MembersInjector(loadControllerProvider, trackingControllerProvider, trackingStatusControllerProvider, carrierDBProvider, trackingDaoProvider, geofenceUtilsProvider, trackingUtilsProvider, presenterProvider);
  }

  /**
   * Writes fields in this order: loadController, trackingController, trackingStatusController,
   * carrierDB, trackingDao, geofenceUtils, trackingUtils, presenter. Each provider is asked
   * exactly once per call. For example, if trackingDaoProvider.get() throws, this call never sets
   * geofenceUtils, trackingUtils or presenter.
   */
  @Override
  public void injectMembers(MyLoadsSummaryFragment instance) {
    injectLoadController(instance, loadControllerProvider.get());
    injectTrackingController(instance, trackingControllerProvider.get());
    injectTrackingStatusController(instance, trackingStatusControllerProvider.get());
    injectCarrierDB(instance, carrierDBProvider.get());
    injectTrackingDao(instance, trackingDaoProvider.get());
    injectGeofenceUtils(instance, geofenceUtilsProvider.get());
    injectTrackingUtils(instance, trackingUtilsProvider.get());
    // The presenter is requested last, after every other field has been written.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsSummaryFragment.loadController")
  public static void injectLoadController(MyLoadsSummaryFragment instance,
      LoadController loadController) {
    instance.loadController = loadController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsSummaryFragment.trackingController")
  public static void injectTrackingController(MyLoadsSummaryFragment instance,
      TrackingController trackingController) {
    instance.trackingController = trackingController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsSummaryFragment.trackingStatusController")
  public static void injectTrackingStatusController(MyLoadsSummaryFragment instance,
      TrackingStatusController trackingStatusController) {
    instance.trackingStatusController = trackingStatusController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsSummaryFragment.carrierDB")
  public static void injectCarrierDB(MyLoadsSummaryFragment instance, CarrierDB carrierDB) {
    instance.carrierDB = carrierDB;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsSummaryFragment.trackingDao")
  public static void injectTrackingDao(MyLoadsSummaryFragment instance, TrackingDao trackingDao) {
    instance.trackingDao = trackingDao;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsSummaryFragment.geofenceUtils")
  public static void injectGeofenceUtils(MyLoadsSummaryFragment instance,
      GeofenceUtils geofenceUtils) {
    instance.geofenceUtils = geofenceUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsSummaryFragment.trackingUtils")
  public static void injectTrackingUtils(MyLoadsSummaryFragment instance,
      TrackingUtils trackingUtils) {
    instance.trackingUtils = trackingUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsSummaryFragment.presenter")
  public static void injectPresenter(MyLoadsSummaryFragment instance,
      MyLoadsSummaryPresenter<IMyLoadsSummaryView> presenter) {
    // Direct field write. Calling it on a fragment that is already injected replaces its
    // presenter.
    instance.presenter = presenter;
  }
}
