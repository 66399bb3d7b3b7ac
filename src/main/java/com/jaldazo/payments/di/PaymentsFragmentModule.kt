/*
 * Declares Dagger Android subcomponents for the payments list fragment and the three detail
 * fragments, so generated injectors can supply their dependencies.
 */
package com.jaldazo.payments.di

import com.jaldazo.payments.ui.PaymentsFragment
import com.jaldazo.payments.ui.details.PayDetailsFragment
import com.jaldazo.payments.ui.details.PaymentComCheksFragment
import com.jaldazo.payments.ui.details.PaymentDetailsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class PaymentsFragmentModule {

  /**
   * PaymentsComponent also extends AndroidInjector for this fragment, giving it a second injection
   * path.
   */
  @ContributesAndroidInjector
  internal abstract fun paymentsFragment(): PaymentsFragment

  @ContributesAndroidInjector
  internal abstract fun paymentComcheksFragment(): PaymentComCheksFragment

  @ContributesAndroidInjector
  internal abstract fun paymentDetailsFragment(): PaymentDetailsFragment

  @ContributesAndroidInjector
  internal abstract fun payDetailsFragment(): PayDetailsFragment

}
