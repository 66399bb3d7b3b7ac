/*
 * Builds the dependency graph for the my-loads screens. It pulls shared bindings from
 * ApplicationComponent and adds the four listed modules. The fragment, activity and dialog types
 * it can populate are covered by the inherited inject method and the inject overloads below.
 * Callers create it through Builder, which supplies the parent component and binds the current
 * Activity and Application as instances.
 */
package com.jaldazo.my_loads.di

import android.app.Activity
import android.app.Application
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.my_loads.ui.BrokerFeedbackBottomSheetActivity
import com.jaldazo.my_loads.ui.MyLoadsFragment
import com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment
import com.jaldazo.my_loads.ui.details.MyLoadsCheckCallsFragment
import com.jaldazo.my_loads.ui.details.MyLoadsLocationHistoryFragment
import com.jaldazo.my_loads.ui.details.MyLoadsStopsFragment
import com.jaldazo.my_loads.ui.details.MyLoadsSummaryFragment
import com.jaldazo.my_loads.ui.details.loadAutomation.DateTimePickerDialog
import com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity
import com.jaldazo.my_loads.ui.emailBroker.MyLoadsEmailBrokerActivity
import com.jaldazo.my_loads.ui.oneTimeCheckCall.LoadExpirationDialog
import com.jaldazo.my_loads.ui.oneTimeCheckCall.OneTimeCheckCallActivity
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@MyLoadsScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [MyLoadsFragmentModule::class, MyLoadsControllerModule::class, ActivityModule::class, ViewModelModule::class]
)
/**
 * Extending AndroidInjector<MyLoadsFragment> supplies inject(MyLoadsFragment), so that fragment
 * needs no overload here.
 */
interface MyLoadsComponent: AndroidInjector<MyLoadsFragment> {

    fun inject(myLoadsSummaryFragment: MyLoadsSummaryFragment)

    fun inject(oneTimeCheckCallActivity: OneTimeCheckCallActivity)

    fun inject(myLoadsCheckCallsFragment: MyLoadsCheckCallsFragment)

    fun inject(myLoadsStopsFragment: MyLoadsStopsFragment)

    fun inject(myLoadsDetailsFragment: MyLoadDetailsFragment)

    fun inject(myLoadsLocationHistoryFragment: MyLoadsLocationHistoryFragment)

    fun inject(myLoadsEmailBrokerActivity: MyLoadsEmailBrokerActivity)

    fun inject(loadAutomationActivity: LoadAutomationActivity)

    fun inject(loadExpirationDialog: LoadExpirationDialog)

    fun inject(brokerFeedbackBottomSheetActivity: BrokerFeedbackBottomSheetActivity)

    fun inject(dateTimePickerDialog: DateTimePickerDialog)


    /**
     * appComponent, activity and application are all required: the generated build() throws
     * IllegalStateException if any of them was not set before it is called.
     */
    @Component.Builder
    interface Builder {

        fun build(): MyLoadsComponent

        fun appComponent(appComponent: ApplicationComponent): Builder

        @BindsInstance
        fun activity(activity: Activity): Builder

        @BindsInstance
        fun application(application: Application): Builder

    }
}
