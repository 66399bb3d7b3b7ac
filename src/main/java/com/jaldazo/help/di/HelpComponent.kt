/*
 * Dagger component, tied to HelpScope, that injects HelpFragment using bindings exposed by
 * ApplicationComponent plus the two help modules.
 */
package com.jaldazo.help.di

import android.app.Activity
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.help.ui.HelpFragment
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@HelpScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [HelpFragmentModule::class, HelpControllerModule::class]
)
interface HelpComponent : AndroidInjector<HelpFragment> {
    @Component.Builder
    interface Builder {
        fun build(): HelpComponent

        fun appComponent(appComponent: ApplicationComponent): Builder

        /**
         * Binds the given Activity into this graph, so help bindings can request it directly.
         */
        @BindsInstance
        fun activity(activity: Activity): Builder
    }
}
