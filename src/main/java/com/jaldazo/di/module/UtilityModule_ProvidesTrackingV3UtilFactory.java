/*
 * Supplies TrackingUtilsV3 for Dagger from nine inputs: Context, CheckCallDao, NotificationUtils,
 * LocationTrackingController, TrackingDao, DispatcherProvider, TrackingController,
 * TrackingStatusController and SecurityTokenDao. Each input is held as a Provider and resolved
 * only inside get(), which passes the nine values to the static providesTrackingV3Util. That
 * method calls UtilityModule.providesTrackingV3Util and rejects a null result. TrackingUtilsV3 is
 * one input of UtilityModule_ProvidesTrackingUtilFactory, while NotificationUtils, the type
 * UtilityModule_ProvidesNotificationUtilsFactory produces, is one input here.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.core.data.apis.LocationTrackingController;
import com.jaldazo.core.data.apis.TrackingController;
import com.jaldazo.core.data.apis.TrackingStatusController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.utils.DispatcherProvider;
import com.jaldazo.ui.notifications.NotificationUtils;
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only, because get() keeps nothing. Two calls therefore resolve
 * all nine providers twice and call UtilityModule.providesTrackingV3Util twice.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilityModule_ProvidesTrackingV3UtilFactory implements Factory<TrackingUtilsV3> {
  public final Provider<Context> contextProvider;

  public final Provider<CheckCallDao> checkCallDaoProvider;

  // When this provider is backed by UtilityModule_ProvidesNotificationUtilsFactory, each
  // NotificationUtils it yields is built from its own Context and NotificationController.
  public final Provider<NotificationUtils> notificationUtilsProvider;

  public final Provider<LocationTrackingController> locationTrackingControllerProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  // The field is a Provider of DispatcherProvider, so calling get() on it yields the
  // DispatcherProvider object itself.
  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<TrackingStatusController> trackingStatusControllerProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  // Only stores the nine providers and does not null-check them. A null provider shows up as a
  // NullPointerException when get() reaches it.
  public UtilityModule_ProvidesTrackingV3UtilFactory(Provider<Context> contextProvider,
      Provider<CheckCallDao> checkCallDaoProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<LocationTrackingController> locationTrackingControllerProvider,
      Provider<TrackingDao> trackingDaoProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider) {
    this.contextProvider = contextProvider;
    this.checkCallDaoProvider = checkCallDaoProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.locationTrackingControllerProvider = locationTrackingControllerProvider;
    this.trackingDaoProvider = trackingDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.trackingStatusControllerProvider = trackingStatusControllerProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
  }

  @Override
  public TrackingUtilsV3 get() {
    // Arguments are evaluated left to right, so contextProvider is resolved first and
    // securityTokenDaoProvider last. If, say, the fifth one, trackingDaoProvider, throws, the four
    // before it have already been resolved and the remaining four are never asked.
    return providesTrackingV3Util(contextProvider.get(), checkCallDaoProvider.get(), notificationUtilsProvider.get(), locationTrackingControllerProvider.get(), trackingDaoProvider.get(), dispatcherProvider.get(), trackingControllerProvider.get(), trackingStatusControllerProvider.get(), securityTokenDaoProvider.get());
  }

  public static UtilityModule_ProvidesTrackingV3UtilFactory create(
      Provider<Context> contextProvider, Provider<CheckCallDao> checkCallDaoProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<LocationTrackingController> locationTrackingControllerProvider,
      Provider<TrackingDao> trackingDaoProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider) {
    // All nine Provider type parameters differ, so passing the providers in the wrong order fails
    // to compile rather than wiring them wrongly.
    return new UtilityModule_ProvidesTrackingV3UtilFactory(contextProvider, checkCallDaoProvider, notificationUtilsProvider, locationTrackingControllerProvider, trackingDaoProvider, dispatcherProvider, trackingControllerProvider, trackingStatusControllerProvider, securityTokenDaoProvider);
  }

  public static TrackingUtilsV3 providesTrackingV3Util(Context context, CheckCallDao checkCallDao,
      NotificationUtils notificationUtils,
      LocationTrackingController locationTrackingController, TrackingDao trackingDao,
      DispatcherProvider dispatcherProvider, TrackingController trackingController,
      TrackingStatusController trackingStatusController,
      SecurityTokenDao securityTokenDao) {
    // A null from UtilityModule.providesTrackingV3Util raises a NullPointerException here, so a
    // null TrackingUtilsV3 never reaches the code that depends on it.
    return Preconditions.checkNotNullFromProvides(UtilityModule.providesTrackingV3Util(context, checkCallDao, notificationUtils, locationTrackingController, trackingDao, dispatcherProvider, trackingController, trackingStatusController, securityTokenDao));
  }
}
