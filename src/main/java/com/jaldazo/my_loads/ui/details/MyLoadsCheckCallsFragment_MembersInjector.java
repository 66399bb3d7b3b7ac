/*
 * Gives a MyLoadsCheckCallsFragment its MyLoadDetailsViewModel: injectMembers asks the single
 * stored provider for a value, and the static injectMyLoadDetailsViewModel writes it into the
 * fragment's field.
 */
package com.jaldazo.my_loads.ui.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyLoadsCheckCallsFragment_MembersInjector implements MembersInjector<MyLoadsCheckCallsFragment> {
    public final Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider;

    public MyLoadsCheckCallsFragment_MembersInjector(
            Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider) {
        this.myLoadDetailsViewModelProvider = myLoadDetailsViewModelProvider;
    }

    public static MembersInjector<MyLoadsCheckCallsFragment> create(
            Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider) {
        return new MyLoadsCheckCallsFragment_MembersInjector(myLoadDetailsViewModelProvider);
    }

    @Override
    public void injectMembers(MyLoadsCheckCallsFragment instance) {
        // The provider is queried on each call. Whether this fragment shares its view model with
        // the details, stops and location-history fragments depends on what that provider returns,
        // not on this class.
        injectMyLoadDetailsViewModel(instance, myLoadDetailsViewModelProvider.get());
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadsCheckCallsFragment.myLoadDetailsViewModel")
    public static void injectMyLoadDetailsViewModel(MyLoadsCheckCallsFragment instance,
            MyLoadDetailsViewModel myLoadDetailsViewModel) {
        instance.myLoadDetailsViewModel = myLoadDetailsViewModel;
    }
}
