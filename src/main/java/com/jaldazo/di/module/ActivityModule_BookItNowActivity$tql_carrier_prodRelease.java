package com.jaldazo.di.module;

import com.jaldazo.ui.bookItNow.BookItNowActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Without this subcomponent entry, AndroidInjection finds no factory for BookItNowActivity and its
 * injection fails.
 */
@dagger.Module(subcomponents = ActivityModule_BookItNowActivity$tql_carrier_prodRelease.BookItNowActivitySubcomponent.class)
public abstract class ActivityModule_BookItNowActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface BookItNowActivitySubcomponent extends AndroidInjector<BookItNowActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BookItNowActivity> {
        }
    }
}
