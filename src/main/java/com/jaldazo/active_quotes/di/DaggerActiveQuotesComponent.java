/*
 * Builds the object graph for the active-quotes screens. The builder collects an
 * ApplicationComponent, an Activity and an Application, and build() will not finish until all
 * three are set. The component then chains a Retrofit taken from the application component into a
 * load-quote service, and that service into a LoadQuoteController. Both are wrapped in
 * DoubleCheck, so each is created once and reused for the life of the component. Injecting an
 * ActiveQuotesFragment creates a fresh ActiveQuotesViewModel around that shared controller and
 * stores it in the fragment's viewModel field.
 */
package com.jaldazo.active_quotes.di;

import android.app.Activity;
import android.app.Application;

import com.jaldazo.active_quotes.ui.ActiveQuoteBaseFragment;
import com.jaldazo.active_quotes.ui.ActiveQuotesFragment;
import com.jaldazo.active_quotes.ui.ActiveQuotesFragment_MembersInjector;
import com.jaldazo.active_quotes.ui.ActiveQuotesViewModel;
import com.jaldazo.active_quotes.ui.QuoteDetailsActivity;
import com.jaldazo.core.data.apis.LoadQuoteController;
import com.jaldazo.di.component.ApplicationComponent;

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
public final class DaggerActiveQuotesComponent {
  // Entry point for callers: chain the three setters in any order, then call build().
  public static ActiveQuotesComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ActiveQuotesComponent.Builder {
    public ApplicationComponent applicationComponent;

    public Activity activity;

    public Application application;

    @Override
    public Builder appComponent(ApplicationComponent appComponent) {
      // checkNotNull throws NullPointerException at once on a null argument, so a bad value fails
      // in the setter rather than later in build(); the other two setters behave the same way.
      this.applicationComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(Activity a) {
      this.activity = Preconditions.checkNotNull(a);
      return this;
    }

    @Override
    public Builder application(Application b) {
      this.application = Preconditions.checkNotNull(b);
      return this;
    }

    @Override
    public ActiveQuotesComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ActiveQuotesComponentImpl(applicationComponent, activity, application);
    }
  }

  public static final class ActiveQuotesComponentImpl implements ActiveQuotesComponent {
    public final ActiveQuotesComponentImpl activeQuotesComponentImpl = this;

    /**
     * The first get() creates the service and later calls return that same object, because
     * DoubleCheck caches it.
     */
    public Provider provideLoadQuoteServiceProvider;

    public Provider<LoadQuoteController> provideLoadQuoteControllerProvider;

    public ActiveQuotesComponentImpl(ApplicationComponent appComponent, Activity a,
        Application b) {

      initialize(appComponent, a, b);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationComponent appComponent, final Activity a,
        final Application b) {
      // The service provider must be assigned before the controller provider on the next line,
      // because the controller factory takes it as input; swapping the two lines would hand that
      // factory a null provider.
      this.provideLoadQuoteServiceProvider = DoubleCheck.provider(ActiveQuotesControllerModule_ProvidesLoadQuoteServiceFactory.create(new RetrofitProvider(appComponent)));
      this.provideLoadQuoteControllerProvider = DoubleCheck.provider(ActiveQuotesControllerModule_ProvidesLoadQuoteControllerFactory.create(provideLoadQuoteServiceProvider));
    }

    @Override
    public void inject(ActiveQuoteBaseFragment activeQuoteBaseFragment) {
    }

    @Override
    public void inject(QuoteDetailsActivity quoteDetailsActivity) {
    }

    @Override
    public void inject(ActiveQuotesFragment activeQuotesFragment) {
      injectActiveQuotesFragment(activeQuotesFragment);
    }

    /**
     * Writes the fragment's viewModel field through the members injector and returns the same
     * fragment it was given.
     */
    public final ActiveQuotesFragment injectActiveQuotesFragment(ActiveQuotesFragment instance) {
      ActiveQuotesFragment_MembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    /**
     * Each call builds a new, uncached ViewModel. The controller inside it is the single
     * DoubleCheck instance, so two fragments injected from one component get separate ViewModels
     * that share one controller.
     */
    public final ActiveQuotesViewModel createViewModel() {
      return new ActiveQuotesViewModel(provideLoadQuoteControllerProvider.get());
    }

    /**
     * Adapts the application component's carrierBFFRetrofit() to a Provider, so the Retrofit is
     * fetched only when the service is first requested.
     */
    public static final class RetrofitProvider implements Provider<Retrofit> {
      public final ApplicationComponent applicationComponent;

      public RetrofitProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Retrofit get() {
        // Throws NullPointerException if the application component returns null, because a
        // Retrofit binding may not be null.
        return Preconditions.checkNotNullFromComponent(applicationComponent.carrierBFFRetrofit());
      }
    }
  }
}
