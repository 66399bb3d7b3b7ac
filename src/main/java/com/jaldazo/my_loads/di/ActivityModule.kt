/*
 * Tells dagger.android to generate a subcomponent for each returned activity and for
 * LoadExpirationDialog. Each of those types can then be injected through an AndroidInjector,
 * instead of building the graph by hand.
 */
package com.jaldazo.my_loads.di

import com.jaldazo.my_loads.ui.BrokerFeedbackBottomSheetActivity
import com.jaldazo.my_loads.ui.emailBroker.MyLoadsEmailBrokerActivity
import com.jaldazo.my_loads.ui.oneTimeCheckCall.LoadExpirationDialog
import com.jaldazo.my_loads.ui.oneTimeCheckCall.OneTimeCheckCallActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector
    internal abstract fun brokerFeedbackBottomSheetActivity(): BrokerFeedbackBottomSheetActivity

    @ContributesAndroidInjector
    internal abstract fun loadExpirationDialog(): LoadExpirationDialog

    @ContributesAndroidInjector
    internal abstract fun oneTimeCheckCallActivity(): OneTimeCheckCallActivity

    @ContributesAndroidInjector
    internal abstract fun myLoadsEmailBrokerActivity(): MyLoadsEmailBrokerActivity

}
