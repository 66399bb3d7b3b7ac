/*
 * Wires the auto-dispatch screen's dependencies. The builder takes an ApplicationComponent, an
 * Activity and an Application, checks that each one is set, and passes them to
 * AutoDispatchComponentImpl. At construction, the implementation creates two cached providers: the
 * auto-dispatch service, built from the carrier Retrofit, and the AutoDispatchController, built
 * from that service plus Gson. On each inject call it builds a fresh AutoDispatchViewModel from
 * the cached controller, newly made tracking helpers and objects taken from the application
 * component. Both inject methods write that view model into a field of the target, so inject must
 * run before the target reads the field.
 */
package com.jaldazo.autodispatch.di;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.jaldazo.autodispatch.ui.autoDispatch.AreYouSureDialogActivity;
import com.jaldazo.autodispatch.ui.autoDispatch.AreYouSureDialogActivity_MembersInjector;
import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchNavigationHost;
import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchNavigationHost_MembersInjector;
import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchViewModel;
import com.jaldazo.core.data.apis.AutoDispatchController;
import com.jaldazo.core.data.apis.TrackingController;
import com.jaldazo.core.data.apis.TrackingStatusController;
import com.jaldazo.di.component.ApplicationComponent;
import com.jaldazo.ui.tracking.TrackingUtils;
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAutoDispatchComponent {
  /**
   * Each call returns a new builder with no values set, so builders are never shared between
   * callers.
   */
  public static AutoDispatchComponent.Builder builder() {
    return new AutoDispatchComponentBuilder();
  }

  public static final class AutoDispatchComponentBuilder implements AutoDispatchComponent.Builder {
    public ApplicationComponent appComponent;

    public Activity activity;

    public Application application;

    @Override
    public AutoDispatchComponentBuilder appComponent(ApplicationComponent appComponent) {
      // Null is rejected here at the setter, so a missing application component fails at this call
      // rather than later during injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AutoDispatchComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AutoDispatchComponentBuilder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AutoDispatchComponent build() {
      // build throws if any of the three setters was never called, checking activity first, then
      // application, then the application component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      return new AutoDispatchComponentImpl(appComponent, activity, application);
    }
  }

  public static final class AutoDispatchComponentImpl implements AutoDispatchComponent {
    /**
     * Handed unchanged to every view model this component creates.
     */
    public final Application application;

    public Provider<Retrofit> retrofitProvider;

    /**
     * Holds the cached auto-dispatch service built from the Retrofit provider; in initialize it is
     * read only by the controller factory.
     */
    public Provider autoDispatchServiceProvider;

    public Provider<Gson> gsonProvider;

    public Provider<AutoDispatchController> autoDispatchControllerProvider;

    public final ApplicationComponent component;

    public final AutoDispatchComponentImpl self;

    public AutoDispatchComponentImpl(ApplicationComponent appComponent, Activity activity,
        Application applicationParam) {

      this.self = this;
      this.component = appComponent;
      this.application = applicationParam;
      // initialize has to run inside the constructor because both inject paths call
      // autoDispatchControllerProvider.get(), which would be null before it.
      initialize(appComponent, activity, applicationParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationComponent appComponent, final Activity activity,
        final Application applicationParam) {
      // Retrofit and Gson come from the application component through small adapter providers that
      // ask it again on every get.
      this.retrofitProvider = new RetrofitProvider(appComponent);
      // DoubleCheck makes the service a single instance per component. It must be assigned before
      // the controller provider below, because that factory receives it as an input.
      this.autoDispatchServiceProvider = DoubleCheck.provider(AutoDispatchControllerModule_ProvidesAutoDispatchServiceFactory.create(retrofitProvider));
      this.gsonProvider = new GsonProvider(appComponent);
      // This is also wrapped in DoubleCheck, so every view model built by this component shares
      // one AutoDispatchController instance.
      this.autoDispatchControllerProvider = DoubleCheck.provider(AutoDispatchControllerModule_ProvidesAutoDispatchControllerFactory.create(autoDispatchServiceProvider, gsonProvider));
    }

    @Override
    public void inject(AutoDispatchNavigationHost autoDispatchNavigationHost) {
      injectNavigationHost(autoDispatchNavigationHost);
    }

    @Override
    public void inject(AreYouSureDialogActivity areYouSureDialogActivity) {
      injectAreYouSureDialog(areYouSureDialogActivity);
    }

    /**
     * Returns the same instance it was given, after setting its view model field to a newly built
     * view model.
     */
    public final AutoDispatchNavigationHost injectNavigationHost(
        AutoDispatchNavigationHost instance) {
      AutoDispatchNavigationHost_MembersInjector.injectAutoDispatchViewModel(instance, createAutoDispatchViewModel());
      return instance;
    }

    public final AreYouSureDialogActivity injectAreYouSureDialog(AreYouSureDialogActivity instance) {
      AreYouSureDialogActivity_MembersInjector.injectViewModel(instance, createAutoDispatchViewModel());
      return instance;
    }

    /**
     * Builds a new view model on each call. Only the AutoDispatchController is shared, while
     * TrackingController and TrackingUtils are constructed fresh. checkNotNullFromComponent throws
     * if the application component returns null for any object it supplies.
     */
    public final AutoDispatchViewModel createAutoDispatchViewModel() {
      return new AutoDispatchViewModel(Preconditions.checkNotNullFromComponent(component.securityTokenDao()), autoDispatchControllerProvider.get(), createTrackingController(), Preconditions.checkNotNullFromComponent(component.locationController()), createTrackingUtils(), Preconditions.checkNotNullFromComponent(component.gson()), application, Preconditions.checkNotNullFromComponent(component.trackingDao()));
    }

    public final TrackingController createTrackingController() {
      return new TrackingController(Preconditions.checkNotNullFromComponent(component.trackingService()));
    }

    public final TrackingUtils createTrackingUtils() {
      // TrackingUtils receives a TrackingUtilsV3 that holds its own TrackingController from
      // createTrackingController. One view model therefore ends up with two separate
      // TrackingController objects: one passed directly and one nested here.
      return new TrackingUtils(Preconditions.checkNotNullFromComponent(component.context()), Preconditions.checkNotNullFromComponent(component.trackingDao()), Preconditions.checkNotNullFromComponent(component.loadController()), Preconditions.checkNotNullFromComponent(component.dispatcherProvider()), createTrackingUtilsV3());
    }

    public final TrackingUtilsV3 createTrackingUtilsV3() {
      return new TrackingUtilsV3(Preconditions.checkNotNullFromComponent(component.context()), Preconditions.checkNotNullFromComponent(component.checkCallDao()), Preconditions.checkNotNullFromComponent(component.notificationUtils()), Preconditions.checkNotNullFromComponent(component.locationTrackingController()), Preconditions.checkNotNullFromComponent(component.trackingDao()), Preconditions.checkNotNullFromComponent(component.dispatcherProvider()), createTrackingController(), createTrackingStatusController(), Preconditions.checkNotNullFromComponent(component.securityTokenDao()));
    }

    public final TrackingStatusController createTrackingStatusController() {
      return new TrackingStatusController(Preconditions.checkNotNullFromComponent(component.trackingStatusService()));
    }

    /**
     * Calls carrierBFFRetrofit on every get. The only caching is the DoubleCheck wrapper around
     * the service that consumes this provider.
     */
    public static final class RetrofitProvider implements Provider<Retrofit> {
      public final ApplicationComponent component;

      public RetrofitProvider(ApplicationComponent component) {
        this.component = component;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(component.carrierBFFRetrofit());
      }
    }

    /**
     * Fetches Gson from the application component on every get, with no caching of its own.
     */
    public static final class GsonProvider implements Provider<Gson> {
      public final ApplicationComponent component;

      public GsonProvider(ApplicationComponent component) {
        this.component = component;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(component.gson());
      }
    }
  }
}
