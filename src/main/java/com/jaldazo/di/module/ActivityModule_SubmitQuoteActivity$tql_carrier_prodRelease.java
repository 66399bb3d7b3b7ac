package com.jaldazo.di.module;

import com.jaldazo.ui.submitQuote.SubmitQuoteActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Makes SubmitQuoteActivity injectable through dagger.android by registering its subcomponent with
 * this module's parent component.
 */
@dagger.Module(subcomponents = ActivityModule_SubmitQuoteActivity$tql_carrier_prodRelease.SubmitQuoteActivitySubcomponent.class)
public abstract class ActivityModule_SubmitQuoteActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface SubmitQuoteActivitySubcomponent extends AndroidInjector<SubmitQuoteActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SubmitQuoteActivity> {
        }
    }
}
