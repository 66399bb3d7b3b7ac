/*
 * Registers a subcomponent whose injector fills a DocumentListFragment's members. A component that
 * installs this module gains its Factory, which builds an injector for a given fragment instance.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.documentCapture.DocumentListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = FragmentModule_DocumentListFragment$tql_carrier_prodRelease.DocumentListFragmentSubcomponent.class
)
public abstract class FragmentModule_DocumentListFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface DocumentListFragmentSubcomponent extends AndroidInjector<DocumentListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentListFragment> {
    }
  }
}
