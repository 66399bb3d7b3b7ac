/*
 * Binds the shared ViewModelFactory as ViewModelProvider.Factory and adds PaymentsViewModel to the
 * ViewModel map.
 */
package com.jaldazo.payments.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jaldazo.di.ViewModelFactory
import com.jaldazo.payments.ui.PaymentsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {

  @Binds
  abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

  /**
   * A second binding with this same key in one graph would fail Dagger's validation.
   */
  @Binds
  @IntoMap
  @ViewModelKey(PaymentsViewModel::class)
  abstract fun paymentsViewModel(paymentsViewModel: PaymentsViewModel): ViewModel

}
