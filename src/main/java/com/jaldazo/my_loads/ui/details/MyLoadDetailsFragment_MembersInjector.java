/*
 * Fills six dependency fields of a MyLoadDetailsFragment. The constructor keeps one provider per
 * field, and injectMembers draws a value from each and hands it to a static method that assigns
 * the matching field. The fields are a preferences helper, two DAOs, a RateMeUtils, an AuthUtils
 * and a MyLoadDetailsViewModel. The same view model type is also injected into the stops,
 * check-calls and location-history fragments by their own injectors, each through its own
 * provider.
 */
package com.jaldazo.my_loads.ui.details;

import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.core.utils.AuthUtils;
import com.jaldazo.util.RateMeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyLoadDetailsFragment_MembersInjector implements MembersInjector<MyLoadDetailsFragment> {
    /**
     * Held for the whole life of the injector and read only in injectMembers.
     */
    public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    public final Provider<SecurityTokenDao> securityTokenDaoProvider;

    public final Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider;

    public final Provider<RateMeUtils> rateMeUtilsProvider;

    public final Provider<AuthUtils> authUtilsProvider;

    public final Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider;

    /**
     * Providers are kept as given with no null check, so a null one fails only later, inside
     * injectMembers.
     */
    public MyLoadDetailsFragment_MembersInjector(
            Provider<AppPreferencesHelper> appPreferencesHelperProvider,
            Provider<SecurityTokenDao> securityTokenDaoProvider,
            Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider,
            Provider<RateMeUtils> rateMeUtilsProvider, Provider<AuthUtils> authUtilsProvider,
            Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider) {
        this.appPreferencesHelperProvider = appPreferencesHelperProvider;
        this.securityTokenDaoProvider = securityTokenDaoProvider;
        this.loadUpdatesDueDaoProvider = loadUpdatesDueDaoProvider;
        this.rateMeUtilsProvider = rateMeUtilsProvider;
        this.authUtilsProvider = authUtilsProvider;
        this.myLoadDetailsViewModelProvider = myLoadDetailsViewModelProvider;
    }

    /**
     * Mirrors the constructor's parameter order; all six parameter types differ, so an argument in
     * the wrong slot does not compile.
     */
    public static MembersInjector<MyLoadDetailsFragment> create(
            Provider<AppPreferencesHelper> appPreferencesHelperProvider,
            Provider<SecurityTokenDao> securityTokenDaoProvider,
            Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider,
            Provider<RateMeUtils> rateMeUtilsProvider, Provider<AuthUtils> authUtilsProvider,
            Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider) {
        return new MyLoadDetailsFragment_MembersInjector(appPreferencesHelperProvider, securityTokenDaoProvider, loadUpdatesDueDaoProvider, rateMeUtilsProvider, authUtilsProvider, myLoadDetailsViewModelProvider);
    }

    @Override
    public void injectMembers(MyLoadDetailsFragment instance) {
        // Assignment runs top to bottom with one get() per field. An exception from any provider
        // leaves the remaining fields untouched, and calling injectMembers again replaces all six
        // with fresh results.
        injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
        injectSecurityTokenDao(instance, securityTokenDaoProvider.get());
        injectLoadUpdatesDueDao(instance, loadUpdatesDueDaoProvider.get());
        injectRateMeUtils(instance, rateMeUtilsProvider.get());
        injectAuthUtils(instance, authUtilsProvider.get());
        injectMyLoadDetailsViewModel(instance, myLoadDetailsViewModelProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay non-private and in this package. The
     * annotation names the exact field each static method targets, and renaming the field breaks
     * this assignment until both are updated.
     */
    @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment.appPreferencesHelper")
    public static void injectAppPreferencesHelper(MyLoadDetailsFragment instance,
            AppPreferencesHelper appPreferencesHelper) {
        instance.appPreferencesHelper = appPreferencesHelper;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment.securityTokenDao")
    public static void injectSecurityTokenDao(MyLoadDetailsFragment instance,
            SecurityTokenDao securityTokenDao) {
        instance.securityTokenDao = securityTokenDao;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment.loadUpdatesDueDao")
    public static void injectLoadUpdatesDueDao(MyLoadDetailsFragment instance,
            LoadUpdatesDueDao loadUpdatesDueDao) {
        instance.loadUpdatesDueDao = loadUpdatesDueDao;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment.rateMeUtils")
    public static void injectRateMeUtils(MyLoadDetailsFragment instance,
            RateMeUtils rateMeUtils) {
        instance.rateMeUtils = rateMeUtils;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment.authUtils")
    public static void injectAuthUtils(MyLoadDetailsFragment instance, AuthUtils authUtils) {
        instance.authUtils = authUtils;
    }

    /**
     * Can be called alone to swap just the view model, for example for a prepared instance,
     * without touching the other five fields.
     */
    @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment.myLoadDetailsViewModel")
    public static void injectMyLoadDetailsViewModel(MyLoadDetailsFragment instance,
            MyLoadDetailsViewModel myLoadDetailsViewModel) {
        instance.myLoadDetailsViewModel = myLoadDetailsViewModel;
    }
}
