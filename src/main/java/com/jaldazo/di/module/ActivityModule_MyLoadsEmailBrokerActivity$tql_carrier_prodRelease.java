package com.jaldazo.di.module;

import com.jaldazo.ui.myLoads.emailBroker.MyLoadsEmailBrokerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares MyLoadsEmailBrokerActivitySubcomponent so dagger.android can inject
 * MyLoadsEmailBrokerActivity; the parent component must include this module.
 */
@dagger.Module(subcomponents = ActivityModule_MyLoadsEmailBrokerActivity$tql_carrier_prodRelease.MyLoadsEmailBrokerActivitySubcomponent.class)
public abstract class ActivityModule_MyLoadsEmailBrokerActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface MyLoadsEmailBrokerActivitySubcomponent extends AndroidInjector<MyLoadsEmailBrokerActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MyLoadsEmailBrokerActivity> {
        }
    }
}
