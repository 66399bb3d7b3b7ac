/*
 * Registers a member-injection subcomponent for PaymentDetailsFragment on this module. A component
 * that includes the module can create it through the nested Factory, which takes the fragment to
 * be injected.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.payments.details.PaymentDetailsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_PaymentDetailsFragment$tql_carrier_prodRelease.PaymentDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_PaymentDetailsFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface PaymentDetailsFragmentSubcomponent extends AndroidInjector<PaymentDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentDetailsFragment> {}
  }
}
