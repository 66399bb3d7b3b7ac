/*
 * Registers a Dagger Android subcomponent that can inject PaymentContactTQLActivity through a
 * generated injector.
 */
package com.jaldazo.payments.di

import com.jaldazo.payments.ui.contactTQL.PaymentContactTQLActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class PaymentsActivityModule {

  @ContributesAndroidInjector
  internal abstract fun paymentContactTQLActivity(): PaymentContactTQLActivity

}
