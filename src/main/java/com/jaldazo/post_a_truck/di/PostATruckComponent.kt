/*
 * Dagger component for the post-a-truck feature. It takes shared bindings from
 * ApplicationComponent and installs the fragment, controller and view-model modules. It injects
 * PostATruckFragment through AndroidInjector and RecentTruckPostingsFragment through its own
 * inject method.
 */
package com.jaldazo.post_a_truck.di

import android.app.Activity
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.post_a_truck.ui.PostATruckFragment
import com.jaldazo.post_a_truck.ui.RecentTruckPostingsFragment
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@PostATruckScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [PostATruckFragmentModule::class, PostATruckControllerModule::class, ViewModelModule::class]
)
interface PostATruckComponent : AndroidInjector<PostATruckFragment> {

    fun inject(recentTruckPostingsFragment: RecentTruckPostingsFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: ApplicationComponent): Builder

        // The Activity is bound straight into the graph so any binding here can request it, and
        // build throws if it or appComponent was not set.
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun build(): PostATruckComponent
    }
}
