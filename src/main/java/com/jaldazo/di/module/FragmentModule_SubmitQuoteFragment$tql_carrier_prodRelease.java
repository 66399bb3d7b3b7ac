/*
 * Declares a subcomponent for SubmitQuoteFragment so that components installing this module can
 * create, through its Factory, an AndroidInjector for one fragment instance.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.submitQuote.SubmitQuoteFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = FragmentModule_SubmitQuoteFragment$tql_carrier_prodRelease.SubmitQuoteFragmentSubcomponent.class
)
public abstract class FragmentModule_SubmitQuoteFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface SubmitQuoteFragmentSubcomponent extends AndroidInjector<SubmitQuoteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmitQuoteFragment> {
    }
  }
}
