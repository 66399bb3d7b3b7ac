/*
 * Places BrokerFeedbackViewModel and LomatViewModel in a multibound Map of ViewModel keyed by
 * their classes.
 */
package com.jaldazo.my_loads.di

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import com.jaldazo.my_loads.ui.BrokerFeedbackViewModel
import com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

	@Binds
	@IntoMap
	@ViewModelKey(BrokerFeedbackViewModel::class)
	abstract fun brokerFeedbackViewModel(brokerFeedbackViewModel: BrokerFeedbackViewModel): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(LomatViewModel::class)
	abstract fun lomatViewModel(lomatViewModel: LomatViewModel): ViewModel

}
