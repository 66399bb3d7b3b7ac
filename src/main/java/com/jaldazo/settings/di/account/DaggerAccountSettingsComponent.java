/*
 * Assembles the account settings dependency graph on top of an ApplicationComponent and injects
 * AccountSettingsFragment with a view model and AuthUtils. The Builder collects the activity and
 * the app component, then build() creates the component. Its initialize step wires providers in
 * dependency order: Retrofit to UserService to UserController; then Context and preferences to the
 * encrypted database, the DAO and CarrierRepository; and finally AuthUtils. Most local bindings
 * are wrapped in DoubleCheck, so each component instance reuses one object per binding, while
 * values pulled from the app component are requested anew on each call.
 */
package com.jaldazo.settings.di.account;

import android.app.Activity;
import android.content.Context;

import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.apis.UserService;
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.carriers.CarrierDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.repositories.CarrierRepository;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.core.utils.AuthUtils;
import com.jaldazo.di.component.ApplicationComponent;
import com.jaldazo.settings.di.SettingsUtilityModule_ProvidesAuthUtilFactory;
import com.jaldazo.settings.ui.account.AccountSettingsFragment;
import com.jaldazo.settings.ui.account.AccountSettingsFragment_MembersInjector;
import com.jaldazo.settings.ui.account.AccountSettingsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAccountSettingsComponent {
  public static AccountSettingsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AccountSettingsComponent.Builder {
    public Activity activity;

    public ApplicationComponent appComponent;

    @Override
    public Builder activity(Activity activity) {
      // Null is rejected here with a NullPointerException, so the failure points at the caller
      // rather than surfacing later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(ApplicationComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountSettingsComponent build() {
      // If either setter was never called, build() throws an IllegalStateException naming the
      // missing type instead of creating a half-wired component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      return new AccountSettingsComponentImpl(appComponent, activity);
    }
  }

  public static final class AccountSettingsComponentImpl implements AccountSettingsComponent {
    public final AccountSettingsComponentImpl accountSettingsComponentImpl = this;

    public Provider<Retrofit> retrofitProvider;

    public Provider<UserService> userServiceProvider;

    public Provider<UserController> userControllerProvider;

    public Provider<Context> contextProvider;

    public Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    public Provider<SecurityEncryptedRoomDatabase> securityRoomDbProvider;

    public Provider<CarrierDao> carrierDaoProvider;

    public Provider<CarrierRepository> carrierRepositoryProvider;

    public Provider<SecurityTokenDao> securityTokenDaoProvider;

    public Provider<AuthUtils> authUtilsProvider;

    public AccountSettingsComponentImpl(ApplicationComponent appComponentParam,
        Activity activityParam) {
      initialize(appComponentParam, activityParam);
    }

    /**
     * A new AccountSettingsViewModel is made on each call, but it receives the single cached
     * UserController, so separate fragments injected by this component share that controller.
     */
    public final AccountSettingsViewModel createViewModel() {
      return new AccountSettingsViewModel(userControllerProvider.get());
    }

    /**
     * Order matters because each create() call captures the provider field as it is at that
     * moment, so a provider must be assigned before any line that passes it on. For example,
     * moving the carrierDaoProvider line below the repository line would hand the repository
     * factory a null provider.
     */
    public final void initialize(final ApplicationComponent appComponentParam,
        final Activity activityParam) {
      this.retrofitProvider = new RetrofitProvider(appComponentParam);
      this.userServiceProvider = DoubleCheck.provider(AccountSettingsControllerModule_ProvidesUserServiceFactory.create(retrofitProvider));
      this.userControllerProvider = DoubleCheck.provider(AccountSettingsControllerModule_ProvidesUserControllerFactory.create(userServiceProvider));
      this.contextProvider = new ContextProvider(appComponentParam);
      this.appPreferencesHelperProvider = new AppPreferencesHelperProvider(appComponentParam);
      this.securityRoomDbProvider = DoubleCheck.provider(AccountSettingsControllerModule_ProvidesSecurityRoomDBFactory.create(contextProvider, appPreferencesHelperProvider));
      this.carrierDaoProvider = DoubleCheck.provider(AccountSettingsControllerModule_CarrierDaoFactory.create(securityRoomDbProvider));
      this.carrierRepositoryProvider = DoubleCheck.provider(AccountSettingsControllerModule_ProvidesCarrierRepositoryFactory.create(contextProvider, carrierDaoProvider, userControllerProvider));
      this.securityTokenDaoProvider = new SecurityTokenDaoProvider(appComponentParam);
      // AuthUtils draws on five dependencies, so its first get() also triggers creation of the
      // UserService, UserController, database, DAO and repository if they do not exist yet.
      this.authUtilsProvider = DoubleCheck.provider(SettingsUtilityModule_ProvidesAuthUtilFactory.create(contextProvider, carrierRepositoryProvider, appPreferencesHelperProvider, securityTokenDaoProvider, userControllerProvider));
    }

    @Override
    public void inject(AccountSettingsFragment accountSettingsFragment) {
      injectFragment(accountSettingsFragment);
    }

    /**
     * The view model is injected before AuthUtils. The first call builds the whole chain behind
     * AuthUtils, and later calls on the same component reuse the cached objects. Returns the same
     * instance it was given.
     */
    public final AccountSettingsFragment injectFragment(AccountSettingsFragment instance) {
      AccountSettingsFragment_MembersInjector.injectViewModel(instance, createViewModel());
      AccountSettingsFragment_MembersInjector.injectAuthUtils(instance, authUtilsProvider.get());
      return instance;
    }

    /**
     * Forwards to the app component's carrierBFFRetrofit on every call without caching; a null
     * return raises a NullPointerException.
     */
    public static final class RetrofitProvider implements Provider<Retrofit> {
      public final ApplicationComponent appComponent;

      public RetrofitProvider(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.carrierBFFRetrofit());
      }
    }

    /**
     * Like the other adapters here, it keeps only the app component reference and reads the
     * Context from it each time get() runs.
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
     * Not wrapped in DoubleCheck, so AuthUtils receives whatever SecurityTokenDao the app
     * component returns at the moment AuthUtils is built.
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
