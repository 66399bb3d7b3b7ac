/*
 * Declares a dagger.android subcomponent for PaymentComCheksFragment. The nested Factory creates
 * an injector for the given fragment instance so that its dependencies can be filled in.
 */
package com.jaldazo.payments.di;

import com.jaldazo.payments.ui.details.PaymentComCheksFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = PaymentsFragmentModule_PaymentComcheksFragment$payments_prodRelease.PaymentComCheksFragmentSubcomponent.class
)
public abstract class PaymentsFragmentModule_PaymentComcheksFragment$payments_prodRelease {
  @Subcomponent
  public interface PaymentComCheksFragmentSubcomponent extends AndroidInjector<PaymentComCheksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentComCheksFragment> {}
  }
}
