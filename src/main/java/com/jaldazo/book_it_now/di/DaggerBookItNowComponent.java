/*
 * Assembles the BookItNow dependency graph on top of an ApplicationComponent. The builder collects
 * the app component and an activity, and build checks that both were given. initialize wires the
 * providers so that the trucks service, the booking service and the booking controller are each
 * created once per component instance. TrucksController, EmailController and BookItNowViewModel
 * are built new on every call, and injecting a fragment stores a fresh view model in its field.
 */
package com.jaldazo.book_it_now.di;

import android.app.Activity;

import com.jaldazo.book_it_now.ui.bookItNow.BookItNowFragment;
import com.jaldazo.book_it_now.ui.bookItNow.BookItNowFragment_MembersInjector;
import com.jaldazo.book_it_now.ui.bookItNow.BookItNowViewModel;
import com.jaldazo.core.data.apis.EmailController;
import com.jaldazo.core.data.apis.OnlineLoadBookingController;
import com.jaldazo.core.data.apis.OnlineLoadBookingService;
import com.jaldazo.core.data.apis.TrucksController;
import com.jaldazo.core.data.apis.TrucksService;
import com.jaldazo.di.component.ApplicationComponent;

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
public final class DaggerBookItNowComponent {
  public static BookItNowComponent.Builder builder() {
    return new BookItNowComponentBuilder();
  }

  public static final class BookItNowComponentBuilder implements BookItNowComponent.Builder {
    public ApplicationComponent appComponent;

    public Activity activity;

    public BookItNowComponentBuilder() {
    }

    @Override
    public BookItNowComponentBuilder appComponent(ApplicationComponent appComponent) {
      // A null argument is rejected at once here, rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BookItNowComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BookItNowComponent build() {
      // Throws IllegalStateException when either setter was never called, so both must be called
      // before build.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      return new BookItNowComponentImpl(appComponent, activity);
    }
  }

  public static final class BookItNowComponentImpl implements BookItNowComponent {
    /**
     * Self-reference that holds the same object as this.
     */
    public final BookItNowComponentImpl bookItNowComponentImpl = this;

    public Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<OnlineLoadBookingService> onlineLoadBookingServiceProvider;

    public Provider<TrucksService> trucksServiceProvider;

    public final ApplicationComponent appComponent;

    /**
     * The app component is stored before initialize runs. The instance methods read the field
     * later, while initialize receives the parameter directly.
     */
    public BookItNowComponentImpl(ApplicationComponent appComponentParam, Activity activityParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam, activityParam);
    }

    public final TrucksController trucksController() {
      // A new controller is made on each call, but it shares the cached TrucksService.
      return new TrucksController(trucksServiceProvider.get());
    }

    public final EmailController emailController() {
      // The email service is fetched from the app component on every call and must not be null.
      return new EmailController(Preconditions.checkNotNullFromComponent(appComponent.emailService()));
    }

    public final BookItNowViewModel bookItNowViewModel() {
      // Arguments must follow the constructor's order: email, trucks, location, then booking
      // controller. Only the booking controller is shared between view models; the other three are
      // built or fetched afresh.
      return new BookItNowViewModel(emailController(), trucksController(), Preconditions.checkNotNullFromComponent(appComponent.locationController()), onlineLoadBookingControllerProvider.get());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(ApplicationComponent appComponentParam, Activity activityParam) {
      // The assignment inside the argument stores the Retrofit provider in a field while passing
      // it in. The next line reads that field, so this line must run first.
      this.trucksServiceProvider = DoubleCheck.provider(BookItNowControllerModule_ProvidesTrucksServiceFactory.create(retrofitProvider = new CarrierBffRetrofitProvider(appComponentParam)));
      // The controller factory is given the cached service provider, so repeated gets return the
      // same controller, which is built on that one service.
      this.onlineLoadBookingControllerProvider = DoubleCheck.provider(BookItNowControllerModule_ProvidesOnlineLoadBookingControllerFactory.create(onlineLoadBookingServiceProvider = DoubleCheck.provider(BookItNowControllerModule_ProvidesOnlineLoadBookingServiceFactory.create(retrofitProvider))));
    }

    @Override
    public void inject(BookItNowFragment bookItNowFragment) {
      injectBookItNowFragment(bookItNowFragment);
    }

    /**
     * Each injection calls bookItNowViewModel, so two fragments injected by one component get
     * separate view models. The instance is returned so callers can chain the call.
     */
    public final BookItNowFragment injectBookItNowFragment(BookItNowFragment instance) {
      BookItNowFragment_MembersInjector.injectViewModel(instance, bookItNowViewModel());
      return instance;
    }

    public static final class CarrierBffRetrofitProvider implements Provider<Retrofit> {
      public final ApplicationComponent appComponent;

      public CarrierBffRetrofitProvider(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        // Nothing is cached here. carrierBFFRetrofit is asked at most once for each of the two
        // DoubleCheck-wrapped services that consume this provider.
        return Preconditions.checkNotNullFromComponent(appComponent.carrierBFFRetrofit());
      }
    }
  }
}
