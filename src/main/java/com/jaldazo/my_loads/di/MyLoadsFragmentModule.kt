/*
 * Uses @ContributesAndroidInjector to give MyLoadsFragment and four detail fragments their own
 * generated subcomponents. Each fragment can then receive an AndroidInjector from the graph.
 */
package com.jaldazo.my_loads.di

import com.jaldazo.my_loads.ui.MyLoadsFragment
import com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment
import com.jaldazo.my_loads.ui.details.MyLoadsLocationHistoryFragment
import com.jaldazo.my_loads.ui.details.MyLoadsStopsFragment
import com.jaldazo.my_loads.ui.details.MyLoadsSummaryFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MyLoadsFragmentModule {

	@ContributesAndroidInjector
	internal abstract fun myLoadFragment(): MyLoadsFragment

	@ContributesAndroidInjector
	internal abstract fun myLoadsSummaryFragment(): MyLoadsSummaryFragment

	@ContributesAndroidInjector
	internal abstract fun myLoadsLocationHistoryFragment(): MyLoadsLocationHistoryFragment

	@ContributesAndroidInjector
	internal abstract fun myLoadDetailsFragment(): MyLoadDetailsFragment

	@ContributesAndroidInjector
	internal abstract fun myLoadsStopsFragment(): MyLoadsStopsFragment

}
