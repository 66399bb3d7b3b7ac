/*
 * Gives a MyLoadsStopsFragment its MyLoadDetailsViewModel and AuthUtils. The constructor stores
 * one provider for each, and injectMembers draws from both and passes the values to static methods
 * that assign the fields.
 */
package com.jaldazo.my_loads.ui.details;

import com.jaldazo.core.utils.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyLoadsStopsFragment_MembersInjector implements MembersInjector<MyLoadsStopsFragment> {
    public final Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider;

    public final Provider<AuthUtils> authUtilsProvider;

    /**
     * There are no null checks here; a null provider throws a NullPointerException only when
     * injectMembers reaches its get().
     */
    public MyLoadsStopsFragment_MembersInjector(
            Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider,
            Provider<AuthUtils> authUtilsProvider) {
        this.myLoadDetailsViewModelProvider = myLoadDetailsViewModelProvider;
        this.authUtilsProvider = authUtilsProvider;
    }

    public static MembersInjector<MyLoadsStopsFragment> create(
            Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider,
            Provider<AuthUtils> authUtilsProvider) {
        return new MyLoadsStopsFragment_MembersInjector(myLoadDetailsViewModelProvider, authUtilsProvider);
    }

    @Override
    public void injectMembers(MyLoadsStopsFragment instance) {
        // The view model is set before the auth helper, so if its provider throws, authUtils is
        // never assigned in this pass. Calling injectMembers again overwrites both fields.
        injectMyLoadDetailsViewModel(instance, myLoadDetailsViewModelProvider.get());
        injectAuthUtils(instance, authUtilsProvider.get());
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadsStopsFragment.myLoadDetailsViewModel")
    public static void injectMyLoadDetailsViewModel(MyLoadsStopsFragment instance,
            MyLoadDetailsViewModel myLoadDetailsViewModel) {
        instance.myLoadDetailsViewModel = myLoadDetailsViewModel;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadsStopsFragment.authUtils")
    public static void injectAuthUtils(MyLoadsStopsFragment instance, AuthUtils authUtils) {
        // This writes the field directly, so the field must stay accessible from this package for
        // the class to compile.
        instance.authUtils = authUtils;
    }
}
