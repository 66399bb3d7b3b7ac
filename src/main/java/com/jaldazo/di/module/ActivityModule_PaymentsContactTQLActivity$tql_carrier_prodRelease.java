package com.jaldazo.di.module;

import com.jaldazo.ui.payments.contactTQL.PaymentsContactTQLActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects PaymentsContactTQLActivity; the parent component must
 * include this module or injection fails.
 */
@dagger.Module(subcomponents = ActivityModule_PaymentsContactTQLActivity$tql_carrier_prodRelease.PaymentsContactTQLActivitySubcomponent.class)
public abstract class ActivityModule_PaymentsContactTQLActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface PaymentsContactTQLActivitySubcomponent extends AndroidInjector<PaymentsContactTQLActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PaymentsContactTQLActivity> {
        }
    }
}
