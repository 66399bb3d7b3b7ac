/*
 * Declares a dagger.android subcomponent for PaymentsFragment. The nested Factory creates an
 * injector for the given fragment instance.
 */
package com.jaldazo.payments.di;

import com.jaldazo.payments.ui.PaymentsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = PaymentsFragmentModule_PaymentsFragment$payments_prodRelease.PaymentsFragmentSubcomponent.class
)
public abstract class PaymentsFragmentModule_PaymentsFragment$payments_prodRelease {
  @Subcomponent
  public interface PaymentsFragmentSubcomponent extends AndroidInjector<PaymentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentsFragment> {}
  }
}
