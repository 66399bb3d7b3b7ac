/*
 * Declares a subcomponent that injects PaymentContactTQLActivity through AndroidInjector. Listing
 * it in the module lets any component that includes the module create it through the nested
 * Factory.
 */
package com.jaldazo.payments.di;

import com.jaldazo.payments.ui.contactTQL.PaymentContactTQLActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = PaymentsActivityModule_PaymentContactTQLActivity$payments_prodRelease.PaymentContactTQLActivitySubcomponent.class)
public abstract class PaymentsActivityModule_PaymentContactTQLActivity$payments_prodRelease {
  @Subcomponent
  public interface PaymentContactTQLActivitySubcomponent extends AndroidInjector<PaymentContactTQLActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentContactTQLActivity> {}
  }
}
