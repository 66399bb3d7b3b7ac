/*
 * Supplies AuthUtils built by SettingsUtilityModule's static providesAuthUtil from five
 * dependencies: a Context, a CarrierRepository, an AppPreferencesHelper, a SecurityTokenDao and a
 * UserController, each held as a Provider. get resolves all five on every call, so this factory
 * shares nothing itself, and any reuse comes from the providers passed in or from a DoubleCheck
 * wrapper. Its ScopeMetadata names AccountSettingsScope rather than the SettingsScope of the
 * controller factories.
 */
package com.jaldazo.settings.di;

import android.content.Context;

import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.repositories.CarrierRepository;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.core.utils.AuthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.settings.di.account.AccountSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsUtilityModule_ProvidesAuthUtilFactory implements Factory<AuthUtils> {
    public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;
    public final Provider<CarrierRepository> carrierRepositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<SecurityTokenDao> securityTokenDaoProvider;
    public final Provider<UserController> userControllerProvider;

    /**
     * All five providers are stored as given, and none is checked for null here, so a null
     * provider fails only when get dereferences it.
     */
    public SettingsUtilityModule_ProvidesAuthUtilFactory(Provider<Context> contextProvider, Provider<CarrierRepository> carrierRepositoryProvider, Provider<AppPreferencesHelper> appPreferencesHelperProvider, Provider<SecurityTokenDao> securityTokenDaoProvider, Provider<UserController> userControllerProvider) {
        this.contextProvider = contextProvider;
        this.carrierRepositoryProvider = carrierRepositoryProvider;
        this.appPreferencesHelperProvider = appPreferencesHelperProvider;
        this.securityTokenDaoProvider = securityTokenDaoProvider;
        this.userControllerProvider = userControllerProvider;
    }

    @Override // javax.inject.Provider
    public AuthUtils get() {
        // Providers are read left to right, context first, so, for example, a UserController
        // provider backed by UserController_Factory builds a fresh controller on each call.
        return providesAuthUtil(this.contextProvider.get(), this.carrierRepositoryProvider.get(), this.appPreferencesHelperProvider.get(), this.securityTokenDaoProvider.get(), this.userControllerProvider.get());
    }

    public static SettingsUtilityModule_ProvidesAuthUtilFactory create(Provider<Context> contextProvider, Provider<CarrierRepository> carrierRepositoryProvider, Provider<AppPreferencesHelper> appPreferencesHelperProvider, Provider<SecurityTokenDao> securityTokenDaoProvider, Provider<UserController> userControllerProvider) {
        return new SettingsUtilityModule_ProvidesAuthUtilFactory(contextProvider, carrierRepositoryProvider, appPreferencesHelperProvider, securityTokenDaoProvider, userControllerProvider);
    }

    public static AuthUtils providesAuthUtil(Context context, CarrierRepository carrierRepository, AppPreferencesHelper appPreferencesHelper, SecurityTokenDao securityTokenDao, UserController userController) {
        // A null AuthUtils from the module throws NullPointerException here rather than reaching
        // the injected class.
        return Preconditions.checkNotNullFromProvides(SettingsUtilityModule.providesAuthUtil(context, carrierRepository, appPreferencesHelper, securityTokenDao, userController));
    }
}
