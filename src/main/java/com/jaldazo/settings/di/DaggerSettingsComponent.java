/*
 * Builds the settings dependency graph on top of an ApplicationComponent and uses it to inject
 * SettingsFragment and DeleteAccountActivity. The Builder collects the application component and
 * an activity; build checks both and constructs SettingsComponentImpl, whose initialize wires the
 * providers in dependency order. The database, CarrierDao, UserService and CarrierRepository
 * providers are memoized per component instance, while AuthUtils, CommonUtils and UserController
 * are built anew on each request. Application-level objects are read through the appComponent
 * field, and each call is checked for null.
 */
package com.jaldazo.settings.di;

import android.app.Activity;
import android.content.Context;

import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.apis.UserController_Factory;
import com.jaldazo.core.data.apis.UserService;
import com.jaldazo.core.data.repositories.CarrierRepository;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.core.utils.AuthUtils;
import com.jaldazo.di.component.ApplicationComponent;
import com.jaldazo.settings.ui.DeleteAccountActivity;
import com.jaldazo.settings.ui.DeleteAccountActivity_MembersInjector;
import com.jaldazo.settings.ui.SettingsFragment;
import com.jaldazo.settings.ui.SettingsFragment_MembersInjector;
import com.jaldazo.util.CommonUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerSettingsComponent {
    /**
     * This is the entry point, and callers must set both appComponent and activity before build.
     */
    public static SettingsComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements SettingsComponent.Builder {
        public Activity activity;
        public ApplicationComponent appComponent;

        public Builder() {
        }

        @Override
        public Builder appComponent(ApplicationComponent appComponent) {
            // Null is rejected here at once with a NullPointerException rather than at build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public SettingsComponent build() {
            // Throws IllegalStateException naming the missing type if either setter was not
            // called, and the activity is checked first.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            Preconditions.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            return new SettingsComponentImpl(this.appComponent, this.activity);
        }
    }

    public static final class SettingsComponentImpl implements SettingsComponent {
        public Provider appPreferencesHelperProvider;
        public final ApplicationComponent appComponent;
        public Provider carrierDaoProvider;
        public Provider carrierRepositoryProvider;
        public Provider contextProvider;
        public Provider retrofitProvider;
        public final SettingsComponentImpl self;
        public Provider securityRoomDbProvider;
        public Provider userControllerFactory;
        public Provider userServiceProvider;

        public SettingsComponentImpl(ApplicationComponent appComponent, Activity activityParam) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(appComponent, activityParam);
        }

        /**
         * Order matters: each create call captures the provider fields assigned above it, so
         * moving a line up would hand a factory a null provider that fails on its first get.
         */
        public final void initialize(ApplicationComponent appComponent, Activity activityParam) {
            this.contextProvider = new ContextProvider(appComponent);
            AppPreferencesHelperProvider appPreferencesHelperProvider = new AppPreferencesHelperProvider(appComponent);
            this.appPreferencesHelperProvider = appPreferencesHelperProvider;
            // DoubleCheck.provider memoizes the first result, so every consumer in this component
            // shares one database, and the CarrierDao below is taken from that same instance.
            this.securityRoomDbProvider = DoubleCheck.provider(SettingsControllerModule_ProvidesSecurityRoomDBFactory.create(this.contextProvider, appPreferencesHelperProvider));
            this.carrierDaoProvider = DoubleCheck.provider(SettingsControllerModule_CarrierDaoFactory.create(this.securityRoomDbProvider));
            RetrofitProvider retrofitProvider = new RetrofitProvider(appComponent);
            this.retrofitProvider = retrofitProvider;
            Provider provider = DoubleCheck.provider(SettingsControllerModule_ProvidesUserServiceFactory.create(retrofitProvider));
            this.userServiceProvider = provider;
            // This factory is not memoized, so each get builds a new UserController, though all of
            // them share the single memoized UserService.
            UserController_Factory create = UserController_Factory.create(provider);
            this.userControllerFactory = create;
            // Because this repository is memoized, its UserController is created once, on the
            // first carrierRepositoryProvider.get call.
            this.carrierRepositoryProvider = DoubleCheck.provider(SettingsControllerModule_ProvidesCarrierRepositoryFactory.create(this.contextProvider, this.carrierDaoProvider, create));
        }

        /**
         * Builds a new AuthUtils per call from the shared CarrierRepository, application objects
         * read fresh from appComponent, and a new UserController.
         */
        public final AuthUtils authUtils() {
            return new AuthUtils(Preconditions.checkNotNullFromComponent(this.appComponent.context()), (CarrierRepository) this.carrierRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(this.appComponent.appPreferencesHelper()), Preconditions.checkNotNullFromComponent(this.appComponent.securityTokenDao()), userController());
        }

        /**
         * Built per call from the memoized CarrierRepository and the application's preferences
         * helper.
         */
        public final CommonUtils commonUtils() {
            return new CommonUtils((CarrierRepository) this.carrierRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(this.appComponent.appPreferencesHelper()));
        }

        public final UserController userController() {
            return new UserController((UserService) this.userServiceProvider.get());
        }

        /**
         * Sets only the authUtils member, and the passed instance is returned for chaining.
         */
        public final DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
            DeleteAccountActivity_MembersInjector.injectAuthUtils(instance, authUtils());
            return instance;
        }

        public final SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectCommonUtils(instance, commonUtils());
            return instance;
        }

        /**
         * Two calls with different fragments give them the same CarrierRepository but separate
         * CommonUtils objects.
         */
        @Override
        public void inject(SettingsFragment activity) {
            injectSettingsFragment(activity);
        }

        @Override
        public void inject(DeleteAccountActivity activity) {
            injectDeleteAccountActivity(activity);
        }

        /**
         * Adapts the application component's preferences helper to a Provider so factories can
         * depend on it, and each get re-reads the component and rejects null with a
         * NullPointerException.
         */
        public static final class AppPreferencesHelperProvider implements Provider<AppPreferencesHelper> {
            public final ApplicationComponent appComponent;

            public AppPreferencesHelperProvider(ApplicationComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override // javax.inject.Provider
            public AppPreferencesHelper get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.appPreferencesHelper());
            }
        }

        /**
         * Works the same way for the application Context, which the database and repository
         * factories use.
         */
        public static final class ContextProvider implements Provider<Context> {
            public final ApplicationComponent appComponent;

            public ContextProvider(ApplicationComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override // javax.inject.Provider
            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.context());
            }
        }

        /**
         * Supplies the application component's carrierBFFRetrofit instance, from which the
         * memoized UserService is built.
         */
        public static final class RetrofitProvider implements Provider<Retrofit> {
            public final ApplicationComponent appComponent;

            public RetrofitProvider(ApplicationComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override // javax.inject.Provider
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.carrierBFFRetrofit());
            }
        }
    }
}
