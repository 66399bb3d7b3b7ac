/*
 * Assembles the settings dependency graph for SettingsFragment and DeleteAccountActivity from
 * three modules and whatever ApplicationComponent exposes. Callers must give the builder both the
 * application component and the hosting Activity before calling build.
 */
package com.jaldazo.settings.di

import android.app.Activity
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.settings.ui.DeleteAccountActivity
import com.jaldazo.settings.ui.SettingsFragment
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@SettingsScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [SettingsFragmentModule::class,
        SettingsControllerModule::class,
        SettingsActivityModule::class]
)
interface SettingsComponent : AndroidInjector<SettingsFragment> {

    fun inject(deleteAccountActivity: DeleteAccountActivity)

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: ApplicationComponent): Builder

        @BindsInstance
        fun activity(activity: Activity): Builder

        fun build(): SettingsComponent
    }
}
