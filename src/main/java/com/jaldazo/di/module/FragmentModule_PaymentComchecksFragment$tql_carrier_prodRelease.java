/*
 * Declares the injector subcomponent for PaymentComcheksFragment and attaches it to this module.
 * Including components obtain it through the nested Factory, handing over the fragment instance to
 * inject.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.payments.details.PaymentComcheksFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_PaymentComchecksFragment$tql_carrier_prodRelease.PaymentComcheksFragmentSubcomponent.class)
public abstract class FragmentModule_PaymentComchecksFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface PaymentComcheksFragmentSubcomponent extends AndroidInjector<PaymentComcheksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentComcheksFragment> {}
  }
}
