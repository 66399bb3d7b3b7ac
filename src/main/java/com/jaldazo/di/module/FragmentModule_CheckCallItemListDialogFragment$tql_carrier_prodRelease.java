/*
 * Makes a member-injection subcomponent for CheckCallItemListDialogFragment available to any
 * component that installs this module. Its nested Factory takes the dialog fragment instance and
 * returns an injector for it.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.tracking.CheckCallItemListDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_CheckCallItemListDialogFragment$tql_carrier_prodRelease.CheckCallItemListDialogFragmentSubcomponent.class)
public abstract class FragmentModule_CheckCallItemListDialogFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface CheckCallItemListDialogFragmentSubcomponent extends AndroidInjector<CheckCallItemListDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckCallItemListDialogFragment> {}
  }
}
