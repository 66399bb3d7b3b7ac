/*
 * Builds and holds the object graph for the my-loads screens. The builder collects an
 * ApplicationComponent, an Application and an Activity, and build() checks all three before
 * creating MyLoadsComponentImpl. Its initialize() wires a chain of providers, and each inject
 * method then fills the fields of one fragment or activity. Objects behind DoubleCheck providers
 * (databases, DAOs, services, the carrier repository and carrier controller) are made once per
 * component instance and shared. View models, AuthUtils, tracking helpers and controllers come
 * from plain factory methods and are created anew on every call, so two injections do not share
 * them.
 */
package com.jaldazo.my_loads.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaldazo.core.data.apis.CarrierController;
import com.jaldazo.core.data.apis.EmailController;
import com.jaldazo.core.data.apis.TrackingController;
import com.jaldazo.core.data.apis.TrackingStatusController;
import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.apis.UserController_Factory;
import com.jaldazo.core.data.apis.UserService;
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.carriers.CarrierDao;
import com.jaldazo.core.data.database.dao.documents.DocumentDao;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.repositories.CarrierRepository;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.core.utils.AuthUtils;
import com.jaldazo.core.utils.AuthUtils_Factory;
import com.jaldazo.di.component.ApplicationComponent;
import com.jaldazo.my_loads.ui.BrokerFeedbackBottomSheetActivity;
import com.jaldazo.my_loads.ui.BrokerFeedbackBottomSheetActivity_MembersInjector;
import com.jaldazo.my_loads.ui.BrokerFeedbackViewModel;
import com.jaldazo.my_loads.ui.MyLoadsFragment;
import com.jaldazo.my_loads.ui.MyLoadsFragment_MembersInjector;
import com.jaldazo.my_loads.ui.MyLoadsViewModel;
import com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment;
import com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment_MembersInjector;
import com.jaldazo.my_loads.ui.details.MyLoadDetailsViewModel;
import com.jaldazo.my_loads.ui.details.MyLoadsCheckCallsFragment;
import com.jaldazo.my_loads.ui.details.MyLoadsCheckCallsFragment_MembersInjector;
import com.jaldazo.my_loads.ui.details.MyLoadsLocationHistoryFragment;
import com.jaldazo.my_loads.ui.details.MyLoadsLocationHistoryFragment_MembersInjector;
import com.jaldazo.my_loads.ui.details.MyLoadsStopsFragment;
import com.jaldazo.my_loads.ui.details.MyLoadsStopsFragment_MembersInjector;
import com.jaldazo.my_loads.ui.details.MyLoadsSummaryFragment;
import com.jaldazo.my_loads.ui.details.MyLoadsSummaryFragment_MembersInjector;
import com.jaldazo.my_loads.ui.details.loadAutomation.DateTimePickerDialog;
import com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity;
import com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity_MembersInjector;
import com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel;
import com.jaldazo.my_loads.ui.emailBroker.MyLoadsEmailBrokerActivity;
import com.jaldazo.my_loads.ui.emailBroker.MyLoadsEmailBrokerActivity_MembersInjector;
import com.jaldazo.my_loads.ui.emailBroker.MyLoadsEmailBrokerViewModel;
import com.jaldazo.my_loads.ui.oneTimeCheckCall.LoadExpirationDialog;
import com.jaldazo.my_loads.ui.oneTimeCheckCall.LoadExpirationDialog_MembersInjector;
import com.jaldazo.my_loads.ui.oneTimeCheckCall.OneTimeCheckCallActivity;
import com.jaldazo.my_loads.ui.oneTimeCheckCall.OneTimeCheckCallActivity_MembersInjector;
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils;
import com.jaldazo.ui.tracking.TrackingUtils;
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3;
import com.jaldazo.util.RateMeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMyLoadsComponent {
  // Returns a new, empty builder. Each build() call yields a separate component with its own
  // cached objects.
  public static MyLoadsComponent.Builder builder() {
    return new MyLoadsComponentBuilder();
  }

  // Collects the three inputs that build() requires. Each setter returns this for chaining, and
  // calling a setter twice keeps only the last value.
  public static final class MyLoadsComponentBuilder implements MyLoadsComponent.Builder {
    public ApplicationComponent appComponent;

    public Activity activity;

    public Application application;

    @Override
    public MyLoadsComponentBuilder appComponent(ApplicationComponent appComp) {
      // Rejects a null argument at once with a NullPointerException rather than waiting for
      // build(). The other two setters follow the same rule.
      this.appComponent = Preconditions.checkNotNull(appComp);
      return this;
    }

    @Override
    public MyLoadsComponentBuilder application(Application app) {
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public MyLoadsComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyLoadsComponent build() {
      // Each requirement check throws IllegalStateException naming the missing type, so build()
      // fails if any setter was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      return new MyLoadsComponentImpl(appComponent, activity, application);
    }
  }

  // Holds shared, lazily made objects in providers created by initialize(). Its public factory
  // methods compose fresh objects from those providers and from accessors on the parent
  // ApplicationComponent.
  public static final class MyLoadsComponentImpl implements MyLoadsComponent {
    public final MyLoadsComponentImpl self = this;

    /**
     * The factory methods consult this parent graph on every call. Each accessor result passes
     * through checkNotNullFromComponent, which throws NullPointerException if the parent hands
     * back null.
     */
    public final ApplicationComponent component;

    /**
     * A forwarding provider: each get() asks the parent component again, with no caching at this
     * level.
     */
    public Provider<Context> contextProvider;

    public Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    /**
     * Wrapped in DoubleCheck, so the database is made on the first get() and reused for the rest
     * of this component's life. carrierDao draws from it.
     */
    public Provider<SecurityEncryptedRoomDatabase> securityRoomDbProvider;

    public Provider<CarrierDao> carrierDao;

    public Provider<Retrofit> retrofitProvider;

    public Provider<UserService> userService;

    /**
     * Not cached, so every get() yields a new UserController. All of them share the single cached
     * userService.
     */
    public Provider<UserController> userControllerFactory;

    public Provider<CarrierRepository> carrierRepository;

    /**
     * A raw-typed, cached provider of the document database. Both documentDao and
     * documentSessionsDao draw from it, so the two DAOs come from one database instance.
     */
    public Provider documentRoomDbProvider;

    public Provider<DocumentDao> documentDao;

    public Provider<DocumentSessionsDao> documentSessionsDao;

    /**
     * A cached service built from the same Retrofit instance as userService. Only
     * carrierController uses it.
     */
    public Provider carrierService;

    public Provider<SecurityTokenDao> securityTokenDaoProvider;

    /**
     * An uncached AuthUtils provider used only inside carrierController's factory. The authUtils()
     * method below builds its own instances directly instead.
     */
    public Provider<AuthUtils> authUtilsFactory;

    /**
     * One carrier controller per component, shared by lomatViewModel, myLoadDetailsViewModel and
     * LoadAutomationActivity's injected field.
     */
    public Provider<CarrierController> carrierController;

    /**
     * Stores the parent component for the factory methods, then wires all providers. The
     * DoubleCheck wrappers defer the objects behind them until the first get().
     */
    public MyLoadsComponentImpl(ApplicationComponent appComponent, Activity activity,
        Application applicationParam) {
      this.component = appComponent;

      initialize(appComponent, activity, applicationParam);

    }

    /**
     * Builds a new UserController around the cached userService on each call; authUtils() uses it.
     */
    public final UserController userController() {
      return new UserController(userService.get());
    }

    /**
     * Each call makes a new AuthUtils from several parts: the parent's context, preferences helper
     * and token DAO, the shared carrier repository, and a fresh UserController.
     */
    public final AuthUtils authUtils() {
      return new AuthUtils(Preconditions.checkNotNullFromComponent(component.context()), carrierRepository.get(), Preconditions.checkNotNullFromComponent(component.appPreferencesHelper()), Preconditions.checkNotNullFromComponent(component.securityTokenDao()), userController());
    }

    public final BrokerFeedbackViewModel brokerFeedbackViewModel() {
      return new BrokerFeedbackViewModel(Preconditions.checkNotNullFromComponent(component.feedbackController()));
    }

    /**
     * The object itself is new per call, but both DAOs come from the cached document database and
     * are shared.
     */
    public final DocumentCaptureUtils documentCaptureUtils() {
      return new DocumentCaptureUtils(Preconditions.checkNotNullFromComponent(component.context()), documentDao.get(), documentSessionsDao.get(), Preconditions.checkNotNullFromComponent(component.securityTokenDao()));
    }

    public final EmailController emailController() {
      return new EmailController(Preconditions.checkNotNullFromComponent(component.emailService()));
    }

    /**
     * Wraps a fresh EmailController, which in turn wraps the parent's email service.
     */
    public final RateMeUtils rateMeUtils() {
      return new RateMeUtils(emailController());
    }

    public final TrackingController trackingController() {
      return new TrackingController(Preconditions.checkNotNullFromComponent(component.trackingService()));
    }

    public final TrackingStatusController trackingStatusController() {
      return new TrackingStatusController(Preconditions.checkNotNullFromComponent(component.trackingStatusService()));
    }

    /**
     * Creates its own TrackingController and TrackingStatusController on each call. The other
     * seven arguments come from the parent component.
     */
    public final TrackingUtilsV3 trackingUtilsV3() {
      return new TrackingUtilsV3(Preconditions.checkNotNullFromComponent(component.context()), Preconditions.checkNotNullFromComponent(component.checkCallDao()), Preconditions.checkNotNullFromComponent(component.notificationUtils()), Preconditions.checkNotNullFromComponent(component.locationTrackingController()), Preconditions.checkNotNullFromComponent(component.trackingDao()), Preconditions.checkNotNullFromComponent(component.dispatcherProvider()), trackingController(), trackingStatusController(), Preconditions.checkNotNullFromComponent(component.securityTokenDao()));
    }

    /**
     * Wraps a freshly built TrackingUtilsV3, so each TrackingUtils carries its own tracking
     * controllers.
     */
    public final TrackingUtils trackingUtils() {
      return new TrackingUtils(Preconditions.checkNotNullFromComponent(component.context()), Preconditions.checkNotNullFromComponent(component.trackingDao()), Preconditions.checkNotNullFromComponent(component.loadController()), Preconditions.checkNotNullFromComponent(component.dispatcherProvider()), trackingUtilsV3());
    }

    /**
     * Combines the shared carrierController with the parent's load controller and load-updates
     * DAO. The view model itself is new per call.
     */
    public final LomatViewModel lomatViewModel() {
      return new LomatViewModel(carrierController.get(), Preconditions.checkNotNullFromComponent(component.loadController()), Preconditions.checkNotNullFromComponent(component.loadUpdatesDao()));
    }

    public final MyLoadsEmailBrokerViewModel myLoadsEmailBrokerViewModel() {
      return new MyLoadsEmailBrokerViewModel(emailController());
    }

    /**
     * Gets its own TrackingUtils chain, separate from the one injected directly into
     * MyLoadsFragment.
     */
    public final MyLoadsViewModel myLoadsViewModel() {
      return new MyLoadsViewModel(Preconditions.checkNotNullFromComponent(component.securityTokenDao()), trackingUtils(), Preconditions.checkNotNullFromComponent(component.loadController()));
    }

    /**
     * Shows the fresh-object rule at work. One call builds trackingUtils(), which creates a
     * TrackingController inside trackingUtilsV3(), then calls trackingController() again for the
     * last argument. This view model therefore receives two distinct TrackingController instances;
     * only carrierController is shared.
     */
    public final MyLoadDetailsViewModel myLoadDetailsViewModel() {
      return new MyLoadDetailsViewModel(trackingUtils(), carrierController.get(), Preconditions.checkNotNullFromComponent(component.loadController()), Preconditions.checkNotNullFromComponent(component.feedbackController()), Preconditions.checkNotNullFromComponent(component.securityTokenDao()), Preconditions.checkNotNullFromComponent(component.trackingDao()), Preconditions.checkNotNullFromComponent(component.checkCallDao()), Preconditions.checkNotNullFromComponent(component.loadUpdatesDao()), trackingController());
    }

    /**
     * Order matters here. Each create() call receives the current value of the fields passed to
     * it, so a provider must be assigned before any line that uses it. For example,
     * securityRoomDbProvider comes before carrierDao, and userControllerFactory before
     * carrierRepository. Moving a line above its inputs would hand a null provider to a factory.
     */
    public final void initialize(final ApplicationComponent appComponent, final Activity activity,
        final Application applicationParam) {
      this.contextProvider = new ContextProvider(appComponent);
      this.appPreferencesHelperProvider = new AppPreferencesHelperProvider(appComponent);
      // The secured database needs the context and the preferences helper. DoubleCheck makes it
      // one instance per component.
      this.securityRoomDbProvider = DoubleCheck.provider(MyLoadsControllerModule_ProvidesSecurityRoomDBFactory.create(contextProvider, appPreferencesHelperProvider));
      this.carrierDao = DoubleCheck.provider(MyLoadsControllerModule_CarrierDaoFactory.create(securityRoomDbProvider));
      this.retrofitProvider = new RetrofitProvider(appComponent);
      this.userService = DoubleCheck.provider(MyLoadsControllerModule_ProvidesUserServiceFactory.create(retrofitProvider));
      this.userControllerFactory = UserController_Factory.create(userService);
      // The repository itself is cached, but the UserController provider it receives is not.
      this.carrierRepository = DoubleCheck.provider(MyLoadsControllerModule_ProvidesCarrierRepositoryFactory.create(contextProvider, carrierDao, userControllerFactory));
      // Uses the same context and preferences helper as the secured database, but yields a
      // separate cached database.
      this.documentRoomDbProvider = DoubleCheck.provider(MyLoadsControllerModule_ProvidesDocumentRoomDBFactory.create(contextProvider, appPreferencesHelperProvider));
      this.documentDao = DoubleCheck.provider(MyLoadsControllerModule_DocumentDaoFactory.create(documentRoomDbProvider));
      this.documentSessionsDao = DoubleCheck.provider(MyLoadsControllerModule_DocumentSessionsDaoFactory.create(documentRoomDbProvider));
      this.carrierService = DoubleCheck.provider(MyLoadsControllerModule_ProvidesCarrierServiceFactory.create(retrofitProvider));
      this.securityTokenDaoProvider = new SecurityTokenDaoProvider(appComponent);
      // Serves only as an input to carrierController on the next line, so it must be assigned
      // first.
      this.authUtilsFactory = AuthUtils_Factory.create(contextProvider, carrierRepository, appPreferencesHelperProvider, securityTokenDaoProvider, userControllerFactory);
      this.carrierController = DoubleCheck.provider(MyLoadsControllerModule_ProvidesCarrierControllerFactory.create(contextProvider, carrierService, authUtilsFactory));
    }

    /**
     * Each public inject overload just forwards to its matching injectX method. The
     * DateTimePickerDialog overload sets nothing.
     */
    @Override
    public void inject(MyLoadsFragment fragment) {
      injectMyLoadsFragment(fragment);
    }

    @Override
    public void inject(MyLoadDetailsFragment fragment) {
      injectMyLoadDetailsFragment(fragment);
    }

    @Override
    public void inject(MyLoadsStopsFragment fragment) {
      injectMyLoadsStopsFragment(fragment);
    }

    @Override
    public void inject(MyLoadsSummaryFragment fragment) {
      injectMyLoadsSummaryFragment(fragment);
    }

    @Override
    public void inject(MyLoadsLocationHistoryFragment fragment) {
      injectMyLoadsLocationHistoryFragment(fragment);
    }

    @Override
    public void inject(MyLoadsCheckCallsFragment fragment) {
      injectMyLoadsCheckCallsFragment(fragment);
    }

    @Override
    public void inject(MyLoadsEmailBrokerActivity activity) {
      injectMyLoadsEmailBrokerActivity(activity);
    }

    @Override
    public void inject(LoadAutomationActivity activity) {
      injectLoadAutomationActivity(activity);
    }

    @Override
    public void inject(OneTimeCheckCallActivity activity) {
      injectOneTimeCheckCallActivity(activity);
    }

    @Override
    public void inject(DateTimePickerDialog activity) {
    }

    @Override
    public void inject(LoadExpirationDialog fragment) {
      injectLoadExpirationDialog(fragment);
    }

    @Override
    public void inject(BrokerFeedbackBottomSheetActivity activity) {
      injectBrokerFeedbackBottomSheetActivity(activity);
    }

    /**
     * Sets eight fields in turn, and every call creates a new AuthUtils, DocumentCaptureUtils,
     * TrackingUtils and view model. The TrackingUtils injected here is a different instance from
     * the one inside the injected MyLoadsViewModel.
     */
    @CanIgnoreReturnValue
    public final MyLoadsFragment injectMyLoadsFragment(MyLoadsFragment instance) {
      MyLoadsFragment_MembersInjector.injectLoadController(instance, Preconditions.checkNotNullFromComponent(component.loadController()));
      MyLoadsFragment_MembersInjector.injectAuthUtils(instance, authUtils());
      MyLoadsFragment_MembersInjector.injectDocumentCaptureUtils(instance, documentCaptureUtils());
      MyLoadsFragment_MembersInjector.injectTrackingUtils(instance, trackingUtils());
      MyLoadsFragment_MembersInjector.injectSecurityTokenDao(instance, Preconditions.checkNotNullFromComponent(component.securityTokenDao()));
      MyLoadsFragment_MembersInjector.injectTrackingDao(instance, Preconditions.checkNotNullFromComponent(component.trackingDao()));
      MyLoadsFragment_MembersInjector.injectLoadUpdatesDueDao(instance, Preconditions.checkNotNullFromComponent(component.loadUpdatesDao()));
      MyLoadsFragment_MembersInjector.injectMyLoadsViewModel(instance, myLoadsViewModel());
      return instance;
    }

    /**
     * RateMeUtils, AuthUtils and the view model are built new for this fragment. Other detail
     * fragments injected from the same component get their own MyLoadDetailsViewModel, not this
     * one.
     */
    @CanIgnoreReturnValue
    public final MyLoadDetailsFragment injectMyLoadDetailsFragment(MyLoadDetailsFragment instance) {
      MyLoadDetailsFragment_MembersInjector.injectAppPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(component.appPreferencesHelper()));
      MyLoadDetailsFragment_MembersInjector.injectSecurityTokenDao(instance, Preconditions.checkNotNullFromComponent(component.securityTokenDao()));
      MyLoadDetailsFragment_MembersInjector.injectLoadUpdatesDueDao(instance, Preconditions.checkNotNullFromComponent(component.loadUpdatesDao()));
      MyLoadDetailsFragment_MembersInjector.injectRateMeUtils(instance, rateMeUtils());
      MyLoadDetailsFragment_MembersInjector.injectAuthUtils(instance, authUtils());
      MyLoadDetailsFragment_MembersInjector.injectMyLoadDetailsViewModel(instance, myLoadDetailsViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MyLoadsStopsFragment injectMyLoadsStopsFragment(MyLoadsStopsFragment instance) {
      // This MyLoadDetailsViewModel is distinct from the one given to MyLoadDetailsFragment,
      // because this component does not share view models between screens.
      MyLoadsStopsFragment_MembersInjector.injectMyLoadDetailsViewModel(instance, myLoadDetailsViewModel());
      MyLoadsStopsFragment_MembersInjector.injectAuthUtils(instance, authUtils());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MyLoadsSummaryFragment injectMyLoadsSummaryFragment(MyLoadsSummaryFragment instance) {
      MyLoadsSummaryFragment_MembersInjector.injectTrackingDao(instance, Preconditions.checkNotNullFromComponent(component.trackingDao()));
      MyLoadsSummaryFragment_MembersInjector.injectSecurityTokenDao(instance, Preconditions.checkNotNullFromComponent(component.securityTokenDao()));
      MyLoadsSummaryFragment_MembersInjector.injectAuthUtils(instance, authUtils());
      MyLoadsSummaryFragment_MembersInjector.injectTrackingUtils(instance, trackingUtils());
      // Also a separate view model instance, built with its own TrackingUtils, apart from the one
      // injected two lines above.
      MyLoadsSummaryFragment_MembersInjector.injectMyLoadDetailsViewModel(instance, myLoadDetailsViewModel());
      MyLoadsSummaryFragment_MembersInjector.injectLoadUpdatesDueDao(instance, Preconditions.checkNotNullFromComponent(component.loadUpdatesDao()));
      return instance;
    }

    @CanIgnoreReturnValue
    public final MyLoadsLocationHistoryFragment injectMyLoadsLocationHistoryFragment(
        MyLoadsLocationHistoryFragment instance) {
      MyLoadsLocationHistoryFragment_MembersInjector.injectViewModel(instance, myLoadDetailsViewModel());
      MyLoadsLocationHistoryFragment_MembersInjector.injectCheckCallDao(instance, Preconditions.checkNotNullFromComponent(component.checkCallDao()));
      MyLoadsLocationHistoryFragment_MembersInjector.injectAuthUtils(instance, authUtils());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MyLoadsCheckCallsFragment injectMyLoadsCheckCallsFragment(
        MyLoadsCheckCallsFragment instance) {
      // Receives yet another new MyLoadDetailsViewModel.
      MyLoadsCheckCallsFragment_MembersInjector.injectMyLoadDetailsViewModel(instance, myLoadDetailsViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MyLoadsEmailBrokerActivity injectMyLoadsEmailBrokerActivity(
        MyLoadsEmailBrokerActivity instance) {
      MyLoadsEmailBrokerActivity_MembersInjector.injectMyLoadsEmailBrokerViewModel(instance, myLoadsEmailBrokerViewModel());
      MyLoadsEmailBrokerActivity_MembersInjector.injectAuthUtils(instance, authUtils());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LoadAutomationActivity injectLoadAutomationActivity(LoadAutomationActivity instance) {
      // The same cached carrier controller that the LomatViewModel built below also receives.
      LoadAutomationActivity_MembersInjector.injectCarrierController(instance, carrierController.get());
      LoadAutomationActivity_MembersInjector.injectAppPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(component.appPreferencesHelper()));
      LoadAutomationActivity_MembersInjector.injectLoadController(instance, Preconditions.checkNotNullFromComponent(component.loadController()));
      LoadAutomationActivity_MembersInjector.injectViewModelLomat(instance, lomatViewModel());
      LoadAutomationActivity_MembersInjector.injectAuthUtils(instance, authUtils());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OneTimeCheckCallActivity injectOneTimeCheckCallActivity(
        OneTimeCheckCallActivity instance) {
      // Both location controllers come straight from the parent. The TrackingUtilsV3 is built new,
      // with its own tracking controllers.
      OneTimeCheckCallActivity_MembersInjector.injectLocationController(instance, Preconditions.checkNotNullFromComponent(component.locationController()));
      OneTimeCheckCallActivity_MembersInjector.injectAuthUtils(instance, authUtils());
      OneTimeCheckCallActivity_MembersInjector.injectTrackingUtilsV3(instance, trackingUtilsV3());
      OneTimeCheckCallActivity_MembersInjector.injectLocationTrackingController(instance, Preconditions.checkNotNullFromComponent(component.locationTrackingController()));
      return instance;
    }

    @CanIgnoreReturnValue
    public final LoadExpirationDialog injectLoadExpirationDialog(LoadExpirationDialog instance) {
      // Gets a fresh RateMeUtils with its own EmailController.
      LoadExpirationDialog_MembersInjector.injectRateMeUtils(instance, rateMeUtils());
      return instance;
    }

    @CanIgnoreReturnValue
    public final BrokerFeedbackBottomSheetActivity injectBrokerFeedbackBottomSheetActivity(
        BrokerFeedbackBottomSheetActivity instance) {
      BrokerFeedbackBottomSheetActivity_MembersInjector.injectViewModel(instance, brokerFeedbackViewModel());
      return instance;
    }

    /**
     * Reads the context from the parent component on every get(). The cached databases, carrier
     * repository and carrier controller all use it.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final ApplicationComponent applicationComponent;

      public ContextProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.context());
      }
    }

    public static final class AppPreferencesHelperProvider implements Provider<AppPreferencesHelper> {
      public final ApplicationComponent applicationComponent;

      public AppPreferencesHelperProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AppPreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.appPreferencesHelper());
      }
    }

    /**
     * Supplies the parent's carrierBFFRetrofit. userService and carrierService are both created
     * from it.
     */
    public static final class RetrofitProvider implements Provider<Retrofit> {
      public final ApplicationComponent applicationComponent;

      public RetrofitProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.carrierBFFRetrofit());
      }
    }

    /**
     * Forwards to the parent's token DAO on each get(). Only authUtilsFactory uses this provider.
     */
    public static final class SecurityTokenDaoProvider implements Provider<SecurityTokenDao> {
      public final ApplicationComponent applicationComponent;

      public SecurityTokenDaoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SecurityTokenDao get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.securityTokenDao());
      }
    }
  }
}
