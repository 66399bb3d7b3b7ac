/*
 * Sets three fields on a MyLoadsLocationHistoryFragment: a MyLoadDetailsViewModel, a CheckCallDao
 * and an AuthUtils. The constructor stores one provider for each, and injectMembers pulls a value
 * from each in that order and hands it to a static method that assigns the field.
 */
package com.jaldazo.my_loads.ui.details;

import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.utils.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyLoadsLocationHistoryFragment_MembersInjector implements MembersInjector<MyLoadsLocationHistoryFragment> {
    public final Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider;

    public final Provider<CheckCallDao> checkCallDaoProvider;

    public final Provider<AuthUtils> authUtilsProvider;

    public MyLoadsLocationHistoryFragment_MembersInjector(
            Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider,
            Provider<CheckCallDao> checkCallDaoProvider, Provider<AuthUtils> authUtilsProvider) {
        this.myLoadDetailsViewModelProvider = myLoadDetailsViewModelProvider;
        this.checkCallDaoProvider = checkCallDaoProvider;
        this.authUtilsProvider = authUtilsProvider;
    }

    public static MembersInjector<MyLoadsLocationHistoryFragment> create(
            Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider,
            Provider<CheckCallDao> checkCallDaoProvider, Provider<AuthUtils> authUtilsProvider) {
        return new MyLoadsLocationHistoryFragment_MembersInjector(myLoadDetailsViewModelProvider, checkCallDaoProvider, authUtilsProvider);
    }

    @Override
    public void injectMembers(MyLoadsLocationHistoryFragment instance) {
        // The fragment's field is named viewModel while the provider is named after
        // MyLoadDetailsViewModel. The static method and the annotation follow the field name, so a
        // rename of the field must change both.
        injectViewModel(instance, myLoadDetailsViewModelProvider.get());
        // A throw from the view model provider skips this and the next assignment, leaving the
        // fragment partly injected.
        injectCheckCallDao(instance, checkCallDaoProvider.get());
        injectAuthUtils(instance, authUtilsProvider.get());
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadsLocationHistoryFragment.viewModel")
    public static void injectViewModel(MyLoadsLocationHistoryFragment instance,
            MyLoadDetailsViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadsLocationHistoryFragment.checkCallDao")
    public static void injectCheckCallDao(MyLoadsLocationHistoryFragment instance,
            CheckCallDao checkCallDao) {
        // Each static setter writes a field directly, so it can also give the fragment a single
        // dependency, such as a substitute DAO, without setting the other two.
        instance.checkCallDao = checkCallDao;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadsLocationHistoryFragment.authUtils")
    public static void injectAuthUtils(MyLoadsLocationHistoryFragment instance,
            AuthUtils authUtils) {
        instance.authUtils = authUtils;
    }
}
