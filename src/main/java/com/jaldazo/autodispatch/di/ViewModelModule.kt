/*
 * Binds AutoDispatchViewModel into a Dagger multibound map under its own class key, with
 * AndroidViewModel as the map's value type; here the map holds that one entry.
 */
package com.jaldazo.autodispatch.di

import androidx.lifecycle.AndroidViewModel
import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("TooGenericExceptionCaught")
@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(AutoDispatchViewModel::class)
    abstract fun autoDispatchViewModel(autoDispatchViewModel: AutoDispatchViewModel): AndroidViewModel
}
