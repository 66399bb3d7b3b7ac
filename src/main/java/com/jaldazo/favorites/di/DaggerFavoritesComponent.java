/*
 * Builds the dependency graph for the favorites fragment. A builder collects the activity and the
 * application-level component, checks that both were supplied, and hands them to the component
 * implementation. At construction, the implementation wires a chain of providers: Retrofit from
 * the application component, then a cached search-loads service built on it, then a cached
 * search-loads controller built on that service. Injecting a fragment creates a new view model
 * over the shared controller and sets it on the fragment.
 */
package com.jaldazo.favorites.di;

import android.app.Activity;

import com.jaldazo.core.data.apis.SearchLoadsController;
import com.jaldazo.di.component.ApplicationComponent;
import com.jaldazo.favorites.ui.FavoritesFragment;
import com.jaldazo.favorites.ui.FavoritesFragment_MembersInjector;
import com.jaldazo.favorites.ui.FavoritesViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class DaggerFavoritesComponent {
  public static FavoritesComponent.Builder builder() {
    return new FavoritesComponentBuilder();
  }

  public static final class FavoritesComponentBuilder implements FavoritesComponent.Builder {
    public Activity activity;

    public ApplicationComponent applicationComponent;

    @Override
    public FavoritesComponentBuilder activity(Activity activity) {
      // A null argument throws here, at the setter call, rather than later inside build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FavoritesComponentBuilder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public FavoritesComponent build() {
      // build throws if either setter was never called. Both checks run before any provider is
      // created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new FavoritesComponentImpl(applicationComponent, activity);
    }
  }

  public static final class FavoritesComponentImpl implements FavoritesComponent {
    public final FavoritesComponentImpl favoritesComponentImpl = this;

    public Provider retrofitProvider;

    public Provider searchLoadsServiceProvider;

    public Provider searchLoadsControllerProvider;

    public FavoritesComponentImpl(ApplicationComponent applicationComponentParam,
        Activity activityParam) {
      initialize(applicationComponentParam, activityParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationComponent applicationComponentParam,
        final Activity activityParam) {
      this.retrofitProvider = new RetrofitProvider(applicationComponentParam);
      // DoubleCheck wraps the factory, so the service is created at most once per component
      // instance and then reused. The Retrofit provider underneath is not cached, but it is only
      // asked when the service is first built.
      this.searchLoadsServiceProvider = DoubleCheck.provider(FavoritesControllerModule_ProvidesSearchLoadsServiceFactory.create(retrofitProvider));
      // The controller is cached the same way. This line must come after the previous one, because
      // the factory captures searchLoadsServiceProvider at creation and would hold null if that
      // field were not yet assigned.
      this.searchLoadsControllerProvider = DoubleCheck.provider(FavoritesControllerModule_ProvidesFavoritesControllerFactory.create(searchLoadsServiceProvider));
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    public final FavoritesViewModel createFavoritesViewModel() {
      // Each call builds a new view model, so every injected fragment gets its own instance while
      // all of them share the one cached controller. The cast is needed because the provider field
      // is a raw type.
      return new FavoritesViewModel((SearchLoadsController) searchLoadsControllerProvider.get());
    }

    public final FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectViewModel(instance, createFavoritesViewModel());
      return instance;
    }

    public static final class RetrofitProvider implements Provider<Retrofit> {
      public final ApplicationComponent applicationComponent;

      public RetrofitProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Retrofit get() {
        // Throws a null-pointer error if the application component returns null instead of a
        // Retrofit instance.
        return Preconditions.checkNotNullFromComponent(applicationComponent.carrierBFFRetrofit());
      }
    }
  }
}
