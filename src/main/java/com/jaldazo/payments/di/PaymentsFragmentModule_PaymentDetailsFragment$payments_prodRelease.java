/*
 * Declares a dagger.android subcomponent that injects PaymentDetailsFragment. Its Factory builds
 * an injector for the one fragment instance passed to it.
 */
package com.jaldazo.payments.di;

import com.jaldazo.payments.ui.details.PaymentDetailsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = PaymentsFragmentModule_PaymentDetailsFragment$payments_prodRelease.PaymentDetailsFragmentSubcomponent.class
)
public abstract class PaymentsFragmentModule_PaymentDetailsFragment$payments_prodRelease {
  @Subcomponent
  public interface PaymentDetailsFragmentSubcomponent extends AndroidInjector<PaymentDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentDetailsFragment> {}
  }
}
