/*
 * Builds and holds the app's dependency graph: the builder takes the Application, and the
 * component it returns owns one Provider per shared object, most wrapped in DoubleCheck so each
 * object is built on first use and then reused. Activities, fragments, services and receivers are
 * injected through per-class subcomponents whose factory providers sit in a class-keyed map. A
 * DispatchingAndroidInjector matches the exact runtime class, creates a subcomponent for the
 * instance and calls its inject. Subcomponents read shared objects from the parent's provider
 * fields and build view models and presenters anew per inject. application(...) must precede
 * build(), and initialize(...) assigns providers in dependency order.
 */
package com.jaldazo.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.location.Geocoder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.jaldazo.core.data.apis.CarrierController;
import com.jaldazo.core.data.apis.CheckCallsController;
import com.jaldazo.core.data.apis.DynamicLinkController;
import com.jaldazo.core.data.apis.EmailController;
import com.jaldazo.core.data.apis.EmailService;
import com.jaldazo.core.data.apis.FCMRegistrationController;
import com.jaldazo.core.data.apis.FeedbackController;
import com.jaldazo.core.data.apis.FileUploadController;
import com.jaldazo.core.data.apis.LoadController;
import com.jaldazo.core.data.apis.LoadQuoteController;
import com.jaldazo.core.data.apis.LocationController;
import com.jaldazo.core.data.apis.LocationTrackingController;
import com.jaldazo.core.data.apis.NotificationController;
import com.jaldazo.core.data.apis.OnlineLoadBookingController;
import com.jaldazo.core.data.apis.SearchLoadsController;
import com.jaldazo.core.data.apis.TrackingController;
import com.jaldazo.core.data.apis.TrackingService;
import com.jaldazo.core.data.apis.TrackingStatusController;
import com.jaldazo.core.data.apis.TrackingStatusService;
import com.jaldazo.core.data.apis.TrucksController;
import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase;
import com.jaldazo.core.data.database.LoadUpdatesRoomDB;
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.data.database.TrackingEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.documents.DocumentDao;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad;
import com.jaldazo.core.data.prefs.TrackingPreferences;
import com.jaldazo.core.data.repositories.CarrierRepository;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.core.utils.ApplicationFeedbackActivity;
import com.jaldazo.core.utils.ApplicationFeedbackActivity_MembersInjector;
import com.jaldazo.core.utils.ApplicationFeedbackViewModel;
import com.jaldazo.core.utils.AuthUtils;
import com.jaldazo.core.utils.AuthUtils_Factory;
import com.jaldazo.core.utils.DispatcherProvider;
import com.jaldazo.di.module.ActivityModule_AppUpdateDialogActivity$tql_carrier_prodRelease;
import com.jaldazo.di.module.ActivityModule_ApplicationFeedbackActivity$tql_carrier_prodRelease;
import com.jaldazo.di.module.ActivityModule_AuthEndSessionResponseActivity$tql_carrier_prodRelease;
import com.jaldazo.di.module.ActivityModule_AuthRequestActivity$tql_carrier_prodRelease;
import com.jaldazo.di.module.ActivityModule_AuthResponseActivity$tql_carrier_prodRelease;
import com.jaldazo.di.module.ActivityModule_CarrierSwitchingBottomSheetActivity$tql_carrier_prodRelease;
import com.jaldazo.di.module.ActivityModule_DocumentScannerActivity$tql_carrier_prodRelease;
import com.jaldazo.di.module.ActivityModule_EnhancedFeatureInfoSheetActivity$tql_carrier_prodRelease;
import com.jaldazo.di.module.ActivityModule_ExpandedDescriptionActivity$tql_carrier_prodRelease;
import com.jaldazo.di.module.ActivityModule_FilterBottomSheetActivity$tql_carrier_prodRelease;
import com.jaldazo.di.module.ActivityModule_MainActivity$tql_carrier_prodRelease;
import com.jaldazo.di.module.ActivityModule_SplashActivity$tql_carrier_prodRelease;
import com.jaldazo.di.module.ActivityModule_TrackingPermissionsActivity$tql_carrier_prodRelease;
import com.jaldazo.di.module.ApplicationModule;
import com.jaldazo.di.module.ApplicationModule_CarrierDaoFactory;
import com.jaldazo.di.module.ApplicationModule_DocumentDaoFactory;
import com.jaldazo.di.module.ApplicationModule_DocumentSessionsDaoFactory;
import com.jaldazo.di.module.ApplicationModule_ProvideContextFactory;
import com.jaldazo.di.module.ApplicationModule_ProvidesCarrierRepositoryFactory;
import com.jaldazo.di.module.ApplicationModule_ProvidesCheckCallDaoFactory;
import com.jaldazo.di.module.ApplicationModule_ProvidesDispatcherProviderFactory;
import com.jaldazo.di.module.ApplicationModule_ProvidesDocumentRoomDBFactory;
import com.jaldazo.di.module.ApplicationModule_ProvidesLoadUpdateDueDaoFactory;
import com.jaldazo.di.module.ApplicationModule_ProvidesLoadUpdatesRoomDBFactory;
import com.jaldazo.di.module.ApplicationModule_ProvidesResourcesFactory;
import com.jaldazo.di.module.ApplicationModule_ProvidesSecurityRoomDBFactory;
import com.jaldazo.di.module.ApplicationModule_ProvidesSharedPrefFactory;
import com.jaldazo.di.module.ApplicationModule_ProvidesTrackingDaoFactory;
import com.jaldazo.di.module.ApplicationModule_ProvidesTrackingPreferencesFactory;
import com.jaldazo.di.module.ApplicationModule_ProvidesTrackingV2RoomDBFactory;
import com.jaldazo.di.module.ApplicationModule_SecurityTokenDaoFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesCarrierControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesCheckCallsControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesDynamicLinkControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesEmailControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesFCMRegistrationControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesFeedbackControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesFileUploadControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesLoadControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesLoadQuoteControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesLocationControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesLocationTrackingControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesNotificationControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesOnlineLoadBookingControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesSearchLoadsControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesTrackingControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesTrackingStatusControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesTrucksControllerFactory;
import com.jaldazo.di.module.ControllerModule_ProvidesUserControllerFactory;
import com.jaldazo.di.module.FragmentModule_DocumentListFragment$tql_carrier_prodRelease;
import com.jaldazo.di.module.FragmentModule_FreightFinderFragment$tql_carrier_prodRelease;
import com.jaldazo.di.module.FragmentModule_FreightFinderFragmentBottomSheet$tql_carrier_prodRelease;
import com.jaldazo.di.module.FragmentModule_LoadPostingDetailsFragment$tql_carrier_prodRelease;
import com.jaldazo.di.module.FragmentModule_MyProfileFragment$tql_carrier_prodRelease;
import com.jaldazo.di.module.FragmentModule_PostedTrucksFragment$tql_carrier_prodRelease;
import com.jaldazo.di.module.FragmentModule_SearchResultsFragment$tql_carrier_prodRelease;
import com.jaldazo.di.module.FragmentModule_SubmitQuoteFragment$tql_carrier_prodRelease;
import com.jaldazo.di.module.FragmentModule_TakeMeHomeSettingsFragment$tql_carrier_prodRelease;
import com.jaldazo.di.module.NetworkModule_ProvidesAuthHeaderFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesCarrierBFFApiRetrofitFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesCarrierServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesCheckCallsServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesDynamicLinkServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesEmailServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesFCMRegistrationServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesFeedbackServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesFileUploadServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesGsonFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesLoadQuoteServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesLoadServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesLocationServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesLocationTrackingServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesNotificationServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesOkHttpClientFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesOnlineLoadBookingServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesSearchLoadsServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesTrackingServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesTrackingStatusServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesTrucksServiceFactory;
import com.jaldazo.di.module.NetworkModule_ProvidesUserServiceFactory;
import com.jaldazo.di.module.ServiceModule_MyFirebaseMessagingService$tql_carrier_prodRelease;
import com.jaldazo.di.module.ServiceModule_OnStartReceiver$tql_carrier_prodRelease;
import com.jaldazo.di.module.ServiceModule_ReeferTempLocationService$tql_carrier_prodRelease;
import com.jaldazo.di.module.ServiceModule_ReeferTemperatureAlarmService$tql_carrier_prodRelease;
import com.jaldazo.di.module.ServiceModule_TrackingV3Receiver$tql_carrier_prodRelease;
import com.jaldazo.di.module.UtilityModule_ProvideFusedLocationProviderClientFactory;
import com.jaldazo.di.module.UtilityModule_ProvideGeocoderFactory;
import com.jaldazo.di.module.UtilityModule_ProvidesCommonUtilFactory;
import com.jaldazo.di.module.UtilityModule_ProvidesNotificationUtilsFactory;
import com.jaldazo.di.module.UtilityModule_ProvidesTrackingUtilFactory;
import com.jaldazo.di.module.UtilityModule_ProvidesTrackingV3UtilFactory;
import com.jaldazo.firebase.MyFirebaseMessagingService;
import com.jaldazo.firebase.MyFirebaseMessagingService_MembersInjector;
import com.jaldazo.ui.authentication.CarrierSwitchingBottomSheetActivity;
import com.jaldazo.ui.authentication.CarrierSwitchingBottomSheetActivity_MembersInjector;
import com.jaldazo.ui.authentication.MyProfileFragment;
import com.jaldazo.ui.authentication.MyProfileFragment_MembersInjector;
import com.jaldazo.ui.authentication.logout.AuthEndSessionResponseActivity;
import com.jaldazo.ui.authentication.logout.AuthEndSessionResponseActivity_MembersInjector;
import com.jaldazo.ui.authentication.logout.AuthEndSessionResponsePresenter;
import com.jaldazo.ui.authentication.request.AuthRequestActivity;
import com.jaldazo.ui.authentication.request.AuthRequestActivity_MembersInjector;
import com.jaldazo.ui.authentication.request.AuthRequestPresenter;
import com.jaldazo.ui.authentication.response.AuthResponseActivity;
import com.jaldazo.ui.authentication.response.AuthResponseActivity_MembersInjector;
import com.jaldazo.ui.authentication.response.AuthResponsePresenter;
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils;
import com.jaldazo.ui.documentCapture.DocumentListFragment;
import com.jaldazo.ui.documentCapture.DocumentListFragment_MembersInjector;
import com.jaldazo.ui.documentCapture.DocumentListViewModel;
import com.jaldazo.ui.documentCapture.newDocumentCapture.DocumentScannerActivity;
import com.jaldazo.ui.documentCapture.newDocumentCapture.DocumentScannerActivity_MembersInjector;
import com.jaldazo.ui.documentCapture.newDocumentCapture.DocumentScannerViewModel;
import com.jaldazo.ui.eventBindings.LBPlaceEventBindingOrigin;
import com.jaldazo.ui.eventBindings.LBPlaceEventBindingsDestination;
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel;
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel_Factory;
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel_MembersInjector;
import com.jaldazo.ui.freightFinder.CityStateAutoTextView;
import com.jaldazo.ui.freightFinder.CityStateAutoTextView_MembersInjector;
import com.jaldazo.ui.freightFinder.FreightFinderFragment;
import com.jaldazo.ui.freightFinder.FreightFinderFragmentBottomSheet;
import com.jaldazo.ui.freightFinder.FreightFinderFragmentBottomSheet_MembersInjector;
import com.jaldazo.ui.freightFinder.FreightFinderFragment_MembersInjector;
import com.jaldazo.ui.loadPostingDetails.ExpandedDescriptionActivity;
import com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsFragment;
import com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsFragment_MembersInjector;
import com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsViewModel;
import com.jaldazo.ui.loadSearchResults.EnhancedSearchInfoSheetActivity;
import com.jaldazo.ui.loadSearchResults.FilterBottomSheetActivity;
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment;
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment_MembersInjector;
import com.jaldazo.ui.loadSearchResults.SearchResultsViewModel;
import com.jaldazo.ui.main.AppUpdateDialogActivity;
import com.jaldazo.ui.main.AppUpdateDialogActivity_MembersInjector;
import com.jaldazo.ui.main.MainActivity;
import com.jaldazo.ui.main.MainActivity_MembersInjector;
import com.jaldazo.ui.main.MainViewModel;
import com.jaldazo.ui.notifications.NotificationUtils;
import com.jaldazo.ui.postedTrucks.PostedTrucksFragment;
import com.jaldazo.ui.postedTrucks.PostedTrucksFragment_MembersInjector;
import com.jaldazo.ui.postedTrucks.PostedTrucksViewModel;
import com.jaldazo.ui.splash.SplashActivity;
import com.jaldazo.ui.splash.SplashActivity_MembersInjector;
import com.jaldazo.ui.splash.SplashViewModel;
import com.jaldazo.ui.submitQuote.SubmitQuoteFragment;
import com.jaldazo.ui.submitQuote.SubmitQuoteFragment_MembersInjector;
import com.jaldazo.ui.submitQuote.SubmitQuoteViewModel;
import com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment;
import com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment_MembersInjector;
import com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsViewModel;
import com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsViewModel_Factory;
import com.jaldazo.ui.tracking.OnStartReceiver;
import com.jaldazo.ui.tracking.OnStartReceiver_MembersInjector;
import com.jaldazo.ui.tracking.ReeferTempLocationService;
import com.jaldazo.ui.tracking.ReeferTempLocationService_MembersInjector;
import com.jaldazo.ui.tracking.TrackingUtils;
import com.jaldazo.ui.tracking.trackingPermissions.TrackingPermissionsActivity;
import com.jaldazo.ui.tracking.trackingPermissions.TrackingPermissionsActivity_MembersInjector;
import com.jaldazo.ui.tracking.trackingPermissions.TrackingPermissionsViewModel;
import com.jaldazo.ui.tracking.trackingV2.ReeferTemperatureAlarmService;
import com.jaldazo.ui.tracking.trackingV2.ReeferTemperatureAlarmService_MembersInjector;
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3;
import com.jaldazo.ui.tracking.trackingV3.TrackingV3Receiver;
import com.jaldazo.ui.tracking.trackingV3.TrackingV3Receiver_MembersInjector;
import com.jaldazo.util.CarrierApplication;
import com.jaldazo.util.CarrierApplication_MembersInjector;
import com.jaldazo.util.CommonUtils;
import com.jaldazo.util.RateMeUtils;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Public entry point: callers get a builder from builder(), and every nested class below is
 * reached either through that builder or through the factory providers the built component
 * registers. Nothing here holds static state, so each built component is independent of any other.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
    /**
     * Each call returns a new, empty builder; two components built from two builders share no
     * singletons, so the app would hold two Gson objects and two copies of each database if it
     * built the graph twice.
     */
    public static ApplicationComponent.Builder builder() {
        return new ApplicationBuilder();
    }

    /**
     * Collects the one required input. The application field stays null until application(...) is
     * called, and build() refuses to continue while it is still null, so the required order is
     * application(...) and then build().
     */
    public static final class ApplicationBuilder implements ApplicationComponent.Builder {
        /**
         * Only set through application(...) in this code, which rejects null, so a non-null value
         * here means the builder is ready to build.
         */
        public Application application;

        @Override
        public ApplicationBuilder application(Application application) {
            // checkNotNull throws a NullPointerException at once on null, so a missing Application
            // surfaces at this call instead of deep inside some provider's first get().
            this.application = Preconditions.checkNotNull(application);
            // Returning the same builder lets the caller chain straight into build().
            return this;
        }

        @Override
        public ApplicationComponent build() {
            // Throws IllegalStateException naming Application when application(...) was never
            // called; for example builder().build() stops here before any provider or module
            // object is made.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // A new ApplicationModule is made for every build and handed to initialize(...)
            // through the constructor, where every module-backed provider captures it.
            return new ApplicationComponentImpl(new ApplicationModule(), application);
        }
    }

    /**
     * Turns a MainActivity into a MainSubcomponentImpl tied to this component. A new factory
     * object is made on every get() of its provider, which stays cheap because the only state it
     * holds is the parent reference.
     */
    public static final class MainSubcomponentFactoryImpl implements ActivityModule_MainActivity$tql_carrier_prodRelease.MainActivitySubcomponent.Factory {
        /**
         * The parent whose provider fields supply every shared object the created subcomponent
         * injects; all factories made from one build point at the same component instance.
         */
        public final ApplicationComponentImpl componentImpl;

        /**
         * Stores only the parent; every factory class below has this same single-field shape.
         */
        public MainSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityModule_MainActivity$tql_carrier_prodRelease.MainActivitySubcomponent create(MainActivity activity) {
            // Rejects a null activity with a NullPointerException before any subcomponent exists;
            // the activity is then handed to the constructor, which does not store it.
            Preconditions.checkNotNull(activity);
            return new MainSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Creates the graph for SplashActivity; each SplashSubcomponentImpl made here builds its own
     * SplashViewModel and DocumentCaptureUtils when inject runs, while the controllers and DAOs
     * come from the parent.
     */
    public static final class SplashSubcomponentFactoryImpl implements ActivityModule_SplashActivity$tql_carrier_prodRelease.SplashActivitySubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public SplashSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityModule_SplashActivity$tql_carrier_prodRelease.SplashActivitySubcomponent create(SplashActivity activity) {
            // Same null guard as the other factories: create never returns a subcomponent for a
            // null activity.
            Preconditions.checkNotNull(activity);
            return new SplashSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Creates the graph for AuthRequestActivity, whose presenter needs only the shared Context,
     * plus the preferences helper set on the activity itself.
     */
    public static final class AuthRequestSubcomponentFactoryImpl implements ActivityModule_AuthRequestActivity$tql_carrier_prodRelease.AuthRequestActivitySubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public AuthRequestSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityModule_AuthRequestActivity$tql_carrier_prodRelease.AuthRequestActivitySubcomponent create(AuthRequestActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AuthRequestSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Creates the graph for AuthResponseActivity; its presenter takes six parent-held inputs,
     * including the raw Application rather than a provider of it.
     */
    public static final class AuthResponseSubcomponentFactoryImpl implements ActivityModule_AuthResponseActivity$tql_carrier_prodRelease.AuthResponseActivitySubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public AuthResponseSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityModule_AuthResponseActivity$tql_carrier_prodRelease.AuthResponseActivitySubcomponent create(AuthResponseActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AuthResponseSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Creates the graph for AuthEndSessionResponseActivity, which receives the shared preferences
     * helper and a presenter that takes no constructor inputs.
     */
    public static final class AuthEndSessionResponseSubcomponentFactoryImpl implements ActivityModule_AuthEndSessionResponseActivity$tql_carrier_prodRelease.AuthEndSessionResponseActivitySubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public AuthEndSessionResponseSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityModule_AuthEndSessionResponseActivity$tql_carrier_prodRelease.AuthEndSessionResponseActivitySubcomponent create(
                AuthEndSessionResponseActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AuthEndSessionResponseSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Creates the graph for TrackingPermissionsActivity, which gets a new permissions view model
     * and the shared tracking controller.
     */
    public static final class TrackingPermissionsSubcomponentFactoryImpl implements ActivityModule_TrackingPermissionsActivity$tql_carrier_prodRelease.TrackingPermissionsActivitySubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public TrackingPermissionsSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityModule_TrackingPermissionsActivity$tql_carrier_prodRelease.TrackingPermissionsActivitySubcomponent create(
                TrackingPermissionsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TrackingPermissionsSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Its subcomponent's inject does nothing, but registering this factory in the class map is
     * what lets the dispatching injector accept an ExpandedDescriptionActivity at all; a class
     * with no entry makes that injector throw.
     */
    public static final class ExpandedDescriptionSubcomponentFactoryImpl implements ActivityModule_ExpandedDescriptionActivity$tql_carrier_prodRelease.ExpandedDescriptionActivitySubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public ExpandedDescriptionSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityModule_ExpandedDescriptionActivity$tql_carrier_prodRelease.ExpandedDescriptionActivitySubcomponent create(
                ExpandedDescriptionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ExpandedDescriptionSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Like the expanded-description factory, this gives FilterBottomSheetActivity a map entry; the
     * subcomponent it creates sets no fields.
     */
    public static final class FilterBottomSheetSubcomponentFactoryImpl implements ActivityModule_FilterBottomSheetActivity$tql_carrier_prodRelease.FilterBottomSheetActivitySubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public FilterBottomSheetSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityModule_FilterBottomSheetActivity$tql_carrier_prodRelease.FilterBottomSheetActivitySubcomponent create(
                FilterBottomSheetActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FilterBottomSheetSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Creates the graph for AppUpdateDialogActivity, which builds its own MainViewModel, separate
     * from the one any MainActivity receives.
     */
    public static final class AppUpdateDialogSubcomponentFactoryImpl implements ActivityModule_AppUpdateDialogActivity$tql_carrier_prodRelease.AppUpdateDialogActivitySubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public AppUpdateDialogSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityModule_AppUpdateDialogActivity$tql_carrier_prodRelease.AppUpdateDialogActivitySubcomponent create(
                AppUpdateDialogActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AppUpdateDialogSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Creates the graph for DocumentScannerActivity, whose view model combines the file upload
     * controller, the security token DAO and the carrier controller.
     */
    public static final class DocumentScannerSubcomponentFactoryImpl implements ActivityModule_DocumentScannerActivity$tql_carrier_prodRelease.DocumentScannerActivitySubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public DocumentScannerSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityModule_DocumentScannerActivity$tql_carrier_prodRelease.DocumentScannerActivitySubcomponent create(
                DocumentScannerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DocumentScannerSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Creates the graph for EnhancedSearchInfoSheetActivity; its subcomponent injects no fields,
     * so this factory chiefly keeps the class resolvable through the map.
     */
    public static final class EnhancedSearchInfoSheetSubcomponentFactoryImpl implements ActivityModule_EnhancedFeatureInfoSheetActivity$tql_carrier_prodRelease.EnhancedSearchInfoSheetActivitySubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public EnhancedSearchInfoSheetSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityModule_EnhancedFeatureInfoSheetActivity$tql_carrier_prodRelease.EnhancedSearchInfoSheetActivitySubcomponent create(
                EnhancedSearchInfoSheetActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EnhancedSearchInfoSheetSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Creates the graph for ApplicationFeedbackActivity, whose view model is built on the shared
     * feedback controller.
     */
    public static final class ApplicationFeedbackSubcomponentFactoryImpl implements ActivityModule_ApplicationFeedbackActivity$tql_carrier_prodRelease.ApplicationFeedbackActivitySubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public ApplicationFeedbackSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityModule_ApplicationFeedbackActivity$tql_carrier_prodRelease.ApplicationFeedbackActivitySubcomponent create(
                ApplicationFeedbackActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ApplicationFeedbackSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Creates the graph for CarrierSwitchingBottomSheetActivity, which receives the shared carrier
     * repository and Gson directly, with no view model.
     */
    public static final class CarrierSwitchingBottomSheetSubcomponentFactoryImpl implements ActivityModule_CarrierSwitchingBottomSheetActivity$tql_carrier_prodRelease.CarrierSwitchingBottomSheetActivitySubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public CarrierSwitchingBottomSheetSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityModule_CarrierSwitchingBottomSheetActivity$tql_carrier_prodRelease.CarrierSwitchingBottomSheetActivitySubcomponent create(
                CarrierSwitchingBottomSheetActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CarrierSwitchingBottomSheetSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Creates the graph for DocumentListFragment; fragment factories follow the same shape as the
     * activity ones and are registered in the same class map.
     */
    public static final class DocumentListFragmentSubcomponentFactoryImpl implements FragmentModule_DocumentListFragment$tql_carrier_prodRelease.DocumentListFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public DocumentListFragmentSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public FragmentModule_DocumentListFragment$tql_carrier_prodRelease.DocumentListFragmentSubcomponent create(DocumentListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DocumentListFragmentSubcomponentImpl(componentImpl, fragment);
        }
    }

    /**
     * Creates the graph for PostedTrucksFragment, whose view model uses the trucks and
     * search-loads controllers.
     */
    public static final class PostedTrucksFragmentSubcomponentFactoryImpl implements FragmentModule_PostedTrucksFragment$tql_carrier_prodRelease.PostedTrucksFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public PostedTrucksFragmentSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public FragmentModule_PostedTrucksFragment$tql_carrier_prodRelease.PostedTrucksFragmentSubcomponent create(PostedTrucksFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PostedTrucksFragmentSubcomponentImpl(componentImpl, fragment);
        }
    }

    /**
     * Creates the graph for FreightFinderFragment, whose LoadBuilderViewModel is built by
     * constructor and then has five more fields set.
     */
    public static final class FreightFinderFragmentSubcomponentFactoryImpl implements FragmentModule_FreightFinderFragment$tql_carrier_prodRelease.FreightFinderFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public FreightFinderFragmentSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public FragmentModule_FreightFinderFragment$tql_carrier_prodRelease.FreightFinderFragmentSubcomponent create(FreightFinderFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FreightFinderFragmentSubcomponentImpl(componentImpl, fragment);
        }
    }

    /**
     * Creates the graph for FreightFinderFragmentBottomSheet; the argument is named sheet but is
     * checked and passed on exactly like the fragment arguments elsewhere.
     */
    public static final class FreightFinderBottomSheetSubcomponentFactoryImpl implements FragmentModule_FreightFinderFragmentBottomSheet$tql_carrier_prodRelease.FreightFinderFragmentBottomSheetSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public FreightFinderBottomSheetSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public FragmentModule_FreightFinderFragmentBottomSheet$tql_carrier_prodRelease.FreightFinderFragmentBottomSheetSubcomponent create(
                FreightFinderFragmentBottomSheet sheet) {
            Preconditions.checkNotNull(sheet);
            return new FreightFinderBottomSheetSubcomponentImpl(componentImpl, sheet);
        }
    }

    /**
     * Creates the graph for SubmitQuoteFragment, which receives the load quote controller both
     * directly and inside its view model.
     */
    public static final class SubmitQuoteFragmentSubcomponentFactoryImpl implements FragmentModule_SubmitQuoteFragment$tql_carrier_prodRelease.SubmitQuoteFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public SubmitQuoteFragmentSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public FragmentModule_SubmitQuoteFragment$tql_carrier_prodRelease.SubmitQuoteFragmentSubcomponent create(SubmitQuoteFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SubmitQuoteFragmentSubcomponentImpl(componentImpl, fragment);
        }
    }

    /**
     * Creates the graph for LoadPostingDetailsFragment, whose view model takes the raw Application
     * and the online load booking controller.
     */
    public static final class LoadPostingDetailsFragmentSubcomponentFactoryImpl implements FragmentModule_LoadPostingDetailsFragment$tql_carrier_prodRelease.LoadPostingDetailsFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public LoadPostingDetailsFragmentSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public FragmentModule_LoadPostingDetailsFragment$tql_carrier_prodRelease.LoadPostingDetailsFragmentSubcomponent create(
                LoadPostingDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoadPostingDetailsFragmentSubcomponentImpl(componentImpl, fragment);
        }
    }

    /**
     * Creates the graph for SearchResultsFragment, whose view model joins the quote, booking and
     * search-loads controllers.
     */
    public static final class SearchResultsFragmentSubcomponentFactoryImpl implements FragmentModule_SearchResultsFragment$tql_carrier_prodRelease.SearchResultsFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public SearchResultsFragmentSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public FragmentModule_SearchResultsFragment$tql_carrier_prodRelease.SearchResultsFragmentSubcomponent create(SearchResultsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchResultsFragmentSubcomponentImpl(componentImpl, fragment);
        }
    }

    /**
     * Creates the graph for TakeMeHomeSettingsFragment, which gets a new AuthUtils and a view
     * model filled through both a factory and a members injector.
     */
    public static final class TakeMeHomeSettingsFragmentSubcomponentFactoryImpl implements FragmentModule_TakeMeHomeSettingsFragment$tql_carrier_prodRelease.TakeMeHomeSettingsFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public TakeMeHomeSettingsFragmentSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public FragmentModule_TakeMeHomeSettingsFragment$tql_carrier_prodRelease.TakeMeHomeSettingsFragmentSubcomponent create(
                TakeMeHomeSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TakeMeHomeSettingsFragmentSubcomponentImpl(componentImpl, fragment);
        }
    }

    /**
     * Creates the graph for MyProfileFragment, which receives its own MainViewModel and the shared
     * CommonUtils.
     */
    public static final class MyProfileFragmentSubcomponentFactoryImpl implements FragmentModule_MyProfileFragment$tql_carrier_prodRelease.MyProfileFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public MyProfileFragmentSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public FragmentModule_MyProfileFragment$tql_carrier_prodRelease.MyProfileFragmentSubcomponent create(MyProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyProfileFragmentSubcomponentImpl(componentImpl, fragment);
        }
    }

    /**
     * Creates the graph for MyFirebaseMessagingService; like the four other types registered from
     * the service module, it sits in the same class map as the activities and fragments.
     */
    public static final class MyFirebaseMessagingServiceSubcomponentFactoryImpl implements ServiceModule_MyFirebaseMessagingService$tql_carrier_prodRelease.MyFirebaseMessagingServiceSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public MyFirebaseMessagingServiceSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ServiceModule_MyFirebaseMessagingService$tql_carrier_prodRelease.MyFirebaseMessagingServiceSubcomponent create(
                MyFirebaseMessagingService service) {
            Preconditions.checkNotNull(service);
            return new MyFirebaseMessagingServiceSubcomponentImpl(componentImpl, service);
        }
    }

    /**
     * Creates the graph for ReeferTempLocationService, which receives the check-call DAO,
     * notification utilities and the location tracking controller.
     */
    public static final class ReeferTempLocationServiceSubcomponentFactoryImpl implements ServiceModule_ReeferTempLocationService$tql_carrier_prodRelease.ReeferTempLocationServiceSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public ReeferTempLocationServiceSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ServiceModule_ReeferTempLocationService$tql_carrier_prodRelease.ReeferTempLocationServiceSubcomponent create(
                ReeferTempLocationService service) {
            Preconditions.checkNotNull(service);
            return new ReeferTempLocationServiceSubcomponentImpl(componentImpl, service);
        }
    }

    /**
     * Creates the graph for ReeferTemperatureAlarmService, which receives six fields, more than
     * any other type from the service module.
     */
    public static final class ReeferTemperatureAlarmServiceSubcomponentFactoryImpl implements ServiceModule_ReeferTemperatureAlarmService$tql_carrier_prodRelease.ReeferTemperatureAlarmServiceSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public ReeferTemperatureAlarmServiceSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ServiceModule_ReeferTemperatureAlarmService$tql_carrier_prodRelease.ReeferTemperatureAlarmServiceSubcomponent create(
                ReeferTemperatureAlarmService service) {
            Preconditions.checkNotNull(service);
            return new ReeferTemperatureAlarmServiceSubcomponentImpl(componentImpl, service);
        }
    }

    /**
     * Creates the graph for OnStartReceiver, which receives the tracking utilities and the
     * tracking controller.
     */
    public static final class OnStartReceiverSubcomponentFactoryImpl implements ServiceModule_OnStartReceiver$tql_carrier_prodRelease.OnStartReceiverSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public OnStartReceiverSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ServiceModule_OnStartReceiver$tql_carrier_prodRelease.OnStartReceiverSubcomponent create(OnStartReceiver receiver) {
            Preconditions.checkNotNull(receiver);
            return new OnStartReceiverSubcomponentImpl(componentImpl, receiver);
        }
    }

    /**
     * Creates the graph for TrackingV3Receiver, which reads the same TrackingUtilsV3 provider as
     * the temperature alarm service and the TrackingUtils provider.
     */
    public static final class TrackingV3ReceiverSubcomponentFactoryImpl implements ServiceModule_TrackingV3Receiver$tql_carrier_prodRelease.TrackingV3ReceiverSubcomponent.Factory {
        public final ApplicationComponentImpl componentImpl;

        public TrackingV3ReceiverSubcomponentFactoryImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ServiceModule_TrackingV3Receiver$tql_carrier_prodRelease.TrackingV3ReceiverSubcomponent create(TrackingV3Receiver receiver) {
            Preconditions.checkNotNull(receiver);
            return new TrackingV3ReceiverSubcomponentImpl(componentImpl, receiver);
        }
    }

    /**
     * Owns every shared provider and builds the class-to-factory map. Subcomponents read its
     * public provider fields directly, while outside callers use the accessor methods at the end;
     * for DoubleCheck-wrapped bindings both paths return the same singleton.
     */
    public static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Captured by the anonymous Provider classes in initialize(...): inside those classes a
         * plain this would mean the Provider, not the component, so the factories they create are
         * handed self instead.
         */
        public final ApplicationComponentImpl self = this;

        /**
         * Kept as a plain field because MainViewModel, AuthResponsePresenter and
         * LoadPostingDetailsViewModel take the Application itself; it is assigned in the
         * constructor before initialize(...) runs.
         */
        public final Application application;

        /**
         * All shared providers are declared as raw Provider, so every read casts get() to the
         * expected type; a mismatched field and cast would fail only at runtime with a
         * ClassCastException. This one yields the Context the module derives from the Application.
         */
        public Provider provideContextProvider;

        /**
         * Returns the same Application object on every get(); the context, resources and
         * preferences helper providers are all built from it.
         */
        public Provider applicationProvider;

        /**
         * One preferences helper per component, built from the Application and Gson; all four Room
         * databases also take it as an input, so it must be assigned before any of them.
         */
        public Provider appPreferencesHelperProvider;

        /**
         * Built from the carrier repository and the preferences helper; AuthResponseActivity,
         * SearchResultsFragment, MyProfileFragment and every MainViewModel receive this one
         * instance.
         */
        public Provider commonUtilsProvider;

        /**
         * Needs only the module, but both tracking utility providers capture it, so it has to be
         * assigned before they are.
         */
        public Provider dispatcherProvider;

        /**
         * Single source for both the document DAO and the document sessions DAO, which therefore
         * derive from the same database object.
         */
        public Provider documentEncryptedRoomDatabaseProvider;

        /**
         * Document sessions DAO, shared by DocumentCaptureUtils, DocumentListViewModel and
         * CarrierApplication.
         */
        public Provider documentSessionsDaoProvider;

        /**
         * Taken from the security database and read by CarrierApplication, AuthUtils,
         * DocumentCaptureUtils, the splash and scanner view models, the messaging service and the
         * V3 tracking utilities.
         */
        public Provider securityTokenDaoProvider;

        /**
         * Document DAO from the document database, read by DocumentCaptureUtils and
         * CarrierApplication.
         */
        public Provider documentDaoProvider;

        /**
         * Backs both trackingDao and the check-call DAO, so tracking and check-call data come from
         * one database instance.
         */
        public Provider trackingEncryptedRoomDatabaseProvider;

        /**
         * Tracking DAO from the tracking database; the splash and main view models, both tracking
         * utilities and CarrierApplication read it.
         */
        public Provider trackingDaoProvider;

        /**
         * Has no inputs, so it is the first shared provider assigned; the preferences helper and
         * tracking preferences both capture it.
         */
        public Provider gsonProvider;

        /**
         * Built from the Context and, being DoubleCheck-wrapped, exists once; the Retrofit
         * provider is its only consumer inside initialize, besides the okHttpClient() accessor.
         */
        public Provider providesOkHttpClientProvider;

        /**
         * The one Retrofit provider every service provider captures, so all services come from a
         * single Retrofit instance.
         */
        public Provider provideCarrierBFFRetrofitProvider;

        public Provider providesCarrierServiceProvider;

        /**
         * Besides its service, this controller captures the Context and the unscoped
         * authUtilsProvider.
         */
        public Provider providesCarrierControllerProvider;

        /**
         * Resources from the Application, read only through the resources() accessor.
         */
        public Provider providesResourcesProvider;

        /**
         * Source of both the carrier DAO and the security token DAO.
         */
        public Provider securityEncryptedRoomDatabaseProvider;

        /**
         * Carrier DAO, captured only by the carrier repository.
         */
        public Provider carrierDaoProvider;

        /**
         * Built from the Context, the carrier DAO and the user controller; AuthUtils, CommonUtils,
         * MainViewModel and several injected screens read it.
         */
        public Provider providesCarrierRepositoryProvider;

        /**
         * Not wrapped in DoubleCheck, so unlike the fields around it every get() produces a new
         * AuthUtils.
         */
        public Provider authUtilsProvider;

        /**
         * Check-calls service; the controller built on it goes only to SplashViewModel.
         */
        public Provider providesCheckCallsServiceProvider;

        public Provider providesCheckCallsControllerProvider;

        public Provider providesDynamicLinkServiceProvider;

        public Provider providesDynamicLinkControllerProvider;

        /**
         * Email service, exposed directly by emailService() and wrapped by the email controller.
         */
        public Provider providesEmailServiceProvider;

        public Provider providesEmailControllerProvider;

        /**
         * FCM registration service; its controller goes to MainViewModel, AuthResponsePresenter
         * and the messaging service.
         */
        public Provider providesFCMRegistrationServiceProvider;

        public Provider providesFCMRegistrationControllerProvider;

        public Provider providesFeedbackServiceProvider;

        public Provider providesFeedbackControllerProvider;

        /**
         * File upload service; its controller serves the document scanner and document list view
         * models.
         */
        public Provider providesFileUploadServiceProvider;

        public Provider providesFileUploadControllerProvider;

        public Provider providesLoadServiceProvider;

        /**
         * Captures the load service, the Context and authUtilsProvider; the TrackingUtils provider
         * in turn captures it.
         */
        public Provider providesLoadControllerProvider;

        /**
         * Load quote service; its controller serves the submit-quote and search-results screens.
         */
        public Provider providesLoadQuoteServiceProvider;

        public Provider providesLoadQuoteControllerProvider;

        public Provider providesLocationServiceProvider;

        public Provider providesLocationControllerProvider;

        /**
         * Location tracking service; its controller goes to the V3 tracking utilities and the
         * reefer location service.
         */
        public Provider providesLocationTrackingServiceProvider;

        public Provider providesLocationTrackingControllerProvider;

        /**
         * Notification service; its controller feeds NotificationUtils, SplashActivity and the
         * temperature alarm service.
         */
        public Provider providesNotificationServiceProvider;

        public Provider providesNotificationControllerProvider;

        /**
         * Online load booking service; its controller serves the load posting details and search
         * results view models.
         */
        public Provider providesOnlineLoadBookingServiceProvider;

        public Provider providesOnlineLoadBookingControllerProvider;

        /**
         * Search loads service; its controller is injected into several view models and into both
         * freight finder screens directly.
         */
        public Provider providesSearchLoadsServiceProvider;

        public Provider providesSearchLoadsControllerProvider;

        /**
         * Tracking service, exposed by trackingService() and wrapped by the tracking controller.
         */
        public Provider providesTrackingServiceProvider;

        public Provider providesTrackingControllerProvider;

        public Provider providesTrackingStatusServiceProvider;

        public Provider providesTrackingStatusControllerProvider;

        /**
         * Trucks service; its controller goes to SplashViewModel, PostedTrucksViewModel, every
         * LoadBuilderViewModel and TakeMeHomeSettingsViewModel.
         */
        public Provider providesTrucksServiceProvider;

        public Provider providesTrucksControllerProvider;

        /**
         * Taken from the tracking database, the same instance that backs trackingDao.
         */
        public Provider providesCheckCallDaoProvider;

        /**
         * Tracking preferences built from the Context and Gson; MainViewModel and the
         * trackingPreferences() accessor read it.
         */
        public Provider providesTrackingPreferencesProvider;

        /**
         * Built from the Context, tracking DAO, load controller, dispatcher provider and the V3
         * tracking utilities provider.
         */
        public Provider providesTrackingUtilProvider;

        /**
         * The widest shared provider: it captures nine others, covering DAOs, controllers,
         * notifications and the dispatcher.
         */
        public Provider providesTrackingV3UtilProvider;

        /**
         * Fourth Room database, built like the others from the Context and the preferences helper;
         * its only DAO here is the load-updates-due DAO.
         */
        public Provider providesLoadUpdatesRoomDBProvider;

        public Provider providesLoadUpdateDueDaoProvider;

        /**
         * Its controller is captured by the carrier repository, so the user service and controller
         * are assigned ahead of the repository in initialize(...).
         */
        public Provider provideUserServiceProvider;

        public Provider providesUserControllerProvider;

        /**
         * Built from the Context and the notification controller; the messaging service, both
         * reefer services, the V3 receiver and the V3 tracking utilities share this one instance.
         */
        public Provider providesNotificationUtilsProvider;

        public Provider provideGeocoderProvider;

        /**
         * Location client and geocoder are each built once and set on every
         * LoadBuilderViewModel-style view model, so all of those view models share them.
         */
        public Provider provideFusedLocationProviderClientProvider;

        /**
         * Each of the 27 factory providers below builds a new factory object on every get(), since
         * they are plain anonymous classes and not wrapped in DoubleCheck.
         */
        public Provider<ActivityModule_SplashActivity$tql_carrier_prodRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

        public Provider<ActivityModule_MainActivity$tql_carrier_prodRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

        public Provider<ActivityModule_AuthRequestActivity$tql_carrier_prodRelease.AuthRequestActivitySubcomponent.Factory> authRequestActivitySubcomponentFactoryProvider;

        public Provider<ActivityModule_AuthResponseActivity$tql_carrier_prodRelease.AuthResponseActivitySubcomponent.Factory> authResponseActivitySubcomponentFactoryProvider;

        public Provider<ActivityModule_AuthEndSessionResponseActivity$tql_carrier_prodRelease.AuthEndSessionResponseActivitySubcomponent.Factory> authEndSessionResponseActivitySubcomponentFactoryProvider;

        public Provider<ActivityModule_TrackingPermissionsActivity$tql_carrier_prodRelease.TrackingPermissionsActivitySubcomponent.Factory> trackingPermissionsActivitySubcomponentFactoryProvider;

        public Provider<ActivityModule_ExpandedDescriptionActivity$tql_carrier_prodRelease.ExpandedDescriptionActivitySubcomponent.Factory> expandedDescriptionActivitySubcomponentFactoryProvider;

        public Provider<ActivityModule_FilterBottomSheetActivity$tql_carrier_prodRelease.FilterBottomSheetActivitySubcomponent.Factory> filterBottomSheetActivitySubcomponentFactoryProvider;

        public Provider<ActivityModule_AppUpdateDialogActivity$tql_carrier_prodRelease.AppUpdateDialogActivitySubcomponent.Factory> appUpdateDialogActivitySubcomponentFactoryProvider;

        public Provider<ActivityModule_DocumentScannerActivity$tql_carrier_prodRelease.DocumentScannerActivitySubcomponent.Factory> documentScannerActivitySubcomponentFactoryProvider;

        public Provider<ActivityModule_EnhancedFeatureInfoSheetActivity$tql_carrier_prodRelease.EnhancedSearchInfoSheetActivitySubcomponent.Factory> enhancedSearchInfoSheetActivitySubcomponentFactoryProvider;

        public Provider<ActivityModule_ApplicationFeedbackActivity$tql_carrier_prodRelease.ApplicationFeedbackActivitySubcomponent.Factory> applicationFeedbackActivitySubcomponentFactoryProvider;

        public Provider<ActivityModule_CarrierSwitchingBottomSheetActivity$tql_carrier_prodRelease.CarrierSwitchingBottomSheetActivitySubcomponent.Factory> carrierSwitchingBottomSheetActivitySubcomponentFactoryProvider;

        public Provider<FragmentModule_DocumentListFragment$tql_carrier_prodRelease.DocumentListFragmentSubcomponent.Factory> documentListFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModule_PostedTrucksFragment$tql_carrier_prodRelease.PostedTrucksFragmentSubcomponent.Factory> postedTrucksFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModule_FreightFinderFragment$tql_carrier_prodRelease.FreightFinderFragmentSubcomponent.Factory> freightFinderFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModule_FreightFinderFragmentBottomSheet$tql_carrier_prodRelease.FreightFinderFragmentBottomSheetSubcomponent.Factory> freightFinderFragmentBottomSheetSubcomponentFactoryProvider;

        public Provider<FragmentModule_SubmitQuoteFragment$tql_carrier_prodRelease.SubmitQuoteFragmentSubcomponent.Factory> submitQuoteFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModule_LoadPostingDetailsFragment$tql_carrier_prodRelease.LoadPostingDetailsFragmentSubcomponent.Factory> loadPostingDetailsFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModule_SearchResultsFragment$tql_carrier_prodRelease.SearchResultsFragmentSubcomponent.Factory> searchResultsFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModule_TakeMeHomeSettingsFragment$tql_carrier_prodRelease.TakeMeHomeSettingsFragmentSubcomponent.Factory> takeMeHomeSettingsFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModule_MyProfileFragment$tql_carrier_prodRelease.MyProfileFragmentSubcomponent.Factory> myProfileFragmentSubcomponentFactoryProvider;

        public Provider<ServiceModule_MyFirebaseMessagingService$tql_carrier_prodRelease.MyFirebaseMessagingServiceSubcomponent.Factory> myFirebaseMessagingServiceSubcomponentFactoryProvider;

        public Provider<ServiceModule_ReeferTempLocationService$tql_carrier_prodRelease.ReeferTempLocationServiceSubcomponent.Factory> reeferTempLocationServiceSubcomponentFactoryProvider;

        public Provider<ServiceModule_ReeferTemperatureAlarmService$tql_carrier_prodRelease.ReeferTemperatureAlarmServiceSubcomponent.Factory> reeferTemperatureAlarmServiceSubcomponentFactoryProvider;

        public Provider<ServiceModule_OnStartReceiver$tql_carrier_prodRelease.OnStartReceiverSubcomponent.Factory> onStartReceiverSubcomponentFactoryProvider;

        public Provider<ServiceModule_TrackingV3Receiver$tql_carrier_prodRelease.TrackingV3ReceiverSubcomponent.Factory> trackingV3ReceiverSubcomponentFactoryProvider;

        /**
         * Stores the Application first and then wires all providers; once the constructor returns,
         * every provider field is non-null.
         */
        public ApplicationComponentImpl(ApplicationModule applicationModuleParam, Application application) {
            this.application = application;
            initialize(applicationModuleParam, application);
        }

        /**
         * Builds a new AuthUtils on every call from five shared singletons. MainActivity,
         * TakeMeHomeSettingsFragment, MyFirebaseMessagingService and ReeferTemperatureAlarmService
         * each call it during injection, so each of those four gets its own AuthUtils, separate
         * from the ones authUtilsProvider hands out.
         */
        public final AuthUtils authUtils() {
            return new AuthUtils((Context) provideContextProvider.get(), (CarrierRepository) providesCarrierRepositoryProvider.get(), (AppPreferencesHelper) appPreferencesHelperProvider.get(), (SecurityTokenDao) securityTokenDaoProvider.get(), (UserController) providesUserControllerProvider.get());
        }

        /**
         * Builds the class-keyed table the dispatching injector searches; a new map is made on
         * every call.
         */
        public final Map mapOfClassOfAndProviderOfFactoryOf() {
            // 27 entries: 13 activities, then 9 fragments, then the 5 types registered from the
            // service module, matching the expected size. Guava's builder throws
            // IllegalArgumentException at build() if one class is put twice, and each value is a
            // factory provider, not a factory, so no factory is made until injection.
            return ImmutableMap.builderWithExpectedSize(27).put(MainActivity.class, mainActivitySubcomponentFactoryProvider).put(SplashActivity.class, splashActivitySubcomponentFactoryProvider).put(AuthRequestActivity.class, authRequestActivitySubcomponentFactoryProvider).put(AuthResponseActivity.class, authResponseActivitySubcomponentFactoryProvider).put(AuthEndSessionResponseActivity.class, authEndSessionResponseActivitySubcomponentFactoryProvider).put(TrackingPermissionsActivity.class, trackingPermissionsActivitySubcomponentFactoryProvider).put(ExpandedDescriptionActivity.class, expandedDescriptionActivitySubcomponentFactoryProvider).put(FilterBottomSheetActivity.class, filterBottomSheetActivitySubcomponentFactoryProvider).put(AppUpdateDialogActivity.class, appUpdateDialogActivitySubcomponentFactoryProvider).put(DocumentScannerActivity.class, documentScannerActivitySubcomponentFactoryProvider).put(EnhancedSearchInfoSheetActivity.class, enhancedSearchInfoSheetActivitySubcomponentFactoryProvider).put(ApplicationFeedbackActivity.class, applicationFeedbackActivitySubcomponentFactoryProvider).put(CarrierSwitchingBottomSheetActivity.class, carrierSwitchingBottomSheetActivitySubcomponentFactoryProvider).put(DocumentListFragment.class, documentListFragmentSubcomponentFactoryProvider).put(PostedTrucksFragment.class, postedTrucksFragmentSubcomponentFactoryProvider).put(FreightFinderFragment.class, freightFinderFragmentSubcomponentFactoryProvider).put(FreightFinderFragmentBottomSheet.class, freightFinderFragmentBottomSheetSubcomponentFactoryProvider).put(SubmitQuoteFragment.class, submitQuoteFragmentSubcomponentFactoryProvider).put(LoadPostingDetailsFragment.class, loadPostingDetailsFragmentSubcomponentFactoryProvider).put(SearchResultsFragment.class, searchResultsFragmentSubcomponentFactoryProvider).put(TakeMeHomeSettingsFragment.class, takeMeHomeSettingsFragmentSubcomponentFactoryProvider).put(MyProfileFragment.class, myProfileFragmentSubcomponentFactoryProvider).put(MyFirebaseMessagingService.class, myFirebaseMessagingServiceSubcomponentFactoryProvider).put(ReeferTempLocationService.class, reeferTempLocationServiceSubcomponentFactoryProvider).put(ReeferTemperatureAlarmService.class, reeferTemperatureAlarmServiceSubcomponentFactoryProvider).put(OnStartReceiver.class, onStartReceiverSubcomponentFactoryProvider).put(TrackingV3Receiver.class, trackingV3ReceiverSubcomponentFactoryProvider).build();
        }

        /**
         * Returns a new dispatching injector per call; in this code it is called only while
         * injecting CarrierApplication, which keeps the instance.
         */
        public final DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
            // The second, empty map is the string-keyed table, so lookups rely on the class map
            // alone; an object whose exact runtime class is not a key there, such as a subclass of
            // a registered activity, cannot be injected through it.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        /**
         * Called once from the constructor. The factory providers go first because they depend
         * only on self; the shared providers follow in dependency order, since each create call
         * reads the fields it captures right then, and a field still null would be captured as
         * null and only fail on the first get().
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final ApplicationModule applicationModuleParam,
                final Application applicationParam) {
            // Each get() on this anonymous provider allocates a new SplashSubcomponentFactoryImpl
            // bound to self; nothing is cached between calls.
            this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SplashActivity$tql_carrier_prodRelease.SplashActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_SplashActivity$tql_carrier_prodRelease.SplashActivitySubcomponent.Factory get() {
                    return new SplashSubcomponentFactoryImpl(self);
                }
            };
            this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MainActivity$tql_carrier_prodRelease.MainActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_MainActivity$tql_carrier_prodRelease.MainActivitySubcomponent.Factory get() {
                    return new MainSubcomponentFactoryImpl(self);
                }
            };
            this.authRequestActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AuthRequestActivity$tql_carrier_prodRelease.AuthRequestActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_AuthRequestActivity$tql_carrier_prodRelease.AuthRequestActivitySubcomponent.Factory get() {
                    return new AuthRequestSubcomponentFactoryImpl(self);
                }
            };
            this.authResponseActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AuthResponseActivity$tql_carrier_prodRelease.AuthResponseActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_AuthResponseActivity$tql_carrier_prodRelease.AuthResponseActivitySubcomponent.Factory get() {
                    return new AuthResponseSubcomponentFactoryImpl(self);
                }
            };
            this.authEndSessionResponseActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AuthEndSessionResponseActivity$tql_carrier_prodRelease.AuthEndSessionResponseActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_AuthEndSessionResponseActivity$tql_carrier_prodRelease.AuthEndSessionResponseActivitySubcomponent.Factory get() {
                    return new AuthEndSessionResponseSubcomponentFactoryImpl(self);
                }
            };
            this.trackingPermissionsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TrackingPermissionsActivity$tql_carrier_prodRelease.TrackingPermissionsActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_TrackingPermissionsActivity$tql_carrier_prodRelease.TrackingPermissionsActivitySubcomponent.Factory get() {
                    return new TrackingPermissionsSubcomponentFactoryImpl(self);
                }
            };
            this.expandedDescriptionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ExpandedDescriptionActivity$tql_carrier_prodRelease.ExpandedDescriptionActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_ExpandedDescriptionActivity$tql_carrier_prodRelease.ExpandedDescriptionActivitySubcomponent.Factory get() {
                    return new ExpandedDescriptionSubcomponentFactoryImpl(self);
                }
            };
            this.filterBottomSheetActivitySubcomponentFactoryProvider = new Provider<ActivityModule_FilterBottomSheetActivity$tql_carrier_prodRelease.FilterBottomSheetActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_FilterBottomSheetActivity$tql_carrier_prodRelease.FilterBottomSheetActivitySubcomponent.Factory get() {
                    return new FilterBottomSheetSubcomponentFactoryImpl(self);
                }
            };
            this.appUpdateDialogActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AppUpdateDialogActivity$tql_carrier_prodRelease.AppUpdateDialogActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_AppUpdateDialogActivity$tql_carrier_prodRelease.AppUpdateDialogActivitySubcomponent.Factory get() {
                    return new AppUpdateDialogSubcomponentFactoryImpl(self);
                }
            };
            this.documentScannerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_DocumentScannerActivity$tql_carrier_prodRelease.DocumentScannerActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_DocumentScannerActivity$tql_carrier_prodRelease.DocumentScannerActivitySubcomponent.Factory get() {
                    return new DocumentScannerSubcomponentFactoryImpl(self);
                }
            };
            this.enhancedSearchInfoSheetActivitySubcomponentFactoryProvider = new Provider<ActivityModule_EnhancedFeatureInfoSheetActivity$tql_carrier_prodRelease.EnhancedSearchInfoSheetActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_EnhancedFeatureInfoSheetActivity$tql_carrier_prodRelease.EnhancedSearchInfoSheetActivitySubcomponent.Factory get() {
                    return new EnhancedSearchInfoSheetSubcomponentFactoryImpl(self);
                }
            };
            this.applicationFeedbackActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ApplicationFeedbackActivity$tql_carrier_prodRelease.ApplicationFeedbackActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_ApplicationFeedbackActivity$tql_carrier_prodRelease.ApplicationFeedbackActivitySubcomponent.Factory get() {
                    return new ApplicationFeedbackSubcomponentFactoryImpl(self);
                }
            };
            this.carrierSwitchingBottomSheetActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CarrierSwitchingBottomSheetActivity$tql_carrier_prodRelease.CarrierSwitchingBottomSheetActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_CarrierSwitchingBottomSheetActivity$tql_carrier_prodRelease.CarrierSwitchingBottomSheetActivitySubcomponent.Factory get(
                        ) {
                    return new CarrierSwitchingBottomSheetSubcomponentFactoryImpl(self);
                }
            };
            this.documentListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DocumentListFragment$tql_carrier_prodRelease.DocumentListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_DocumentListFragment$tql_carrier_prodRelease.DocumentListFragmentSubcomponent.Factory get() {
                    return new DocumentListFragmentSubcomponentFactoryImpl(self);
                }
            };
            this.postedTrucksFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PostedTrucksFragment$tql_carrier_prodRelease.PostedTrucksFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_PostedTrucksFragment$tql_carrier_prodRelease.PostedTrucksFragmentSubcomponent.Factory get(
                        ) {
                    return new PostedTrucksFragmentSubcomponentFactoryImpl(self);
                }
            };
            this.freightFinderFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FreightFinderFragment$tql_carrier_prodRelease.FreightFinderFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_FreightFinderFragment$tql_carrier_prodRelease.FreightFinderFragmentSubcomponent.Factory get(
                        ) {
                    return new FreightFinderFragmentSubcomponentFactoryImpl(self);
                }
            };
            this.freightFinderFragmentBottomSheetSubcomponentFactoryProvider = new Provider<FragmentModule_FreightFinderFragmentBottomSheet$tql_carrier_prodRelease.FreightFinderFragmentBottomSheetSubcomponent.Factory>() {
                @Override
                public FragmentModule_FreightFinderFragmentBottomSheet$tql_carrier_prodRelease.FreightFinderFragmentBottomSheetSubcomponent.Factory get(
                        ) {
                    return new FreightFinderBottomSheetSubcomponentFactoryImpl(self);
                }
            };
            this.submitQuoteFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SubmitQuoteFragment$tql_carrier_prodRelease.SubmitQuoteFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_SubmitQuoteFragment$tql_carrier_prodRelease.SubmitQuoteFragmentSubcomponent.Factory get(
                        ) {
                    return new SubmitQuoteFragmentSubcomponentFactoryImpl(self);
                }
            };
            this.loadPostingDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LoadPostingDetailsFragment$tql_carrier_prodRelease.LoadPostingDetailsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_LoadPostingDetailsFragment$tql_carrier_prodRelease.LoadPostingDetailsFragmentSubcomponent.Factory get(
                        ) {
                    return new LoadPostingDetailsFragmentSubcomponentFactoryImpl(self);
                }
            };
            this.searchResultsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SearchResultsFragment$tql_carrier_prodRelease.SearchResultsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_SearchResultsFragment$tql_carrier_prodRelease.SearchResultsFragmentSubcomponent.Factory get(
                        ) {
                    return new SearchResultsFragmentSubcomponentFactoryImpl(self);
                }
            };
            this.takeMeHomeSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_TakeMeHomeSettingsFragment$tql_carrier_prodRelease.TakeMeHomeSettingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_TakeMeHomeSettingsFragment$tql_carrier_prodRelease.TakeMeHomeSettingsFragmentSubcomponent.Factory get(
                        ) {
                    return new TakeMeHomeSettingsFragmentSubcomponentFactoryImpl(self);
                }
            };
            this.myProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MyProfileFragment$tql_carrier_prodRelease.MyProfileFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_MyProfileFragment$tql_carrier_prodRelease.MyProfileFragmentSubcomponent.Factory get(
                        ) {
                    return new MyProfileFragmentSubcomponentFactoryImpl(self);
                }
            };
            // The factory providers for the service-module types follow the same pattern; the map
            // method pairs each one with its class.
            this.myFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ServiceModule_MyFirebaseMessagingService$tql_carrier_prodRelease.MyFirebaseMessagingServiceSubcomponent.Factory>() {
                @Override
                public ServiceModule_MyFirebaseMessagingService$tql_carrier_prodRelease.MyFirebaseMessagingServiceSubcomponent.Factory get(
                        ) {
                    return new MyFirebaseMessagingServiceSubcomponentFactoryImpl(self);
                }
            };
            this.reeferTempLocationServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ReeferTempLocationService$tql_carrier_prodRelease.ReeferTempLocationServiceSubcomponent.Factory>() {
                @Override
                public ServiceModule_ReeferTempLocationService$tql_carrier_prodRelease.ReeferTempLocationServiceSubcomponent.Factory get(
                        ) {
                    return new ReeferTempLocationServiceSubcomponentFactoryImpl(self);
                }
            };
            this.reeferTemperatureAlarmServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ReeferTemperatureAlarmService$tql_carrier_prodRelease.ReeferTemperatureAlarmServiceSubcomponent.Factory>() {
                @Override
                public ServiceModule_ReeferTemperatureAlarmService$tql_carrier_prodRelease.ReeferTemperatureAlarmServiceSubcomponent.Factory get(
                        ) {
                    return new ReeferTemperatureAlarmServiceSubcomponentFactoryImpl(self);
                }
            };
            this.onStartReceiverSubcomponentFactoryProvider = new Provider<ServiceModule_OnStartReceiver$tql_carrier_prodRelease.OnStartReceiverSubcomponent.Factory>() {
                @Override
                public ServiceModule_OnStartReceiver$tql_carrier_prodRelease.OnStartReceiverSubcomponent.Factory get(
                        ) {
                    return new OnStartReceiverSubcomponentFactoryImpl(self);
                }
            };
            // Last of the factory providers; from here on only the map method reads them.
            this.trackingV3ReceiverSubcomponentFactoryProvider = new Provider<ServiceModule_TrackingV3Receiver$tql_carrier_prodRelease.TrackingV3ReceiverSubcomponent.Factory>() {
                @Override
                public ServiceModule_TrackingV3Receiver$tql_carrier_prodRelease.TrackingV3ReceiverSubcomponent.Factory get(
                        ) {
                    return new TrackingV3ReceiverSubcomponentFactoryImpl(self);
                }
            };
            // InstanceFactory returns the very Application passed to the builder on each get(); it
            // needs no DoubleCheck since there is nothing to build.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            // DoubleCheck builds Gson on the first get() and returns that object afterwards, even
            // when several threads ask at once; every DoubleCheck-wrapped field below behaves the
            // same way.
            this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvidesGsonFactory.create());
            // Captures applicationProvider and gsonProvider, both assigned just above; moving this
            // line above the Gson line would capture a null provider and fail on first use.
            this.appPreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidesSharedPrefFactory.create(applicationModuleParam, applicationProvider, gsonProvider));
            // Context comes from the Application through the module; all four database providers,
            // the HTTP client and several utilities capture it.
            this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam, applicationProvider));
            // Captures the Context and preferences helper, so it must follow both lines above; the
            // database is only built on its first get(), not here.
            this.documentEncryptedRoomDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesDocumentRoomDBFactory.create(applicationModuleParam, provideContextProvider, appPreferencesHelperProvider));
            // Both document DAOs capture the same DoubleCheck-wrapped database provider, so they
            // derive from one database instance.
            this.documentDaoProvider = DoubleCheck.provider(ApplicationModule_DocumentDaoFactory.create(applicationModuleParam, documentEncryptedRoomDatabaseProvider));
            this.documentSessionsDaoProvider = DoubleCheck.provider(ApplicationModule_DocumentSessionsDaoFactory.create(applicationModuleParam, documentEncryptedRoomDatabaseProvider));
            // Security database, built from the same two inputs as the document database; it later
            // backs the token DAO and the carrier DAO.
            this.securityEncryptedRoomDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesSecurityRoomDBFactory.create(applicationModuleParam, provideContextProvider, appPreferencesHelperProvider));
            this.securityTokenDaoProvider = DoubleCheck.provider(ApplicationModule_SecurityTokenDaoFactory.create(applicationModuleParam, securityEncryptedRoomDatabaseProvider));
            // Tracking database; the tracking DAO on the next line and the check-call DAO assigned
            // further down both capture it.
            this.trackingEncryptedRoomDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesTrackingV2RoomDBFactory.create(applicationModuleParam, provideContextProvider, appPreferencesHelperProvider));
            this.trackingDaoProvider = DoubleCheck.provider(ApplicationModule_ProvidesTrackingDaoFactory.create(applicationModuleParam, trackingEncryptedRoomDatabaseProvider));
            // Load updates database, the last of the four databases that take the Context and
            // preferences helper.
            this.providesLoadUpdatesRoomDBProvider = DoubleCheck.provider(ApplicationModule_ProvidesLoadUpdatesRoomDBFactory.create(applicationModuleParam, provideContextProvider, appPreferencesHelperProvider));
            this.providesLoadUpdateDueDaoProvider = DoubleCheck.provider(ApplicationModule_ProvidesLoadUpdateDueDaoFactory.create(applicationModuleParam, providesLoadUpdatesRoomDBProvider));
            // The HTTP client captures only the Context, so it can be assigned any time after the
            // context provider.
            this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(provideContextProvider));
            // Every service provider below captures this single Retrofit provider, so all services
            // share one Retrofit built on the single OkHttpClient provider.
            this.provideCarrierBFFRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesCarrierBFFApiRetrofitFactory.create(providesOkHttpClientProvider));
            // Location service, then the controller built on it; the same service-then-controller
            // pairing repeats for most APIs below, each controller line placed after its service
            // line.
            this.providesLocationServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesLocationServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesLocationControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesLocationControllerFactory.create(providesLocationServiceProvider));
            // Resources come straight from the Application; nothing else in initialize captures
            // this provider.
            this.providesResourcesProvider = DoubleCheck.provider(ApplicationModule_ProvidesResourcesFactory.create(applicationModuleParam, applicationProvider));
            this.providesDynamicLinkServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesDynamicLinkServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesDynamicLinkControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesDynamicLinkControllerFactory.create(providesDynamicLinkServiceProvider));
            this.providesLocationTrackingServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesLocationTrackingServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesLocationTrackingControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesLocationTrackingControllerFactory.create(providesLocationTrackingServiceProvider));
            this.providesLoadServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesLoadServiceFactory.create(provideCarrierBFFRetrofitProvider));
            // The carrier DAO comes from the security database, the same one behind
            // securityTokenDao.
            this.carrierDaoProvider = DoubleCheck.provider(ApplicationModule_CarrierDaoFactory.create(applicationModuleParam, securityEncryptedRoomDatabaseProvider));
            this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesUserServiceFactory.create(provideCarrierBFFRetrofitProvider));
            // The user controller is assigned here because the carrier repository on the next line
            // captures it.
            this.providesUserControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesUserControllerFactory.create(provideUserServiceProvider));
            // Captures the Context, carrier DAO and user controller, all assigned above; AuthUtils
            // and CommonUtils later capture this repository.
            this.providesCarrierRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidesCarrierRepositoryFactory.create(applicationModuleParam, provideContextProvider, carrierDaoProvider, providesUserControllerProvider));
            // Left without DoubleCheck, so each get() runs the AuthUtils factory and yields a new
            // instance; the load and carrier controller factories capture this provider, not a
            // single AuthUtils.
            this.authUtilsProvider = AuthUtils_Factory.create(provideContextProvider, providesCarrierRepositoryProvider, appPreferencesHelperProvider, securityTokenDaoProvider, providesUserControllerProvider);
            // Needs authUtilsProvider from the line above; placing this line before it would
            // capture null.
            this.providesLoadControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesLoadControllerFactory.create(providesLoadServiceProvider, provideContextProvider, authUtilsProvider));
            // Feedback, email, tracking and tracking status services all capture the same Retrofit
            // provider; they differ only in which controller is later built on them.
            this.providesFeedbackServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesFeedbackServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesFeedbackControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesFeedbackControllerFactory.create(providesFeedbackServiceProvider));
            this.providesEmailServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesEmailServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesTrackingServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesTrackingServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesTrackingStatusServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesTrackingStatusServiceFactory.create(provideCarrierBFFRetrofitProvider));
            // Check-call DAO from the tracking database, the same instance behind trackingDao.
            this.providesCheckCallDaoProvider = DoubleCheck.provider(ApplicationModule_ProvidesCheckCallDaoFactory.create(applicationModuleParam, trackingEncryptedRoomDatabaseProvider));
            // The dispatcher provider needs only the module; it is set here so the two tracking
            // utility providers below can capture it.
            this.dispatcherProvider = DoubleCheck.provider(ApplicationModule_ProvidesDispatcherProviderFactory.create(applicationModuleParam));
            this.providesNotificationServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesNotificationServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesNotificationControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesNotificationControllerFactory.create(providesNotificationServiceProvider));
            // Captures the notification controller assigned on the line above, so the pair must
            // stay in this order.
            this.providesNotificationUtilsProvider = DoubleCheck.provider(UtilityModule_ProvidesNotificationUtilsFactory.create(provideContextProvider, providesNotificationControllerProvider));
            // Tracking preferences are built from the Context and Gson, independently of the
            // preferences helper.
            this.providesTrackingPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvidesTrackingPreferencesFactory.create(applicationModuleParam, provideContextProvider, gsonProvider));
            this.providesEmailControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesEmailControllerFactory.create(providesEmailServiceProvider));
            // Tracking controller and tracking status controller are assigned here because the V3
            // utilities on the line after next capture both.
            this.providesTrackingControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesTrackingControllerFactory.create(providesTrackingServiceProvider));
            this.providesTrackingStatusControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesTrackingStatusControllerFactory.create(providesTrackingStatusServiceProvider));
            // Captures nine providers; every one of them, from the check-call DAO to the token
            // DAO, is assigned above, and this line must precede the TrackingUtils provider that
            // captures it.
            this.providesTrackingV3UtilProvider = DoubleCheck.provider(UtilityModule_ProvidesTrackingV3UtilFactory.create(provideContextProvider, providesCheckCallDaoProvider, providesNotificationUtilsProvider, providesLocationTrackingControllerProvider, trackingDaoProvider, dispatcherProvider, providesTrackingControllerProvider, providesTrackingStatusControllerProvider, securityTokenDaoProvider));
            // Captures the V3 utilities provider from the previous line, the same provider the V3
            // receiver and the alarm service read.
            this.providesTrackingUtilProvider = DoubleCheck.provider(UtilityModule_ProvidesTrackingUtilFactory.create(provideContextProvider, trackingDaoProvider, providesLoadControllerProvider, dispatcherProvider, providesTrackingV3UtilProvider));
            // CommonUtils needs the carrier repository and preferences helper, both set earlier.
            this.commonUtilsProvider = DoubleCheck.provider(UtilityModule_ProvidesCommonUtilFactory.create(providesCarrierRepositoryProvider, appPreferencesHelperProvider));
            // The FCM controller is captured by nothing else in initialize; MainViewModel, the
            // auth response presenter and the messaging service read it.
            this.providesFCMRegistrationServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesFCMRegistrationServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesFCMRegistrationControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesFCMRegistrationControllerFactory.create(providesFCMRegistrationServiceProvider));
            this.providesSearchLoadsServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesSearchLoadsServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesSearchLoadsControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesSearchLoadsControllerFactory.create(providesSearchLoadsServiceProvider));
            this.providesCheckCallsServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesCheckCallsServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesCheckCallsControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesCheckCallsControllerFactory.create(providesCheckCallsServiceProvider));
            this.providesTrucksServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesTrucksServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesTrucksControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesTrucksControllerFactory.create(providesTrucksServiceProvider));
            this.providesFileUploadServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesFileUploadServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesFileUploadControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesFileUploadControllerFactory.create(providesFileUploadServiceProvider));
            this.providesCarrierServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesCarrierServiceFactory.create(provideCarrierBFFRetrofitProvider));
            // The carrier controller is the second controller, after the load controller, to
            // capture the unscoped authUtilsProvider.
            this.providesCarrierControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesCarrierControllerFactory.create(provideContextProvider, providesCarrierServiceProvider, authUtilsProvider));
            // Location client and geocoder capture only the Context; the LoadBuilderViewModel
            // injections in the fragment subcomponents read them.
            this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(UtilityModule_ProvideFusedLocationProviderClientFactory.create(provideContextProvider));
            this.provideGeocoderProvider = DoubleCheck.provider(UtilityModule_ProvideGeocoderFactory.create(provideContextProvider));
            // Quote and booking providers close the wiring; nothing else in initialize captures
            // them, so their place among the later lines is free.
            this.providesLoadQuoteServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesLoadQuoteServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesLoadQuoteControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesLoadQuoteControllerFactory.create(providesLoadQuoteServiceProvider));
            this.providesOnlineLoadBookingServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesOnlineLoadBookingServiceFactory.create(provideCarrierBFFRetrofitProvider));
            this.providesOnlineLoadBookingControllerProvider = DoubleCheck.provider(ControllerModule_ProvidesOnlineLoadBookingControllerFactory.create(providesOnlineLoadBookingServiceProvider));
        }

        /**
         * Sets only the location controller and returns the same view so callers can chain.
         */
        public final CityStateAutoTextView injectCityStateAutoTextView(CityStateAutoTextView instance) {
            CityStateAutoTextView_MembersInjector.injectLocationController(instance, (LocationController) providesLocationControllerProvider.get());
            return instance;
        }

        /**
         * Sets eleven fields on the application. The database fields receive the same DoubleCheck
         * instances the DAOs were derived from, so the application never holds a second copy of
         * any of the four databases.
         */
        public final CarrierApplication injectCarrierApplication(CarrierApplication instance) {
            // This injector is what later resolves each activity, fragment, service and receiver
            // listed in the class map.
            CarrierApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            CarrierApplication_MembersInjector.injectAppPreferencesHelper(instance, (AppPreferencesHelper) appPreferencesHelperProvider.get());
            CarrierApplication_MembersInjector.injectDocumentDao(instance, (DocumentDao) documentDaoProvider.get());
            CarrierApplication_MembersInjector.injectDocumentSessionsDao(instance, (DocumentSessionsDao) documentSessionsDaoProvider.get());
            CarrierApplication_MembersInjector.injectSecurityTokenDao(instance, (SecurityTokenDao) securityTokenDaoProvider.get());
            CarrierApplication_MembersInjector.injectTrackingDao(instance, (TrackingDao) trackingDaoProvider.get());
            CarrierApplication_MembersInjector.injectDocumentRoomDatabase(instance, (DocumentEncryptedRoomDatabase) documentEncryptedRoomDatabaseProvider.get());
            CarrierApplication_MembersInjector.injectSecurityEncryptedRoomDatabase(instance, (SecurityEncryptedRoomDatabase) securityEncryptedRoomDatabaseProvider.get());
            CarrierApplication_MembersInjector.injectTrackingRoomDatabase(instance, (TrackingEncryptedRoomDatabase) trackingEncryptedRoomDatabaseProvider.get());
            CarrierApplication_MembersInjector.injectLoadUpdatesRoomDB(instance, (LoadUpdatesRoomDB) providesLoadUpdatesRoomDBProvider.get());
            CarrierApplication_MembersInjector.injectLoadUpdateDueDao(instance, (LoadUpdatesDueDao) providesLoadUpdateDueDaoProvider.get());
            return instance;
        }

        /**
         * Called with the running application; all later injection of activities and the other
         * mapped types goes through the dispatching injector set here.
         */
        @Override
        public void inject(final CarrierApplication application) {
            injectCarrierApplication(application);
        }

        /**
         * The body is empty, so a call leaves the origin binding unchanged; the method is here
         * because the component interface declares it.
         */
        @Override
        public void inject(final LBPlaceEventBindingOrigin origin) {
        }

        @Override
        public void inject(final LBPlaceEventBindingsDestination destination) {
        }

        @Override
        public void inject(final CityStateAutoTextView view) {
            injectCityStateAutoTextView(view);
        }

        /**
         * Also empty: an ActiveLoadQuote passed here receives no dependencies, and the same holds
         * for PostedLoad below.
         */
        @Override
        public void inject(final ActiveLoadQuote quote) {
        }

        @Override
        public void inject(final PostedLoad load) {
        }

        @Override
        public AppPreferencesHelper appPreferencesHelper() {
            return (AppPreferencesHelper) appPreferencesHelperProvider.get();
        }

        /**
         * Unlike the other accessors, nothing caches this value: the module's providesAuthHeader
         * runs with the shared Context on every call.
         */
        @Override
        public String authHeader() {
            return NetworkModule_ProvidesAuthHeaderFactory.providesAuthHeader((Context) provideContextProvider.get());
        }

        @Override
        public Retrofit carrierBFFRetrofit() {
            // The same Retrofit every service was built from.
            return (Retrofit) provideCarrierBFFRetrofitProvider.get();
        }

        @Override
        public CheckCallDao checkCallDao() {
            // Same check-call DAO instance the reefer location service and the V3 utilities
            // receive.
            return (CheckCallDao) providesCheckCallDaoProvider.get();
        }

        @Override
        public Context context() {
            return (Context) provideContextProvider.get();
        }

        @Override
        public DispatcherProvider dispatcherProvider() {
            return (DispatcherProvider) dispatcherProvider.get();
        }

        @Override
        public DynamicLinkController dynamicLinkController() {
            return (DynamicLinkController) providesDynamicLinkControllerProvider.get();
        }

        /**
         * Exposes the email service itself; the email controller built on it is reached only by
         * RateMeUtils in the main-activity subcomponent.
         */
        @Override
        public EmailService emailService() {
            return (EmailService) providesEmailServiceProvider.get();
        }

        @Override
        public FeedbackController feedbackController() {
            return (FeedbackController) providesFeedbackControllerProvider.get();
        }

        @Override
        public Gson gson() {
            // Same Gson the preferences helper and tracking preferences were built with.
            return (Gson) gsonProvider.get();
        }

        @Override
        public LoadController loadController() {
            // Same load controller MainViewModel and DocumentListViewModel receive.
            return (LoadController) providesLoadControllerProvider.get();
        }

        @Override
        public LoadUpdatesDueDao loadUpdatesDao() {
            return (LoadUpdatesDueDao) providesLoadUpdateDueDaoProvider.get();
        }

        @Override
        public LocationController locationController() {
            return (LocationController) providesLocationControllerProvider.get();
        }

        @Override
        public LocationTrackingController locationTrackingController() {
            return (LocationTrackingController) providesLocationTrackingControllerProvider.get();
        }

        @Override
        public NotificationUtils notificationUtils() {
            return (NotificationUtils) providesNotificationUtilsProvider.get();
        }

        @Override
        public OkHttpClient okHttpClient() {
            // Same client the Retrofit provider was built from.
            return (OkHttpClient) providesOkHttpClientProvider.get();
        }

        @Override
        public Resources resources() {
            return (Resources) providesResourcesProvider.get();
        }

        @Override
        public SecurityTokenDao securityTokenDao() {
            return (SecurityTokenDao) securityTokenDaoProvider.get();
        }

        @Override
        public TrackingDao trackingDao() {
            return (TrackingDao) trackingDaoProvider.get();
        }

        @Override
        public TrackingPreferences trackingPreferences() {
            return (TrackingPreferences) providesTrackingPreferencesProvider.get();
        }

        @Override
        public TrackingService trackingService() {
            // The tracking and tracking status accessors return the services, while the
            // subcomponents receive the controllers built on top of them.
            return (TrackingService) providesTrackingServiceProvider.get();
        }

        @Override
        public TrackingStatusService trackingStatusService() {
            return (TrackingStatusService) providesTrackingStatusServiceProvider.get();
        }
    }

    /**
     * Per-activity graph for SplashActivity. It keeps only the parent; each inject builds a fresh
     * SplashViewModel and DocumentCaptureUtils, while the controllers and DAOs come from the
     * parent's singletons.
     */
    public static final class SplashSubcomponentImpl implements ActivityModule_SplashActivity$tql_carrier_prodRelease.SplashActivitySubcomponent {
        public final SplashSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public SplashSubcomponentImpl(ApplicationComponentImpl componentImpl, SplashActivity activity) {
            // The activity is accepted to match the factory but not stored; every subcomponent
            // constructor below follows this shape.
            this.componentImpl = componentImpl;
        }

        /**
         * New on every call, from four shared singletons; SplashViewModel gets the instance made
         * during its own construction.
         */
        public final DocumentCaptureUtils documentCaptureUtils() {
            return new DocumentCaptureUtils((Context) componentImpl.provideContextProvider.get(), (DocumentDao) componentImpl.documentDaoProvider.get(), (DocumentSessionsDao) componentImpl.documentSessionsDaoProvider.get(), (SecurityTokenDao) componentImpl.securityTokenDaoProvider.get());
        }

        /**
         * Eight inputs; the fifth is a new DocumentCaptureUtils, the rest are the parent's shared
         * controllers and DAOs.
         */
        public final SplashViewModel splashViewModel() {
            return new SplashViewModel((AppPreferencesHelper) componentImpl.appPreferencesHelperProvider.get(), (CheckCallsController) componentImpl.providesCheckCallsControllerProvider.get(), (LocationController) componentImpl.providesLocationControllerProvider.get(), (TrucksController) componentImpl.providesTrucksControllerProvider.get(), documentCaptureUtils(), (CheckCallDao) componentImpl.providesCheckCallDaoProvider.get(), (TrackingDao) componentImpl.trackingDaoProvider.get(), (SecurityTokenDao) componentImpl.securityTokenDaoProvider.get());
        }

        public final SplashActivity injectSplashActivity(SplashActivity instance) {
            SplashActivity_MembersInjector.injectViewModel(instance, splashViewModel());
            // SplashViewModel and the activity both receive the preferences helper, and it is the
            // same singleton in each.
            SplashActivity_MembersInjector.injectAppPreferencesHelper(instance, (AppPreferencesHelper) componentImpl.appPreferencesHelperProvider.get());
            SplashActivity_MembersInjector.injectNotificationController(instance, (NotificationController) componentImpl.providesNotificationControllerProvider.get());
            return instance;
        }

        @Override
        public void inject(final SplashActivity activity) {
            injectSplashActivity(activity);
        }
    }

    /**
     * Per-activity graph for MainActivity; it is one of three subcomponents that build a
     * MainViewModel, each time as a separate instance.
     */
    public static final class MainSubcomponentImpl implements ActivityModule_MainActivity$tql_carrier_prodRelease.MainActivitySubcomponent {
        public final MainSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public MainSubcomponentImpl(ApplicationComponentImpl componentImpl, MainActivity activity) {
            this.componentImpl = componentImpl;
        }

        /**
         * Fifteen inputs: fourteen shared singletons and the raw Application field.
         */
        public final MainViewModel mainViewModel() {
            return new MainViewModel((CarrierRepository) componentImpl.providesCarrierRepositoryProvider.get(), (TrackingDao) componentImpl.trackingDaoProvider.get(), (TrackingUtils) componentImpl.providesTrackingUtilProvider.get(), (LoadUpdatesDueDao) componentImpl.providesLoadUpdateDueDaoProvider.get(), (TrackingPreferences) componentImpl.providesTrackingPreferencesProvider.get(), (CommonUtils) componentImpl.commonUtilsProvider.get(), (AppPreferencesHelper) componentImpl.appPreferencesHelperProvider.get(), (DynamicLinkController) componentImpl.providesDynamicLinkControllerProvider.get(), (FCMRegistrationController) componentImpl.providesFCMRegistrationControllerProvider.get(), (LoadController) componentImpl.providesLoadControllerProvider.get(), (TrackingController) componentImpl.providesTrackingControllerProvider.get(), (TrackingStatusController) componentImpl.providesTrackingStatusControllerProvider.get(), (UserController) componentImpl.providesUserControllerProvider.get(), (SearchLoadsController) componentImpl.providesSearchLoadsControllerProvider.get(), componentImpl.application);
        }

        /**
         * RateMeUtils is the only consumer of the email controller in this graph, and a new one is
         * made per call.
         */
        public final RateMeUtils rateMeUtils() {
            return new RateMeUtils((EmailController) componentImpl.providesEmailControllerProvider.get());
        }

        /**
         * Five fields; AuthUtils and RateMeUtils are new per inject, while the repository and
         * preferences helper are shared singletons.
         */
        public final MainActivity injectMainActivity(MainActivity instance) {
            MainActivity_MembersInjector.injectCarrierRepository(instance, (CarrierRepository) componentImpl.providesCarrierRepositoryProvider.get());
            MainActivity_MembersInjector.injectAuthUtils(instance, componentImpl.authUtils());
            MainActivity_MembersInjector.injectRateMeUtils(instance, rateMeUtils());
            MainActivity_MembersInjector.injectAppPreferencesHelper(instance, (AppPreferencesHelper) componentImpl.appPreferencesHelperProvider.get());
            MainActivity_MembersInjector.injectViewModel(instance, mainViewModel());
            return instance;
        }

        @Override
        public void inject(final MainActivity activity) {
            injectMainActivity(activity);
        }
    }

    public static final class AuthRequestSubcomponentImpl implements ActivityModule_AuthRequestActivity$tql_carrier_prodRelease.AuthRequestActivitySubcomponent {
        public final AuthRequestSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public AuthRequestSubcomponentImpl(ApplicationComponentImpl componentImpl,
                AuthRequestActivity activity) {
            this.componentImpl = componentImpl;
        }

        public final AuthRequestPresenter authRequestPresenter() {
            // The presenter is new per call and needs only the shared Context.
            return new AuthRequestPresenter<>((Context) componentImpl.provideContextProvider.get());
        }

        public final AuthRequestActivity injectAuthRequestActivity(AuthRequestActivity instance) {
            AuthRequestActivity_MembersInjector.injectPresenter(instance, authRequestPresenter());
            AuthRequestActivity_MembersInjector.injectAppPreferencesHelper(instance, (AppPreferencesHelper) componentImpl.appPreferencesHelperProvider.get());
            return instance;
        }

        @Override
        public void inject(final AuthRequestActivity activity) {
            injectAuthRequestActivity(activity);
        }
    }

    public static final class AuthResponseSubcomponentImpl implements ActivityModule_AuthResponseActivity$tql_carrier_prodRelease.AuthResponseActivitySubcomponent {
        public final AuthResponseSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public AuthResponseSubcomponentImpl(ApplicationComponentImpl componentImpl,
                AuthResponseActivity activity) {
            this.componentImpl = componentImpl;
        }

        public final AuthResponsePresenter authResponsePresenter() {
            // Six inputs: the FCM and user controllers, the carrier repository, Gson, the raw
            // Application and the dispatcher provider.
            return new AuthResponsePresenter<>((FCMRegistrationController) componentImpl.providesFCMRegistrationControllerProvider.get(), (UserController) componentImpl.providesUserControllerProvider.get(), (CarrierRepository) componentImpl.providesCarrierRepositoryProvider.get(), (Gson) componentImpl.gsonProvider.get(), componentImpl.application, (DispatcherProvider) componentImpl.dispatcherProvider.get());
        }

        public final AuthResponseActivity injectAuthResponseActivity(AuthResponseActivity instance) {
            AuthResponseActivity_MembersInjector.injectPresenter(instance, authResponsePresenter());
            // CommonUtils is the shared singleton, so this activity sees the same instance as the
            // search-results and profile fragments.
            AuthResponseActivity_MembersInjector.injectCommonUtils(instance, (CommonUtils) componentImpl.commonUtilsProvider.get());
            return instance;
        }

        @Override
        public void inject(final AuthResponseActivity activity) {
            injectAuthResponseActivity(activity);
        }
    }

    public static final class AuthEndSessionResponseSubcomponentImpl implements ActivityModule_AuthEndSessionResponseActivity$tql_carrier_prodRelease.AuthEndSessionResponseActivitySubcomponent {
        public final AuthEndSessionResponseSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public AuthEndSessionResponseSubcomponentImpl(ApplicationComponentImpl componentImpl,
                AuthEndSessionResponseActivity activity) {
            this.componentImpl = componentImpl;
        }

        public final AuthEndSessionResponseActivity injectAuthEndSessionResponseActivity(
                AuthEndSessionResponseActivity instance) {
            AuthEndSessionResponseActivity_MembersInjector.injectAppPreferencesHelper(instance, (AppPreferencesHelper) componentImpl.appPreferencesHelperProvider.get());
            // The presenter is built directly with no inputs, so each activity gets its own and
            // none is shared.
            AuthEndSessionResponseActivity_MembersInjector.injectPresenter(instance, new AuthEndSessionResponsePresenter<>());
            return instance;
        }

        @Override
        public void inject(final AuthEndSessionResponseActivity activity) {
            injectAuthEndSessionResponseActivity(activity);
        }
    }

    public static final class TrackingPermissionsSubcomponentImpl implements ActivityModule_TrackingPermissionsActivity$tql_carrier_prodRelease.TrackingPermissionsActivitySubcomponent {
        public final TrackingPermissionsSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public TrackingPermissionsSubcomponentImpl(ApplicationComponentImpl componentImpl,
                TrackingPermissionsActivity activity) {
            this.componentImpl = componentImpl;
        }

        public final TrackingPermissionsViewModel trackingPermissionsViewModel() {
            // The view model takes only the tracking status controller; the tracking controller
            // goes to the activity itself on the inject path.
            return new TrackingPermissionsViewModel((TrackingStatusController) componentImpl.providesTrackingStatusControllerProvider.get());
        }

        public final TrackingPermissionsActivity injectTrackingPermissionsActivity(
                TrackingPermissionsActivity instance) {
            TrackingPermissionsActivity_MembersInjector.injectTrackingPermissionsViewModel(instance, trackingPermissionsViewModel());
            TrackingPermissionsActivity_MembersInjector.injectTrackingController(instance, (TrackingController) componentImpl.providesTrackingControllerProvider.get());
            return instance;
        }

        @Override
        public void inject(final TrackingPermissionsActivity activity) {
            injectTrackingPermissionsActivity(activity);
        }
    }

    /**
     * Its inject body is empty, so an ExpandedDescriptionActivity gets no fields set even though
     * it passes through the dispatching injector.
     */
    public static final class ExpandedDescriptionSubcomponentImpl implements ActivityModule_ExpandedDescriptionActivity$tql_carrier_prodRelease.ExpandedDescriptionActivitySubcomponent {
        public final ExpandedDescriptionSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public ExpandedDescriptionSubcomponentImpl(ApplicationComponentImpl componentImpl,
                ExpandedDescriptionActivity activity) {
            this.componentImpl = componentImpl;
        }

        @Override
        public void inject(final ExpandedDescriptionActivity activity) {
        }
    }

    /**
     * Same as the expanded-description graph: a FilterBottomSheetActivity passes through inject
     * with nothing set.
     */
    public static final class FilterBottomSheetSubcomponentImpl implements ActivityModule_FilterBottomSheetActivity$tql_carrier_prodRelease.FilterBottomSheetActivitySubcomponent {
        public final FilterBottomSheetSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public FilterBottomSheetSubcomponentImpl(ApplicationComponentImpl componentImpl,
                FilterBottomSheetActivity activity) {
            this.componentImpl = componentImpl;
        }

        @Override
        public void inject(final FilterBottomSheetActivity activity) {
        }
    }

    public static final class AppUpdateDialogSubcomponentImpl implements ActivityModule_AppUpdateDialogActivity$tql_carrier_prodRelease.AppUpdateDialogActivitySubcomponent {
        public final AppUpdateDialogSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public AppUpdateDialogSubcomponentImpl(ApplicationComponentImpl componentImpl,
                AppUpdateDialogActivity activity) {
            this.componentImpl = componentImpl;
        }

        /**
         * Built with the same fifteen inputs as the MainActivity view model but as a separate
         * object, so the dialog and MainActivity never hold the same MainViewModel.
         */
        public final MainViewModel mainViewModel() {
            return new MainViewModel((CarrierRepository) componentImpl.providesCarrierRepositoryProvider.get(), (TrackingDao) componentImpl.trackingDaoProvider.get(), (TrackingUtils) componentImpl.providesTrackingUtilProvider.get(), (LoadUpdatesDueDao) componentImpl.providesLoadUpdateDueDaoProvider.get(), (TrackingPreferences) componentImpl.providesTrackingPreferencesProvider.get(), (CommonUtils) componentImpl.commonUtilsProvider.get(), (AppPreferencesHelper) componentImpl.appPreferencesHelperProvider.get(), (DynamicLinkController) componentImpl.providesDynamicLinkControllerProvider.get(), (FCMRegistrationController) componentImpl.providesFCMRegistrationControllerProvider.get(), (LoadController) componentImpl.providesLoadControllerProvider.get(), (TrackingController) componentImpl.providesTrackingControllerProvider.get(), (TrackingStatusController) componentImpl.providesTrackingStatusControllerProvider.get(), (UserController) componentImpl.providesUserControllerProvider.get(), (SearchLoadsController) componentImpl.providesSearchLoadsControllerProvider.get(), componentImpl.application);
        }

        public final AppUpdateDialogActivity injectAppUpdateDialogActivity(AppUpdateDialogActivity instance) {
            AppUpdateDialogActivity_MembersInjector.injectViewModel(instance, mainViewModel());
            return instance;
        }

        @Override
        public void inject(final AppUpdateDialogActivity activity) {
            injectAppUpdateDialogActivity(activity);
        }
    }

    public static final class DocumentScannerSubcomponentImpl implements ActivityModule_DocumentScannerActivity$tql_carrier_prodRelease.DocumentScannerActivitySubcomponent {
        public final DocumentScannerSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public DocumentScannerSubcomponentImpl(ApplicationComponentImpl componentImpl,
                DocumentScannerActivity activity) {
            this.componentImpl = componentImpl;
        }

        public final DocumentScannerViewModel documentScannerViewModel() {
            // Three shared inputs; the view model itself is new per inject, so each scanner
            // activity gets its own.
            return new DocumentScannerViewModel((FileUploadController) componentImpl.providesFileUploadControllerProvider.get(), (SecurityTokenDao) componentImpl.securityTokenDaoProvider.get(), (CarrierController) componentImpl.providesCarrierControllerProvider.get());
        }

        public final DocumentScannerActivity injectDocumentScannerActivity(DocumentScannerActivity instance) {
            DocumentScannerActivity_MembersInjector.injectViewModel(instance, documentScannerViewModel());
            return instance;
        }

        @Override
        public void inject(final DocumentScannerActivity activity) {
            injectDocumentScannerActivity(activity);
        }
    }

    public static final class EnhancedSearchInfoSheetSubcomponentImpl implements ActivityModule_EnhancedFeatureInfoSheetActivity$tql_carrier_prodRelease.EnhancedSearchInfoSheetActivitySubcomponent {
        public final EnhancedSearchInfoSheetSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public EnhancedSearchInfoSheetSubcomponentImpl(ApplicationComponentImpl componentImpl,
                EnhancedSearchInfoSheetActivity activity) {
            this.componentImpl = componentImpl;
        }

        /**
         * An EnhancedSearchInfoSheetActivity passes through inject with nothing set.
         */
        @Override
        public void inject(final EnhancedSearchInfoSheetActivity activity) {
        }
    }

    public static final class ApplicationFeedbackSubcomponentImpl implements ActivityModule_ApplicationFeedbackActivity$tql_carrier_prodRelease.ApplicationFeedbackActivitySubcomponent {
        public final ApplicationFeedbackSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public ApplicationFeedbackSubcomponentImpl(ApplicationComponentImpl componentImpl,
                ApplicationFeedbackActivity activity) {
            this.componentImpl = componentImpl;
        }

        public final ApplicationFeedbackViewModel applicationFeedbackViewModel() {
            // New view model per call on the shared feedback controller.
            return new ApplicationFeedbackViewModel((FeedbackController) componentImpl.providesFeedbackControllerProvider.get());
        }

        public final ApplicationFeedbackActivity injectApplicationFeedbackActivity(
                ApplicationFeedbackActivity instance) {
            ApplicationFeedbackActivity_MembersInjector.injectViewModel(instance, applicationFeedbackViewModel());
            return instance;
        }

        @Override
        public void inject(final ApplicationFeedbackActivity activity) {
            injectApplicationFeedbackActivity(activity);
        }
    }

    public static final class CarrierSwitchingBottomSheetSubcomponentImpl implements ActivityModule_CarrierSwitchingBottomSheetActivity$tql_carrier_prodRelease.CarrierSwitchingBottomSheetActivitySubcomponent {
        public final CarrierSwitchingBottomSheetSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public CarrierSwitchingBottomSheetSubcomponentImpl(ApplicationComponentImpl componentImpl,
                CarrierSwitchingBottomSheetActivity activity) {
            this.componentImpl = componentImpl;
        }

        public final CarrierSwitchingBottomSheetActivity injectCarrierSwitchingBottomSheetActivity(
                CarrierSwitchingBottomSheetActivity instance) {
            // Same repository singleton MainActivity and AuthUtils use.
            CarrierSwitchingBottomSheetActivity_MembersInjector.injectCarrierRepository(instance, (CarrierRepository) componentImpl.providesCarrierRepositoryProvider.get());
            CarrierSwitchingBottomSheetActivity_MembersInjector.injectGson(instance, (Gson) componentImpl.gsonProvider.get());
            return instance;
        }

        @Override
        public void inject(final CarrierSwitchingBottomSheetActivity activity) {
            injectCarrierSwitchingBottomSheetActivity(activity);
        }
    }

    public static final class DocumentListFragmentSubcomponentImpl implements FragmentModule_DocumentListFragment$tql_carrier_prodRelease.DocumentListFragmentSubcomponent {
        public final DocumentListFragmentSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public DocumentListFragmentSubcomponentImpl(ApplicationComponentImpl componentImpl,
                DocumentListFragment fragment) {
            this.componentImpl = componentImpl;
        }

        /**
         * New on every call; the inject path calls it twice, once directly and once through the
         * view model.
         */
        public final DocumentCaptureUtils documentCaptureUtils() {
            return new DocumentCaptureUtils((Context) componentImpl.provideContextProvider.get(), (DocumentDao) componentImpl.documentDaoProvider.get(), (DocumentSessionsDao) componentImpl.documentSessionsDaoProvider.get(), (SecurityTokenDao) componentImpl.securityTokenDaoProvider.get());
        }

        public final DocumentListViewModel documentListViewModel() {
            return new DocumentListViewModel((DocumentSessionsDao) componentImpl.documentSessionsDaoProvider.get(), documentCaptureUtils(), (LoadController) componentImpl.providesLoadControllerProvider.get(), (FileUploadController) componentImpl.providesFileUploadControllerProvider.get());
        }

        public final DocumentListFragment injectDocumentListFragment(DocumentListFragment instance) {
            // The fragment's DocumentCaptureUtils comes from this line and the view model's from
            // documentListViewModel() on the next, so each injected fragment ends up with two
            // separate instances, both on the same shared DAOs and Context.
            DocumentListFragment_MembersInjector.injectDocumentCaptureUtils(instance, documentCaptureUtils());
            DocumentListFragment_MembersInjector.injectViewModel(instance, documentListViewModel());
            return instance;
        }

        @Override
        public void inject(final DocumentListFragment fragment) {
            injectDocumentListFragment(fragment);
        }
    }

    public static final class PostedTrucksFragmentSubcomponentImpl implements FragmentModule_PostedTrucksFragment$tql_carrier_prodRelease.PostedTrucksFragmentSubcomponent {
        public final PostedTrucksFragmentSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public PostedTrucksFragmentSubcomponentImpl(ApplicationComponentImpl componentImpl,
                PostedTrucksFragment fragment) {
            this.componentImpl = componentImpl;
        }

        public final PostedTrucksViewModel postedTrucksViewModel() {
            // Two shared controllers; the view model is new per inject.
            return new PostedTrucksViewModel((TrucksController) componentImpl.providesTrucksControllerProvider.get(), (SearchLoadsController) componentImpl.providesSearchLoadsControllerProvider.get());
        }

        public final PostedTrucksFragment injectPostedTrucksFragment(PostedTrucksFragment instance) {
            PostedTrucksFragment_MembersInjector.injectViewModel(instance, postedTrucksViewModel());
            return instance;
        }

        @Override
        public void inject(final PostedTrucksFragment fragment) {
            injectPostedTrucksFragment(fragment);
        }
    }

    public static final class FreightFinderFragmentSubcomponentImpl implements FragmentModule_FreightFinderFragment$tql_carrier_prodRelease.FreightFinderFragmentSubcomponent {
        public final FreightFinderFragmentSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public FreightFinderFragmentSubcomponentImpl(ApplicationComponentImpl componentImpl,
                FreightFinderFragment fragment) {
            this.componentImpl = componentImpl;
        }

        public final LoadBuilderViewModel loadBuilderViewModel() {
            // Constructor injection first with the trucks controller, then
            // injectLoadBuilderViewModel sets five more fields on that same object before it is
            // returned.
            return injectLoadBuilderViewModel(LoadBuilderViewModel_Factory.newInstance((TrucksController) componentImpl.providesTrucksControllerProvider.get()));
        }

        public final FreightFinderFragment injectFreightFinderFragment(FreightFinderFragment instance) {
            // The fragment and its view model both receive the single shared search-loads
            // controller.
            FreightFinderFragment_MembersInjector.injectSearchLoadsController(instance, (SearchLoadsController) componentImpl.providesSearchLoadsControllerProvider.get());
            FreightFinderFragment_MembersInjector.injectViewModel(instance, loadBuilderViewModel());
            return instance;
        }

        /**
         * Five fields set after construction; the location client and geocoder are the shared
         * instances every LoadBuilderViewModel-style view model gets.
         */
        public final LoadBuilderViewModel injectLoadBuilderViewModel(LoadBuilderViewModel instance) {
            LoadBuilderViewModel_MembersInjector.injectSearchLoadsController(instance, (SearchLoadsController) componentImpl.providesSearchLoadsControllerProvider.get());
            LoadBuilderViewModel_MembersInjector.injectLocationController(instance, (LocationController) componentImpl.providesLocationControllerProvider.get());
            LoadBuilderViewModel_MembersInjector.injectAppPreferencesHelper(instance, (AppPreferencesHelper) componentImpl.appPreferencesHelperProvider.get());
            LoadBuilderViewModel_MembersInjector.injectFusedLocationProvider(instance, (FusedLocationProviderClient) componentImpl.provideFusedLocationProviderClientProvider.get());
            LoadBuilderViewModel_MembersInjector.injectGeoCoder(instance, (Geocoder) componentImpl.provideGeocoderProvider.get());
            return instance;
        }

        @Override
        public void inject(final FreightFinderFragment fragment) {
            injectFreightFinderFragment(fragment);
        }
    }

    /**
     * Per-sheet graph for FreightFinderFragmentBottomSheet; the wiring matches the freight finder
     * fragment, but each sheet gets its own LoadBuilderViewModel.
     */
    public static final class FreightFinderBottomSheetSubcomponentImpl implements FragmentModule_FreightFinderFragmentBottomSheet$tql_carrier_prodRelease.FreightFinderFragmentBottomSheetSubcomponent {
        public final FreightFinderBottomSheetSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public FreightFinderBottomSheetSubcomponentImpl(ApplicationComponentImpl componentImpl,
                FreightFinderFragmentBottomSheet sheet) {
            this.componentImpl = componentImpl;
        }

        public final LoadBuilderViewModel loadBuilderViewModel() {
            // Same construction path as the freight finder fragment's view model: trucks
            // controller through the factory, then members injection.
            return injectLoadBuilderViewModel(LoadBuilderViewModel_Factory.newInstance((TrucksController) componentImpl.providesTrucksControllerProvider.get()));
        }

        public final FreightFinderFragmentBottomSheet injectFreightFinderFragmentBottomSheet(
                FreightFinderFragmentBottomSheet instance) {
            FreightFinderFragmentBottomSheet_MembersInjector.injectSearchLoadsController(instance, (SearchLoadsController) componentImpl.providesSearchLoadsControllerProvider.get());
            FreightFinderFragmentBottomSheet_MembersInjector.injectViewModel(instance, loadBuilderViewModel());
            return instance;
        }

        /**
         * Same five fields as the fragment version; both read the same parent providers, so only
         * the view model object differs.
         */
        public final LoadBuilderViewModel injectLoadBuilderViewModel(LoadBuilderViewModel instance) {
            LoadBuilderViewModel_MembersInjector.injectSearchLoadsController(instance, (SearchLoadsController) componentImpl.providesSearchLoadsControllerProvider.get());
            LoadBuilderViewModel_MembersInjector.injectLocationController(instance, (LocationController) componentImpl.providesLocationControllerProvider.get());
            LoadBuilderViewModel_MembersInjector.injectAppPreferencesHelper(instance, (AppPreferencesHelper) componentImpl.appPreferencesHelperProvider.get());
            LoadBuilderViewModel_MembersInjector.injectFusedLocationProvider(instance, (FusedLocationProviderClient) componentImpl.provideFusedLocationProviderClientProvider.get());
            LoadBuilderViewModel_MembersInjector.injectGeoCoder(instance, (Geocoder) componentImpl.provideGeocoderProvider.get());
            return instance;
        }

        @Override
        public void inject(final FreightFinderFragmentBottomSheet sheet) {
            injectFreightFinderFragmentBottomSheet(sheet);
        }
    }

    public static final class SubmitQuoteFragmentSubcomponentImpl implements FragmentModule_SubmitQuoteFragment$tql_carrier_prodRelease.SubmitQuoteFragmentSubcomponent {
        public final SubmitQuoteFragmentSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public SubmitQuoteFragmentSubcomponentImpl(ApplicationComponentImpl componentImpl,
                SubmitQuoteFragment fragment) {
            this.componentImpl = componentImpl;
        }

        public final SubmitQuoteViewModel submitQuoteViewModel() {
            return new SubmitQuoteViewModel((LoadQuoteController) componentImpl.providesLoadQuoteControllerProvider.get());
        }

        public final SubmitQuoteFragment injectSubmitQuoteFragment(SubmitQuoteFragment instance) {
            // The same load quote controller singleton goes to the fragment here and into the view
            // model on the next line.
            SubmitQuoteFragment_MembersInjector.injectLoadQuoteController(instance, (LoadQuoteController) componentImpl.providesLoadQuoteControllerProvider.get());
            SubmitQuoteFragment_MembersInjector.injectSubmitQuoteViewModel(instance, submitQuoteViewModel());
            return instance;
        }

        @Override
        public void inject(final SubmitQuoteFragment fragment) {
            injectSubmitQuoteFragment(fragment);
        }
    }

    public static final class LoadPostingDetailsFragmentSubcomponentImpl implements FragmentModule_LoadPostingDetailsFragment$tql_carrier_prodRelease.LoadPostingDetailsFragmentSubcomponent {
        public final LoadPostingDetailsFragmentSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public LoadPostingDetailsFragmentSubcomponentImpl(ApplicationComponentImpl componentImpl,
                LoadPostingDetailsFragment fragment) {
            this.componentImpl = componentImpl;
        }

        public final LoadPostingDetailsViewModel loadPostingDetailsViewModel() {
            // Takes the raw Application field rather than the Context provider.
            return new LoadPostingDetailsViewModel(componentImpl.application, (OnlineLoadBookingController) componentImpl.providesOnlineLoadBookingControllerProvider.get());
        }

        public final LoadPostingDetailsFragment injectLoadPostingDetailsFragment(
                LoadPostingDetailsFragment instance) {
            LoadPostingDetailsFragment_MembersInjector.injectViewModel(instance, loadPostingDetailsViewModel());
            return instance;
        }

        @Override
        public void inject(final LoadPostingDetailsFragment fragment) {
            injectLoadPostingDetailsFragment(fragment);
        }
    }

    public static final class SearchResultsFragmentSubcomponentImpl implements FragmentModule_SearchResultsFragment$tql_carrier_prodRelease.SearchResultsFragmentSubcomponent {
        public final SearchResultsFragmentSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public SearchResultsFragmentSubcomponentImpl(ApplicationComponentImpl componentImpl,
                SearchResultsFragment fragment) {
            this.componentImpl = componentImpl;
        }

        public final SearchResultsViewModel searchResultsViewModel() {
            // Three shared controllers; the view model is new per inject.
            return new SearchResultsViewModel((LoadQuoteController) componentImpl.providesLoadQuoteControllerProvider.get(), (OnlineLoadBookingController) componentImpl.providesOnlineLoadBookingControllerProvider.get(), (SearchLoadsController) componentImpl.providesSearchLoadsControllerProvider.get());
        }

        public final SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
            SearchResultsFragment_MembersInjector.injectViewModel(instance, searchResultsViewModel());
            SearchResultsFragment_MembersInjector.injectCommonUtils(instance, (CommonUtils) componentImpl.commonUtilsProvider.get());
            SearchResultsFragment_MembersInjector.injectAppPreferencesHelper(instance, (AppPreferencesHelper) componentImpl.appPreferencesHelperProvider.get());
            return instance;
        }

        @Override
        public void inject(final SearchResultsFragment fragment) {
            injectSearchResultsFragment(fragment);
        }
    }

    public static final class TakeMeHomeSettingsFragmentSubcomponentImpl implements FragmentModule_TakeMeHomeSettingsFragment$tql_carrier_prodRelease.TakeMeHomeSettingsFragmentSubcomponent {
        public final TakeMeHomeSettingsFragmentSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public TakeMeHomeSettingsFragmentSubcomponentImpl(ApplicationComponentImpl componentImpl,
                TakeMeHomeSettingsFragment fragment) {
            this.componentImpl = componentImpl;
        }

        public final TakeMeHomeSettingsViewModel takeMeHomeSettingsViewModel() {
            // Constructed with the trucks and user controllers, then passed through
            // injectTakeMeHomeSettingsViewModel for five more fields.
            return injectTakeMeHomeSettingsViewModel(TakeMeHomeSettingsViewModel_Factory.newInstance((TrucksController) componentImpl.providesTrucksControllerProvider.get(), (UserController) componentImpl.providesUserControllerProvider.get()));
        }

        public final TakeMeHomeSettingsFragment injectTakeMeHomeSettingsFragment(TakeMeHomeSettingsFragment instance) {
            // A new AuthUtils from the parent's authUtils(), not shared with the one MainActivity
            // gets.
            TakeMeHomeSettingsFragment_MembersInjector.injectAuthUtils(instance, componentImpl.authUtils());
            TakeMeHomeSettingsFragment_MembersInjector.injectAppPreferencesHelper(instance, (AppPreferencesHelper) componentImpl.appPreferencesHelperProvider.get());
            // The same user controller singleton also goes into the view model through its
            // constructor.
            TakeMeHomeSettingsFragment_MembersInjector.injectUserController(instance, (UserController) componentImpl.providesUserControllerProvider.get());
            TakeMeHomeSettingsFragment_MembersInjector.injectViewModel(instance, takeMeHomeSettingsViewModel());
            return instance;
        }

        public final TakeMeHomeSettingsViewModel injectTakeMeHomeSettingsViewModel(
                TakeMeHomeSettingsViewModel instance) {
            // Uses the LoadBuilderViewModel members injector on a TakeMeHomeSettingsViewModel,
            // setting the same five fields the freight finder view models receive.
            LoadBuilderViewModel_MembersInjector.injectSearchLoadsController(instance, (SearchLoadsController) componentImpl.providesSearchLoadsControllerProvider.get());
            LoadBuilderViewModel_MembersInjector.injectLocationController(instance, (LocationController) componentImpl.providesLocationControllerProvider.get());
            LoadBuilderViewModel_MembersInjector.injectAppPreferencesHelper(instance, (AppPreferencesHelper) componentImpl.appPreferencesHelperProvider.get());
            LoadBuilderViewModel_MembersInjector.injectFusedLocationProvider(instance, (FusedLocationProviderClient) componentImpl.provideFusedLocationProviderClientProvider.get());
            LoadBuilderViewModel_MembersInjector.injectGeoCoder(instance, (Geocoder) componentImpl.provideGeocoderProvider.get());
            return instance;
        }

        @Override
        public void inject(final TakeMeHomeSettingsFragment fragment) {
            injectTakeMeHomeSettingsFragment(fragment);
        }
    }

    public static final class MyProfileFragmentSubcomponentImpl implements FragmentModule_MyProfileFragment$tql_carrier_prodRelease.MyProfileFragmentSubcomponent {
        public final MyProfileFragmentSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public MyProfileFragmentSubcomponentImpl(ApplicationComponentImpl componentImpl,
                MyProfileFragment fragment) {
            this.componentImpl = componentImpl;
        }

        /**
         * A third, separate MainViewModel: the profile fragment and MainActivity do not share one.
         */
        public final MainViewModel mainViewModel() {
            return new MainViewModel((CarrierRepository) componentImpl.providesCarrierRepositoryProvider.get(), (TrackingDao) componentImpl.trackingDaoProvider.get(), (TrackingUtils) componentImpl.providesTrackingUtilProvider.get(), (LoadUpdatesDueDao) componentImpl.providesLoadUpdateDueDaoProvider.get(), (TrackingPreferences) componentImpl.providesTrackingPreferencesProvider.get(), (CommonUtils) componentImpl.commonUtilsProvider.get(), (AppPreferencesHelper) componentImpl.appPreferencesHelperProvider.get(), (DynamicLinkController) componentImpl.providesDynamicLinkControllerProvider.get(), (FCMRegistrationController) componentImpl.providesFCMRegistrationControllerProvider.get(), (LoadController) componentImpl.providesLoadControllerProvider.get(), (TrackingController) componentImpl.providesTrackingControllerProvider.get(), (TrackingStatusController) componentImpl.providesTrackingStatusControllerProvider.get(), (UserController) componentImpl.providesUserControllerProvider.get(), (SearchLoadsController) componentImpl.providesSearchLoadsControllerProvider.get(), componentImpl.application);
        }

        public final MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
            MyProfileFragment_MembersInjector.injectCommonUtils(instance, (CommonUtils) componentImpl.commonUtilsProvider.get());
            MyProfileFragment_MembersInjector.injectViewModel(instance, mainViewModel());
            return instance;
        }

        @Override
        public void inject(final MyProfileFragment fragment) {
            injectMyProfileFragment(fragment);
        }
    }

    public static final class MyFirebaseMessagingServiceSubcomponentImpl implements ServiceModule_MyFirebaseMessagingService$tql_carrier_prodRelease.MyFirebaseMessagingServiceSubcomponent {
        public final MyFirebaseMessagingServiceSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public MyFirebaseMessagingServiceSubcomponentImpl(ApplicationComponentImpl componentImpl,
                MyFirebaseMessagingService service) {
            this.componentImpl = componentImpl;
        }

        public final MyFirebaseMessagingService injectMyFirebaseMessagingService(
                MyFirebaseMessagingService instance) {
            MyFirebaseMessagingService_MembersInjector.injectFcmRegistrationController(instance, (FCMRegistrationController) componentImpl.providesFCMRegistrationControllerProvider.get());
            // New AuthUtils per inject; the token DAO, load updates DAO and notification utilities
            // on the next lines are shared singletons.
            MyFirebaseMessagingService_MembersInjector.injectAuthUtils(instance, componentImpl.authUtils());
            MyFirebaseMessagingService_MembersInjector.injectSecurityTokenDao(instance, (SecurityTokenDao) componentImpl.securityTokenDaoProvider.get());
            MyFirebaseMessagingService_MembersInjector.injectLoadUpdatesDueDao(instance, (LoadUpdatesDueDao) componentImpl.providesLoadUpdateDueDaoProvider.get());
            MyFirebaseMessagingService_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) componentImpl.providesNotificationUtilsProvider.get());
            return instance;
        }

        @Override
        public void inject(final MyFirebaseMessagingService service) {
            injectMyFirebaseMessagingService(service);
        }
    }

    public static final class ReeferTempLocationServiceSubcomponentImpl implements ServiceModule_ReeferTempLocationService$tql_carrier_prodRelease.ReeferTempLocationServiceSubcomponent {
        public final ReeferTempLocationServiceSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public ReeferTempLocationServiceSubcomponentImpl(ApplicationComponentImpl componentImpl,
                ReeferTempLocationService service) {
            this.componentImpl = componentImpl;
        }

        public final ReeferTempLocationService injectReeferTempLocationService(
                ReeferTempLocationService instance) {
            ReeferTempLocationService_MembersInjector.injectCheckCallDao(instance, (CheckCallDao) componentImpl.providesCheckCallDaoProvider.get());
            // Same NotificationUtils instance the other service-module types receive.
            ReeferTempLocationService_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) componentImpl.providesNotificationUtilsProvider.get());
            ReeferTempLocationService_MembersInjector.injectLocationTrackingController(instance, (LocationTrackingController) componentImpl.providesLocationTrackingControllerProvider.get());
            return instance;
        }

        @Override
        public void inject(final ReeferTempLocationService service) {
            injectReeferTempLocationService(service);
        }
    }

    public static final class ReeferTemperatureAlarmServiceSubcomponentImpl implements ServiceModule_ReeferTemperatureAlarmService$tql_carrier_prodRelease.ReeferTemperatureAlarmServiceSubcomponent {
        public final ReeferTemperatureAlarmServiceSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public ReeferTemperatureAlarmServiceSubcomponentImpl(ApplicationComponentImpl componentImpl,
                ReeferTemperatureAlarmService service) {
            this.componentImpl = componentImpl;
        }

        public final ReeferTemperatureAlarmService injectReeferTemperatureAlarmService(
                ReeferTemperatureAlarmService instance) {
            // The Context here is the parent's shared Context from the Application, not the
            // service object.
            ReeferTemperatureAlarmService_MembersInjector.injectContext(instance, (Context) componentImpl.provideContextProvider.get());
            ReeferTemperatureAlarmService_MembersInjector.injectNotificationController(instance, (NotificationController) componentImpl.providesNotificationControllerProvider.get());
            ReeferTemperatureAlarmService_MembersInjector.injectTrackingStatusController(instance, (TrackingStatusController) componentImpl.providesTrackingStatusControllerProvider.get());
            // New AuthUtils per inject, as for the messaging service.
            ReeferTemperatureAlarmService_MembersInjector.injectAuthUtils(instance, componentImpl.authUtils());
            ReeferTemperatureAlarmService_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) componentImpl.providesNotificationUtilsProvider.get());
            // Read from the same V3 utilities provider the V3 receiver uses, so both get one
            // instance.
            ReeferTemperatureAlarmService_MembersInjector.injectTrackingUtilsV3(instance, (TrackingUtilsV3) componentImpl.providesTrackingV3UtilProvider.get());
            return instance;
        }

        @Override
        public void inject(final ReeferTemperatureAlarmService service) {
            injectReeferTemperatureAlarmService(service);
        }
    }

    public static final class OnStartReceiverSubcomponentImpl implements ServiceModule_OnStartReceiver$tql_carrier_prodRelease.OnStartReceiverSubcomponent {
        public final OnStartReceiverSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public OnStartReceiverSubcomponentImpl(ApplicationComponentImpl componentImpl,
                OnStartReceiver receiver) {
            this.componentImpl = componentImpl;
        }

        public final OnStartReceiver injectOnStartReceiver(OnStartReceiver instance) {
            // TrackingUtils is the shared singleton also given to every MainViewModel, and it was
            // wired with the V3 utilities provider the V3 receiver reads.
            OnStartReceiver_MembersInjector.injectTrackingUtils(instance, (TrackingUtils) componentImpl.providesTrackingUtilProvider.get());
            OnStartReceiver_MembersInjector.injectTrackingController(instance, (TrackingController) componentImpl.providesTrackingControllerProvider.get());
            return instance;
        }

        @Override
        public void inject(final OnStartReceiver receiver) {
            injectOnStartReceiver(receiver);
        }
    }

    public static final class TrackingV3ReceiverSubcomponentImpl implements ServiceModule_TrackingV3Receiver$tql_carrier_prodRelease.TrackingV3ReceiverSubcomponent {
        public final TrackingV3ReceiverSubcomponentImpl self = this;

        public final ApplicationComponentImpl componentImpl;

        public TrackingV3ReceiverSubcomponentImpl(ApplicationComponentImpl componentImpl,
                TrackingV3Receiver receiver) {
            this.componentImpl = componentImpl;
        }

        public final TrackingV3Receiver injectTrackingV3Receiver(TrackingV3Receiver instance) {
            TrackingV3Receiver_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) componentImpl.providesNotificationUtilsProvider.get());
            // Same TrackingUtilsV3 instance the temperature alarm service receives.
            TrackingV3Receiver_MembersInjector.injectTrackingUtilsV3(instance, (TrackingUtilsV3) componentImpl.providesTrackingV3UtilProvider.get());
            return instance;
        }

        @Override
        public void inject(final TrackingV3Receiver receiver) {
            injectTrackingV3Receiver(receiver);
        }
    }
}
