/*
 * Exposes an injector subcomponent for PaymentsFragment through this module's subcomponents list.
 * The nested Factory turns a fragment instance into an injector for that fragment's members.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.payments.PaymentsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_PaymentsFragment$tql_carrier_prodRelease.PaymentsFragmentSubcomponent.class)
public abstract class FragmentModule_PaymentsFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface PaymentsFragmentSubcomponent extends AndroidInjector<PaymentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentsFragment> {}
  }
}
