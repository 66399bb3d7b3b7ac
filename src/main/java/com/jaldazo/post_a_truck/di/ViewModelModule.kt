/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory and adds PostATruckViewModel to a
 * multibound ViewModel map keyed by its class.
 */
package com.jaldazo.post_a_truck.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldazo.di.ViewModelFactory
import com.jaldazo.post_a_truck.ui.PostATruckViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each further view model needs its own IntoMap binding with a distinct ViewModelKey, since
     * duplicate keys fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PostATruckViewModel::class)
    abstract fun postATruckViewModel(postATruckViewModel: PostATruckViewModel): ViewModel

}
