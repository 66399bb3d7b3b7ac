package com.jaldazo.di.module;

import com.jaldazo.ui.payments.details.PaymentDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Makes PaymentDetailsActivity injectable by registering its subcomponent; removing this entry
 * leaves that activity without an injector.
 */
@dagger.Module(subcomponents = ActivityModule_PaymentDetailsActivity$tql_carrier_prodRelease.PaymentDetailsActivitySubcomponent.class)
public abstract class ActivityModule_PaymentDetailsActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface PaymentDetailsActivitySubcomponent extends AndroidInjector<PaymentDetailsActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PaymentDetailsActivity> {
        }
    }
}
