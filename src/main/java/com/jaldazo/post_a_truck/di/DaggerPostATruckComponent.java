/*
 * Builds the dependency graph for the truck-posting screens. A builder collects a required
 * Activity and ApplicationComponent and creates the component, which wires a chain Retrofit →
 * TrucksService → TrucksController and fills the view-model field of either fragment. The Retrofit
 * is fetched from the application component only when the service is first needed. The service and
 * controller are each wrapped in DoubleCheck, so one component instance creates each at most once
 * and shares it. Every inject call builds a new view model, but all view models from the same
 * component share that one TrucksController.
 */
package com.jaldazo.post_a_truck.di;

import android.app.Activity;

import com.jaldazo.core.data.apis.TrucksController;
import com.jaldazo.core.data.apis.TrucksService;
import com.jaldazo.di.component.ApplicationComponent;
import com.jaldazo.post_a_truck.ui.PostATruckFragment;
import com.jaldazo.post_a_truck.ui.PostATruckFragment_MembersInjector;
import com.jaldazo.post_a_truck.ui.PostATruckViewModel;
import com.jaldazo.post_a_truck.ui.RecentTruckPostingsFragment;
import com.jaldazo.post_a_truck.ui.RecentTruckPostingsFragment_MembersInjector;
import com.jaldazo.post_a_truck.ui.RecentTruckPostingsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerPostATruckComponent {

    /**
     * Returns a new, empty builder each time; both setters must be called on it before build.
     */
    public static PostATruckComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements PostATruckComponent.Builder {
        public Activity activity;
        public ApplicationComponent appComponent;

        public Builder() {
        }

        @Override
        public Builder activity(Activity activity) {
            // Null is rejected at the setter, so a missing argument throws a NullPointerException
            // here rather than later inside the graph.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public Builder appComponent(ApplicationComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PostATruckComponent build() {
            // If either setter was skipped, build throws IllegalStateException naming the missing
            // class instead of creating a half-wired component.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            return new PostATruckComponentImpl(appComponent, activity);
        }
    }

    public static final class PostATruckComponentImpl implements PostATruckComponent {
        public final ApplicationComponent appComponent;

        /**
         * Self-reference kept as a field; nested code can reach the component through it.
         */
        public final PostATruckComponentImpl postATruckComponentImpl = this;

        public Provider<Retrofit> carrierBffRetrofitProvider;

        public Provider<TrucksService> trucksServiceProvider;

        public Provider<TrucksController> trucksControllerProvider;

        public PostATruckComponentImpl(ApplicationComponent appComponentParam, Activity activityParam) {
            this.appComponent = appComponentParam;

            // Providers are assigned in the constructor, so they are set before any inject call
            // reads them.
            initialize(appComponentParam, activityParam);
        }

        public final void initialize(final ApplicationComponent appComponentParam,
                final Activity activityParam) {
            // Order matters: each provider is built from the one assigned just before it, so
            // reordering these three lines would pass null into a factory.
            this.carrierBffRetrofitProvider = new CarrierBffRetrofitProvider(appComponentParam);
            // DoubleCheck caches the first result, so the TrucksService is created once per
            // component even when several view models need it.
            this.trucksServiceProvider = DoubleCheck.provider(PostATruckControllerModule_ProvidesTrucksServiceFactory.create(carrierBffRetrofitProvider));
            this.trucksControllerProvider = DoubleCheck.provider(PostATruckControllerModule_ProvidesTrucksControllerFactory.create(trucksServiceProvider));
        }

        @Override
        public void inject(PostATruckFragment fragment) {
            injectPostATruckFragment(fragment);
        }

        @Override
        public void inject(RecentTruckPostingsFragment fragment) {
            injectRecentTruckPostingsFragment(fragment);
        }

        /**
         * Builds a fresh PostATruckViewModel, writes it straight into the fragment's field and
         * returns the same fragment.
         */
        public final PostATruckFragment injectPostATruckFragment(PostATruckFragment instance) {
            PostATruckFragment_MembersInjector.injectPostATruckViewModel(instance, createPostATruckViewModel());
            return instance;
        }

        public final RecentTruckPostingsFragment injectRecentTruckPostingsFragment(
                RecentTruckPostingsFragment instance) {
            RecentTruckPostingsFragment_MembersInjector.injectViewModel(instance, createRecentTruckPostingsViewModel());
            return instance;
        }

        public final PostATruckViewModel createPostATruckViewModel() {
            // Preferences and location controller are fetched from the application component on
            // every call and null-checked; the controller comes from the cached provider.
            return new PostATruckViewModel(Preconditions.checkNotNullFromComponent(appComponent.appPreferencesHelper()), trucksControllerProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.locationController()));
        }

        /**
         * Each call makes a new view model, but all of them receive the one scoped
         * TrucksController.
         */
        public final RecentTruckPostingsViewModel createRecentTruckPostingsViewModel() {
            return new RecentTruckPostingsViewModel(trucksControllerProvider.get());
        }

        /**
         * Adapts the application component's carrierBFFRetrofit method to a Provider, so the
         * Retrofit is requested only when the scoped service is first built.
         */
        public static final class CarrierBffRetrofitProvider implements Provider<Retrofit> {
            public final ApplicationComponent appComponent;

            public CarrierBffRetrofitProvider(ApplicationComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Retrofit get() {
                // Asks the application component on every get; a null result fails here with a
                // NullPointerException.
                return Preconditions.checkNotNullFromComponent(appComponent.carrierBFFRetrofit());
            }
        }
    }
}
