/*
 * Dagger component that builds the active-quotes object graph on top of ApplicationComponent,
 * combining that component's exposed bindings with the two local modules; the builder must be
 * given the application, activity and appComponent before build().
 */
package com.jaldazo.active_quotes.di

import android.app.Activity
import android.app.Application

import com.jaldazo.active_quotes.ui.ActiveQuoteBaseFragment
import com.jaldazo.active_quotes.ui.ActiveQuotesFragment
import com.jaldazo.active_quotes.ui.QuoteDetailsActivity
import com.jaldazo.di.component.ApplicationComponent

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

/**
 * This component injects dependencies
 *
 */
@ActiveQuotesScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [ActiveQuotesFragmentModule::class, ActiveQuotesControllerModule::class]
)
interface ActiveQuotesComponent : AndroidInjector<ActiveQuoteBaseFragment> {
    fun inject(activeQuotesFragment: ActiveQuotesFragment)
    fun inject(quoteDetailsActivity: QuoteDetailsActivity)
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        @BindsInstance
        fun activity(activity: Activity): Builder
        // Not a @BindsInstance; this supplies the dependency component whose exposed bindings the
        // local modules can draw on.
        fun appComponent(appComponent: ApplicationComponent): Builder
        fun build(): ActiveQuotesComponent
    }
}
