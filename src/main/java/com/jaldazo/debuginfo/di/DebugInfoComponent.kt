/*
 * Dagger component under DebugInfoScope that builds the debug-info graph on top of
 * ApplicationComponent and the two listed modules. Callers go through the Builder, passing the
 * application component and the host Activity, then call an inject method to fill a fragment's or
 * dialog's Inject fields.
 */
package com.jaldazo.debuginfo.di

import android.app.Activity
import com.jaldazo.debuginfo.ui.DebugInfoBaseFragment
import com.jaldazo.debuginfo.ui.DebugInformationFragment
import com.jaldazo.debuginfo.ui.ReeferNotificationSelectTrackingLoadDialog
import com.jaldazo.di.component.ApplicationComponent
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@DebugInfoScope
@Component(dependencies = [ApplicationComponent::class],
  modules = arrayOf(DebugInfoActivityModule::class, DebugInfoFragmentModule::class )
  )
interface DebugInfoComponent : AndroidInjector<DebugInfoBaseFragment> {

  fun inject(debugInfoFragment: DebugInformationFragment)
  fun inject(reeferNotificationSelectTrackingLoadDialog: ReeferNotificationSelectTrackingLoadDialog)

  @Component.Builder
  interface Builder {

    fun appComponent(appComponent: ApplicationComponent): Builder

    // BindsInstance puts this Activity itself into the graph, so anything built here can depend on
    // it.
    @BindsInstance
    fun activity(activity: Activity): Builder

    fun build(): DebugInfoComponent
  }
}
