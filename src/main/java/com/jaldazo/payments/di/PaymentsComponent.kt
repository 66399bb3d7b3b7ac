/*
 * Defines the payments-scoped Dagger component on top of ApplicationComponent, combining the four
 * payments modules and injecting the payments screens. The Builder must receive the current
 * Activity, bound as an injectable instance, and the ApplicationComponent before build(). Bindings
 * the modules use but never provide, such as Context, the named Retrofit and AppPreferencesHelper,
 * must come from that application graph.
 */
package com.jaldazo.payments.di

import android.app.Activity

import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.payments.ui.PaymentsFragment
import com.jaldazo.payments.ui.contactTQL.PaymentContactTQLActivity
import com.jaldazo.payments.ui.details.PayDetailsFragment
import com.jaldazo.payments.ui.details.PaymentComCheksFragment
import com.jaldazo.payments.ui.details.PaymentDetailsFragment

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@PaymentsScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [PaymentsFragmentModule::class,
      PaymentsActivityModule::class,
      PaymentsControllerModule::class,
      PaymentsUtilityModule::class])
/**
 * Extending AndroidInjector supplies inject(PaymentsFragment); the explicit overloads below cover
 * the activity and the three detail screens.
 */
interface PaymentsComponent : AndroidInjector<PaymentsFragment> {

  fun inject(paymentContactTQLActivity: PaymentContactTQLActivity)

  fun inject(paymentDetailsFragment: PaymentDetailsFragment)

  fun inject(comcheksFragment: PaymentComCheksFragment)

  fun inject(payDetailsFragment: PayDetailsFragment)

  @Component.Builder
  interface Builder {
    @BindsInstance
    fun activity(activity: Activity): Builder

    fun appComponent(appComponent: ApplicationComponent): Builder

    fun build(): PaymentsComponent
  }

}
