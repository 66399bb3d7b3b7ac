/*
 * Builds TrackingUtilsV3 objects from nine providers. The constructor or create stores one
 * provider per dependency. Each get() pulls one value from every provider and hands them to
 * newInstance, which calls the TrackingUtilsV3 constructor. The stored providers are the only
 * state between calls, so every get() returns a newly constructed object; whether its dependencies
 * are shared depends only on what the providers return. The fields, constructor, create, get and
 * newInstance all follow the constructor's parameter order, so adding, removing or reordering a
 * dependency of TrackingUtilsV3 means changing all five together.
 */
package com.jaldazo.ui.tracking.trackingV3;

import android.content.Context;

import com.jaldazo.core.data.apis.LocationTrackingController;
import com.jaldazo.core.data.apis.TrackingController;
import com.jaldazo.core.data.apis.TrackingStatusController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.utils.DispatcherProvider;
import com.jaldazo.ui.notifications.NotificationUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingUtilsV3_Factory implements Factory<TrackingUtilsV3> {
  /**
   * Provider fields are set once and only read, inside get(). None is checked for null here, so a
   * null provider fails with a NullPointerException on the first get() rather than at
   * construction.
   */
  public final Provider<Context> contextProvider;

  public final Provider<CheckCallDao> checkCallDaoProvider;

  public final Provider<NotificationUtils> notificationUtilsProvider;

  public final Provider<LocationTrackingController> locationTrackingControllerProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<TrackingStatusController> trackingStatusControllerProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public TrackingUtilsV3_Factory(Provider<Context> contextProvider,
      Provider<CheckCallDao> checkCallDaoProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<LocationTrackingController> locationTrackingControllerProvider,
      Provider<TrackingDao> trackingDaoProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider) {
    this.contextProvider = contextProvider;
    this.checkCallDaoProvider = checkCallDaoProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.locationTrackingControllerProvider = locationTrackingControllerProvider;
    this.trackingDaoProvider = trackingDaoProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.trackingStatusControllerProvider = trackingStatusControllerProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
  }

  @Override
  public TrackingUtilsV3 get() {
    // Java evaluates arguments left to right, so the providers are asked in order from context
    // through securityTokenDao. If one throws, for example the fifth (trackingDao), the last four
    // are never called and no TrackingUtilsV3 is built.
    return newInstance(contextProvider.get(), checkCallDaoProvider.get(), notificationUtilsProvider.get(), locationTrackingControllerProvider.get(), trackingDaoProvider.get(), dispatcherProviderProvider.get(), trackingControllerProvider.get(), trackingStatusControllerProvider.get(), securityTokenDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters; it adds no caching or
   * validation.
   */
  public static TrackingUtilsV3_Factory create(Provider<Context> contextProvider,
      Provider<CheckCallDao> checkCallDaoProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<LocationTrackingController> locationTrackingControllerProvider,
      Provider<TrackingDao> trackingDaoProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider) {
    return new TrackingUtilsV3_Factory(contextProvider, checkCallDaoProvider, notificationUtilsProvider, locationTrackingControllerProvider, trackingDaoProvider, dispatcherProviderProvider, trackingControllerProvider, trackingStatusControllerProvider, securityTokenDaoProvider);
  }

  /**
   * Builds the object directly from already resolved values, bypassing the providers, so a caller
   * can pass its own instances; every call constructs a new TrackingUtilsV3.
   */
  public static TrackingUtilsV3 newInstance(Context context, CheckCallDao checkCallDao,
      NotificationUtils notificationUtils,
      LocationTrackingController locationTrackingController, TrackingDao trackingDao,
      DispatcherProvider dispatcherProvider, TrackingController trackingController,
      TrackingStatusController trackingStatusController, SecurityTokenDao securityTokenDao) {
    return new TrackingUtilsV3(context, checkCallDao, notificationUtils, locationTrackingController, trackingDao, dispatcherProvider, trackingController, trackingStatusController, securityTokenDao);
  }
}
