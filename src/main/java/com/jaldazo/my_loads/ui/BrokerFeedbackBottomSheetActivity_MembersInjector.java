/*
 * Sets the view model field of a BrokerFeedbackBottomSheetActivity from a provider: injectMembers
 * asks the stored provider for a value and hands it to the static injectViewModel, which writes
 * the field directly.
 */
package com.jaldazo.my_loads.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BrokerFeedbackBottomSheetActivity_MembersInjector implements MembersInjector<BrokerFeedbackBottomSheetActivity> {
    public final Provider<BrokerFeedbackViewModel> viewModelProvider;

    public BrokerFeedbackBottomSheetActivity_MembersInjector(Provider<BrokerFeedbackViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<BrokerFeedbackBottomSheetActivity> create(
            Provider<BrokerFeedbackViewModel> viewModelProvider) {
        return new BrokerFeedbackBottomSheetActivity_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(BrokerFeedbackBottomSheetActivity instance) {
        // A fresh get() happens on every call, so injecting the same activity twice replaces its
        // view model with whatever the provider returns then. A null provider fails here with a
        // NullPointerException, not in the constructor.
        injectViewModel(instance, viewModelProvider.get());
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.BrokerFeedbackBottomSheetActivity.viewModel")
    public static void injectViewModel(BrokerFeedbackBottomSheetActivity instance,
            BrokerFeedbackViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
