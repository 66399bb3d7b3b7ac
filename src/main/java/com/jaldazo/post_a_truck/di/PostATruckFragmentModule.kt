/*
 * Registers the two feature fragments with dagger.android, which generates an injector
 * subcomponent for each fragment.
 */
package com.jaldazo.post_a_truck.di

import com.jaldazo.post_a_truck.ui.PostATruckFragment
import com.jaldazo.post_a_truck.ui.RecentTruckPostingsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PostATruckFragmentModule {

    @ContributesAndroidInjector
    internal abstract fun postATruckFragment(): PostATruckFragment

    @ContributesAndroidInjector
    internal abstract fun recentTruckPostingsFragment(): RecentTruckPostingsFragment

}
