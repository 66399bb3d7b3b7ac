/*
 * Builds the dependency graph for the payments screens on top of an application-level component.
 * The builder collects the ApplicationComponent and an Activity and refuses to build without both.
 * The component then creates its providers once in initialize, ordered so each comes after the
 * ones it depends on. Providers wrapped in DoubleCheck give one shared instance per component,
 * such as the controllers and DAOs. The view models and DocumentCaptureUtils are created anew on
 * each inject call, and the inject methods set fields on fragments and the activity through their
 * members injectors.
 */
package com.jaldazo.payments.di;

import android.app.Activity;
import android.content.Context;

import com.jaldazo.core.data.apis.CarrierController;
import com.jaldazo.core.data.apis.EmailController;
import com.jaldazo.core.data.apis.PaymentsController;
import com.jaldazo.core.data.database.dao.documents.DocumentDao;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.di.component.ApplicationComponent;
import com.jaldazo.payments.ui.PaymentsFragment;
import com.jaldazo.payments.ui.PaymentsFragment_MembersInjector;
import com.jaldazo.payments.ui.PaymentsViewModel;
import com.jaldazo.payments.ui.contactTQL.PaymentContactTQLActivity;
import com.jaldazo.payments.ui.contactTQL.PaymentContactTQLActivity_MembersInjector;
import com.jaldazo.payments.ui.contactTQL.PaymentContactTQLViewModel;
import com.jaldazo.payments.ui.details.PayDetailsFragment;
import com.jaldazo.payments.ui.details.PayDetailsFragment_MembersInjector;
import com.jaldazo.payments.ui.details.PaymentComCheksFragment;
import com.jaldazo.payments.ui.details.PaymentComCheksFragment_MembersInjector;
import com.jaldazo.payments.ui.details.PaymentDetailsFragment;
import com.jaldazo.payments.ui.details.PaymentDetailsFragment_MembersInjector;
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPaymentsComponent {
  // Each call returns a new builder, so each component built from it has its own set of shared
  // instances.
  public static PaymentsComponent.Builder builder() {
    return new PaymentsComponentBuilder();
  }

  public static final class PaymentsComponentBuilder implements PaymentsComponent.Builder {
    public ApplicationComponent appComponent;

    public Activity activity;

    @Override
    public PaymentsComponentBuilder appComponent(ApplicationComponent arg0) {
      // A null argument is rejected here at once, not at build time.
      this.appComponent = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public PaymentsComponentBuilder activity(Activity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public PaymentsComponent build() {
      // build fails with an exception naming the missing type if activity or appComponent was
      // never set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      return new PaymentsComponentImpl(appComponent, activity);
    }
  }

  public static final class PaymentsComponentImpl implements PaymentsComponent {
    public final ApplicationComponent appComponent;

    public final PaymentsComponentImpl paymentsComponentImpl = this;

    /**
     * These raw-typed provider fields are each assigned once in initialize and then read by later
     * providers and by the create methods.
     */
    public Provider carrierBffRetrofitProvider;

    public Provider providesCarrierServiceProvider;

    public Provider contextProvider;

    public Provider appPreferencesHelperProvider;

    public Provider providesPaymentsServiceProvider;

    public Provider providesPaymentsControllerProvider;

    public Provider providesDocumentRoomDBProvider;

    public Provider documentDaoProvider;

    public Provider documentSessionsDaoProvider;

    public Provider providesSecurityRoomDBProvider;

    public Provider carrierDaoProvider;

    public Provider providesUserServiceProvider;

    public Provider providesUserControllerProvider;

    public Provider providesCarrierRepositoryProvider;

    public Provider securityTokenDaoProvider;

    public Provider providesAuthUtilProvider;

    public Provider providesCarrierControllerProvider;

    public PaymentsComponentImpl(ApplicationComponent appComponentParam, Activity activityParam) {
      this.appComponent = appComponentParam;
      // initialize runs inside the constructor, so every provider is set before any inject method
      // can be called.
      initialize(appComponentParam, activityParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationComponent appComponentParam,
        final Activity activityParam) {
      // Order matters because each create call captures the provider objects passed to it. A line
      // moved above the one that assigns its argument would capture null. For example,
      // providesPaymentsControllerProvider needs providesPaymentsServiceProvider, which needs
      // carrierBffRetrofitProvider.
      this.carrierBffRetrofitProvider = new CarrierBffRetrofitProvider(appComponentParam);
      // With DoubleCheck, the first get builds the service and later calls return that same
      // instance, within this component only.
      this.providesPaymentsServiceProvider = DoubleCheck.provider(PaymentsControllerModule_ProvidesPaymentsServiceFactory.create(carrierBffRetrofitProvider));
      this.providesPaymentsControllerProvider = DoubleCheck.provider(PaymentsControllerModule_ProvidesPaymentsControllerFactory.create(providesPaymentsServiceProvider));
      // These adapters are not wrapped, so each get asks the application component again.
      this.contextProvider = new ContextProvider(appComponentParam);
      this.appPreferencesHelperProvider = new AppPreferencesHelperProvider(appComponentParam);
      // The document and security databases both depend on context and preferences. Each database
      // is built once and shared by the DAOs created from it.
      this.providesDocumentRoomDBProvider = DoubleCheck.provider(PaymentsControllerModule_ProvidesDocumentRoomDBFactory.create(contextProvider, appPreferencesHelperProvider));
      this.documentDaoProvider = DoubleCheck.provider(PaymentsControllerModule_DocumentDaoFactory.create(providesDocumentRoomDBProvider));
      this.documentSessionsDaoProvider = DoubleCheck.provider(PaymentsControllerModule_DocumentSessionsDaoFactory.create(providesDocumentRoomDBProvider));
      this.providesCarrierServiceProvider = DoubleCheck.provider(PaymentsControllerModule_ProvidesCarrierServiceFactory.create(carrierBffRetrofitProvider));
      this.providesSecurityRoomDBProvider = DoubleCheck.provider(PaymentsControllerModule_ProvidesSecurityRoomDBFactory.create(contextProvider, appPreferencesHelperProvider));
      this.carrierDaoProvider = DoubleCheck.provider(PaymentsControllerModule_CarrierDaoFactory.create(providesSecurityRoomDBProvider));
      this.providesUserServiceProvider = DoubleCheck.provider(PaymentsControllerModule_ProvidesUserServiceFactory.create(carrierBffRetrofitProvider));
      this.providesUserControllerProvider = DoubleCheck.provider(PaymentsControllerModule_ProvidesUserControllerFactory.create(providesUserServiceProvider));
      // The carrier repository needs the security database DAO and the user controller, so both
      // are assigned before it.
      this.providesCarrierRepositoryProvider = DoubleCheck.provider(PaymentsControllerModule_ProvidesCarrierRepositoryFactory.create(contextProvider, carrierDaoProvider, providesUserControllerProvider));
      // This provider is not wrapped in DoubleCheck, so any caching of the token DAO is left to
      // the application component.
      this.securityTokenDaoProvider = new SecurityTokenDaoProvider(appComponentParam);
      // The auth utility combines five providers. The carrier controller on the next line depends
      // on it, which is why that controller is assigned last.
      this.providesAuthUtilProvider = DoubleCheck.provider(PaymentsUtilityModule_ProvidesAuthUtilFactory.create(contextProvider, providesCarrierRepositoryProvider, appPreferencesHelperProvider, securityTokenDaoProvider, providesUserControllerProvider));
      this.providesCarrierControllerProvider = DoubleCheck.provider(PaymentsControllerModule_ProvidesCarrierControllerFactory.create(contextProvider, providesCarrierServiceProvider, providesAuthUtilProvider));
    }

    @Override
    public void inject(PaymentsFragment paymentsFragment) {
      injectPaymentsFragment(paymentsFragment);
    }

    @Override
    public void inject(PayDetailsFragment payDetailsFragment) {
      injectPayDetailsFragment(payDetailsFragment);
    }

    @Override
    public void inject(PaymentComCheksFragment paymentComCheksFragment) {
      injectPaymentComCheksFragment(paymentComCheksFragment);
    }

    @Override
    public void inject(PaymentDetailsFragment paymentDetailsFragment) {
      injectPaymentDetailsFragment(paymentDetailsFragment);
    }

    @Override
    public void inject(PaymentContactTQLActivity paymentContactTQLActivity) {
      injectPaymentContactTQLActivity(paymentContactTQLActivity);
    }

    public final PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
      // Each injection builds a new PaymentsViewModel, so two fragments injected from one
      // component get separate view models that share the same controllers.
      PaymentsFragment_MembersInjector.injectPaymentsViewModel(instance, createPaymentsViewModel());
      return instance;
    }

    public final PayDetailsFragment injectPayDetailsFragment(PayDetailsFragment instance) {
      PayDetailsFragment_MembersInjector.injectPaymentsViewModel(instance, createPaymentsViewModel());
      // checkNotNullFromComponent throws if the application component returns null for the
      // preferences helper.
      PayDetailsFragment_MembersInjector.injectAppPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.appPreferencesHelper()));
      return instance;
    }

    public final PaymentComCheksFragment injectPaymentComCheksFragment(
        PaymentComCheksFragment instance) {
      // This controller is the same instance the view model on the next line receives, because
      // both come from the DoubleCheck provider.
      PaymentComCheksFragment_MembersInjector.injectPaymentsController(instance, (PaymentsController) providesPaymentsControllerProvider.get());
      PaymentComCheksFragment_MembersInjector.injectPaymentsViewModel(instance, createPaymentsViewModel());
      return instance;
    }

    public final PaymentDetailsFragment injectPaymentDetailsFragment(PaymentDetailsFragment instance) {
      PaymentDetailsFragment_MembersInjector.injectPaymentsViewModel(instance, createPaymentsViewModel());
      return instance;
    }

    public final PaymentContactTQLActivity injectPaymentContactTQLActivity(
        PaymentContactTQLActivity instance) {
      PaymentContactTQLActivity_MembersInjector.injectPaymentContactTQLViewModel(instance, createPaymentContactTQLViewModel());
      return instance;
    }

    public final EmailController createEmailController() {
      // Each call makes a new EmailController around the email service taken from the application
      // component.
      return new EmailController(Preconditions.checkNotNullFromComponent(appComponent.emailService()));
    }

    public final PaymentContactTQLViewModel createPaymentContactTQLViewModel() {
      return new PaymentContactTQLViewModel(createEmailController());
    }

    public final DocumentCaptureUtils createDocumentCaptureUtils() {
      // The two document DAOs come from this component's shared providers, while the context and
      // the token DAO are read from the application component on each call.
      return new DocumentCaptureUtils(Preconditions.checkNotNullFromComponent(appComponent.context()), (DocumentDao) documentDaoProvider.get(), (DocumentSessionsDao) documentSessionsDaoProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.securityTokenDao()));
    }

    public final PaymentsViewModel createPaymentsViewModel() {
      // The two controllers are shared per component, while DocumentCaptureUtils is created fresh
      // for each view model.
      return new PaymentsViewModel((PaymentsController) providesPaymentsControllerProvider.get(), createDocumentCaptureUtils(), (CarrierController) providesCarrierControllerProvider.get());
    }

    /**
     * Adapts the application component's carrierBFFRetrofit method to a Provider so the module
     * factories can take it, and get fails if that method returns null.
     */
    public static final class CarrierBffRetrofitProvider implements Provider<Retrofit> {
      public final ApplicationComponent appComponent;

      public CarrierBffRetrofitProvider(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        Retrofit carrierBFFRetrofit = appComponent.carrierBFFRetrofit();
        return Preconditions.checkNotNullFromComponent(carrierBFFRetrofit);
      }
    }

    /**
     * Adapts the application context the same way, with no caching, so each get calls the
     * application component again.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final ApplicationComponent appComponent;

      public ContextProvider(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }

    /**
     * Adapts the preferences helper without caching, and a null from the application component
     * makes get throw.
     */
    public static final class AppPreferencesHelperProvider implements Provider<AppPreferencesHelper> {
      public final ApplicationComponent appComponent;

      public AppPreferencesHelperProvider(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppPreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appPreferencesHelper());
      }
    }

    /**
     * Adapts the security token DAO without caching, and a null from the application component
     * makes get throw.
     */
    public static final class SecurityTokenDaoProvider implements Provider<SecurityTokenDao> {
      public final ApplicationComponent appComponent;

      public SecurityTokenDaoProvider(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SecurityTokenDao get() {
        return Preconditions.checkNotNullFromComponent(appComponent.securityTokenDao());
      }
    }
  }
}
