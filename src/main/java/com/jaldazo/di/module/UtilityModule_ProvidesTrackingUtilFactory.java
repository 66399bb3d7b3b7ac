/*
 * Builds TrackingUtils for Dagger from five inputs: a Context, a TrackingDao, a LoadController, a
 * DispatcherProvider and a TrackingUtilsV3, which is the type
 * UtilityModule_ProvidesTrackingV3UtilFactory produces. get() resolves all five providers and
 * forwards the values to the static providesTrackingUtil. That method calls
 * UtilityModule.providesTrackingUtil and throws a NullPointerException on a null return.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.core.data.apis.LoadController;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.utils.DispatcherProvider;
import com.jaldazo.ui.tracking.TrackingUtils;
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3;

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
public final class UtilityModule_ProvidesTrackingUtilFactory implements Factory<TrackingUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<TrackingDao> daoProvider;

  public final Provider<LoadController> controllerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  // When this provider is backed by UtilityModule_ProvidesTrackingV3UtilFactory, resolving it also
  // resolves that factory's nine inputs. So building one TrackingUtils can pull in a deep chain of
  // dependencies.
  public final Provider<TrackingUtilsV3> trackingUtilsV3Provider;

  public UtilityModule_ProvidesTrackingUtilFactory(Provider<Context> contextProvider,
      Provider<TrackingDao> daoProvider, Provider<LoadController> controllerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TrackingUtilsV3> trackingUtilsV3Provider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.controllerProvider = controllerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackingUtilsV3Provider = trackingUtilsV3Provider;
  }

  @Override
  public TrackingUtils get() {
    // Providers are called in argument order, from contextProvider through
    // trackingUtilsV3Provider. If any one of them throws, the later ones are not called and no
    // TrackingUtils is built.
    return providesTrackingUtil(contextProvider.get(), daoProvider.get(), controllerProvider.get(), dispatcherProvider.get(), trackingUtilsV3Provider.get());
  }

  public static UtilityModule_ProvidesTrackingUtilFactory create(
      Provider<Context> contextProvider, Provider<TrackingDao> daoProvider,
      Provider<LoadController> controllerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TrackingUtilsV3> trackingUtilsV3Provider) {
    // The five providers are passed on in the constructor's order. Their type parameters all
    // differ, so a misordered call would not compile.
    return new UtilityModule_ProvidesTrackingUtilFactory(contextProvider, daoProvider, controllerProvider, dispatcherProvider, trackingUtilsV3Provider);
  }

  public static TrackingUtils providesTrackingUtil(Context context, TrackingDao dao,
      LoadController controller, DispatcherProvider dispatcherProvider,
      TrackingUtilsV3 trackingUtilsV3) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.providesTrackingUtil(context, dao, controller, dispatcherProvider, trackingUtilsV3));
  }
}
