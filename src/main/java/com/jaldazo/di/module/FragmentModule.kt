/*
 * Registers fragments with dagger-android. Each abstract method makes Dagger generate a
 * subcomponent and injector factory for the returned fragment type, so that fragment's @Inject
 * fields are filled from the component that installs this module.
 */
package com.jaldazo.di.module

import com.jaldazo.ui.authentication.MyProfileFragment
import com.jaldazo.ui.documentCapture.DocumentListFragment
import com.jaldazo.ui.freightFinder.FreightFinderFragment
import com.jaldazo.ui.freightFinder.FreightFinderFragmentBottomSheet
import com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsFragment
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.jaldazo.ui.postedTrucks.PostedTrucksFragment
import com.jaldazo.ui.submitQuote.SubmitQuoteFragment
import com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because the methods are never called; Dagger reads only their return types.
 */
@Module
abstract class FragmentModule {
    /**
     * A fragment that requests injection but is not listed here makes dagger-android throw at
     * runtime, so each new injectable fragment needs a method like this.
     */
    @ContributesAndroidInjector
    internal abstract fun documentListFragment(): DocumentListFragment

    @ContributesAndroidInjector
    internal abstract fun freightFinderFragment(): FreightFinderFragment

    @ContributesAndroidInjector
    internal abstract fun freightFinderFragmentBottomSheet(): FreightFinderFragmentBottomSheet

    @ContributesAndroidInjector
    internal abstract fun loadPostingDetailsFragment(): LoadPostingDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun myProfileFragment(): MyProfileFragment

    @ContributesAndroidInjector
    internal abstract fun postedTrucksFragment(): PostedTrucksFragment

    @ContributesAndroidInjector
    internal abstract fun searchResultsFragment(): SearchResultsFragment

    @ContributesAndroidInjector
    internal abstract fun submitQuoteFragment(): SubmitQuoteFragment

    @ContributesAndroidInjector
    internal abstract fun takeMeHomeSettingsFragment(): TakeMeHomeSettingsFragment
}
