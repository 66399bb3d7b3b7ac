/*
 * Assembles the account settings graph that injects AccountSettingsFragment. It combines its own
 * controller and fragment modules with SettingsUtilityModule and the bindings that
 * ApplicationComponent exposes.
 */
package com.jaldazo.settings.di.account

import android.app.Activity
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.settings.di.SettingsUtilityModule
import com.jaldazo.settings.ui.account.AccountSettingsFragment
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@AccountSettingsScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        AccountSettingsFragmentModule::class,
        AccountSettingsControllerModule::class,
        SettingsUtilityModule::class]
)
interface AccountSettingsComponent : AndroidInjector<AccountSettingsFragment> {

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: ApplicationComponent): Builder

        /**
         * Bound as an instance so providers here can ask for the hosting Activity, and build needs
         * both it and appComponent set first.
         */
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun build(): AccountSettingsComponent
    }
}
