/*
 * Declares a dagger.android subcomponent that injects PayDetailsFragment. Its nested Factory
 * builds an injector bound to the specific fragment instance it is given.
 */
package com.jaldazo.payments.di;

import com.jaldazo.payments.ui.details.PayDetailsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = PaymentsFragmentModule_PayDetailsFragment$payments_prodRelease.PayDetailsFragmentSubcomponent.class
)
public abstract class PaymentsFragmentModule_PayDetailsFragment$payments_prodRelease {
  @Subcomponent
  public interface PayDetailsFragmentSubcomponent extends AndroidInjector<PayDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayDetailsFragment> {}
  }
}
