/*
 * Builds the dependency-injection component for the debug-info screens from an
 * ApplicationComponent and an Activity. Callers take a builder from builder(), set both values and
 * then call build(), which fails if either is missing. The component fills the fields of
 * DebugInformationFragment and ReeferNotificationSelectTrackingLoadDialog by calling their
 * members-injector static setters. The values are either fetched from the ApplicationComponent or
 * constructed on the spot. No constructed object is cached, so each inject call creates new
 * TrackingUtilsV3 and RateMeUtils instances along with the controllers they wrap.
 */
package com.jaldazo.debuginfo.di;

import android.app.Activity;

import com.jaldazo.core.data.apis.EmailController;
import com.jaldazo.core.data.apis.TrackingController;
import com.jaldazo.core.data.apis.TrackingStatusController;
import com.jaldazo.debuginfo.ui.DebugInfoBaseFragment;
import com.jaldazo.debuginfo.ui.DebugInformationFragment;
import com.jaldazo.debuginfo.ui.DebugInformationFragment_MembersInjector;
import com.jaldazo.debuginfo.ui.ReeferNotificationSelectTrackingLoadDialog;
import com.jaldazo.debuginfo.ui.ReeferNotificationSelectTrackingLoadDialog_MembersInjector;
import com.jaldazo.di.component.ApplicationComponent;
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3;
import com.jaldazo.util.RateMeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDebugInfoComponent {
  // Each call returns a new builder, so separate builds share no builder state.
  public static DebugInfoComponent.Builder builder() {
    return new DebugInfoComponentBuilder();
  }

  public static final class DebugInfoComponentBuilder implements DebugInfoComponent.Builder {
    /**
     * Stays null until appComponent is called, and build rejects a null value.
     */
    public ApplicationComponent applicationComponent;

    public Activity activity;

    public DebugInfoComponentBuilder() {
    }

    @Override
    public DebugInfoComponentBuilder appComponent(ApplicationComponent component) {
      // checkNotNull throws NullPointerException on a null argument, so this setter never stores
      // null.
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DebugInfoComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DebugInfoComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a value was
      // never set. The activity is checked first, so it is the one reported when both are missing.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DebugInfoComponentImpl(applicationComponent, activity);
    }
  }

  public static final class DebugInfoComponentImpl implements DebugInfoComponent {
    public final ApplicationComponent applicationComponent;

    public final DebugInfoComponentImpl debugInfoComponentImpl = this;

    public DebugInfoComponentImpl(ApplicationComponent applicationComponentParam,
        Activity activityParam) {
      this.applicationComponent = applicationComponentParam;
    }

    @Override
    public void inject(DebugInfoBaseFragment debugFragment) {
    }

    @Override
    public void inject(ReeferNotificationSelectTrackingLoadDialog reeferNotificationSelectTrackingLoadDialog) {
      injectReeferNotificationSelectTrackingLoadDialog(reeferNotificationSelectTrackingLoadDialog);
    }

    @Override
    public void inject(DebugInformationFragment debugInformationFragment) {
      injectDebugInformationFragment(debugInformationFragment);
    }

    public final ReeferNotificationSelectTrackingLoadDialog injectReeferNotificationSelectTrackingLoadDialog(
        ReeferNotificationSelectTrackingLoadDialog instance) {
    // checkNotNullFromComponent throws if the application component returns null. The dialog then
    // gets a TrackingUtilsV3 built fresh for this call.
    ReeferNotificationSelectTrackingLoadDialog_MembersInjector.injectNotificationUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.notificationUtils()));
    ReeferNotificationSelectTrackingLoadDialog_MembersInjector.injectTrackingUtilsV3(instance, getTrackingUtilsV3());
    return instance;
    }

    public final DebugInformationFragment injectDebugInformationFragment(
        DebugInformationFragment instance) {
    // Fields are set in this order. Each value is read from the application component at call
    // time, while RateMeUtils is newly constructed.
    DebugInformationFragment_MembersInjector.injectNotificationUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.notificationUtils()));
    DebugInformationFragment_MembersInjector.injectRateMeUtils(instance, getRateMeUtils());
    DebugInformationFragment_MembersInjector.injectAppPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appPreferencesHelper()));
    DebugInformationFragment_MembersInjector.injectCheckCallDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.checkCallDao()));
    DebugInformationFragment_MembersInjector.injectTrackingDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.trackingDao()));
    return instance;
    }

    public final EmailController getEmailController() {
      // Wraps the application's email service. getRateMeUtils is the consumer here.
      return new EmailController(Preconditions.checkNotNullFromComponent(applicationComponent.emailService()));
    }

    public final TrackingController getTrackingController() {
      return new TrackingController(Preconditions.checkNotNullFromComponent(applicationComponent.trackingService()));
    }

    public final TrackingStatusController getTrackingStatusController() {
      return new TrackingStatusController(Preconditions.checkNotNullFromComponent(applicationComponent.trackingStatusService()));
    }

    public final TrackingUtilsV3 getTrackingUtilsV3() {
      // Combines seven values from the application component with two freshly built controllers.
      // Nine constructor arguments go in this order, so two injections never share the tracking or
      // status controller.
      return new TrackingUtilsV3(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.checkCallDao()), Preconditions.checkNotNullFromComponent(applicationComponent.notificationUtils()), Preconditions.checkNotNullFromComponent(applicationComponent.locationTrackingController()), Preconditions.checkNotNullFromComponent(applicationComponent.trackingDao()), Preconditions.checkNotNullFromComponent(applicationComponent.dispatcherProvider()), getTrackingController(), getTrackingStatusController(), Preconditions.checkNotNullFromComponent(applicationComponent.securityTokenDao()));
    }

    public final RateMeUtils getRateMeUtils() {
      // The chain runs from RateMeUtils to a new EmailController to the application's email
      // service.
      return new RateMeUtils(getEmailController());
    }
  }
}
