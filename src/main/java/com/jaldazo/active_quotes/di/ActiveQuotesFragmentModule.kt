/*
 * Declares the active-quotes fragment and activity as targets for generated dagger-android
 * injectors, each built as a subcomponent of the component that includes this module.
 */
package com.jaldazo.active_quotes.di

import com.jaldazo.active_quotes.ui.ActiveQuotesFragment
import com.jaldazo.active_quotes.ui.QuoteDetailsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This module binds fragments and activities for injection
 *
 */
@Module
abstract class ActiveQuotesFragmentModule {
    @ContributesAndroidInjector
    internal abstract fun activeQuotesFragment(): ActiveQuotesFragment

    @ContributesAndroidInjector
    internal abstract fun quoteDetailsActivity(): QuoteDetailsActivity

}
