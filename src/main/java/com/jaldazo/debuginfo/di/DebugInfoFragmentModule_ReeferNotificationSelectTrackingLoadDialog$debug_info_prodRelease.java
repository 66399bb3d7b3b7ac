/*
 * Registers a Dagger subcomponent whose AndroidInjector injects
 * ReeferNotificationSelectTrackingLoadDialog.
 */
package com.jaldazo.debuginfo.di;

import com.jaldazo.debuginfo.ui.ReeferNotificationSelectTrackingLoadDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = DebugInfoFragmentModule_ReeferNotificationSelectTrackingLoadDialog$debug_info_prodRelease.ReeferNotificationSelectTrackingLoadDialogSubcomponent.class
)
public abstract class DebugInfoFragmentModule_ReeferNotificationSelectTrackingLoadDialog$debug_info_prodRelease {
  @Subcomponent
  public interface ReeferNotificationSelectTrackingLoadDialogSubcomponent extends AndroidInjector<ReeferNotificationSelectTrackingLoadDialog> {
    /**
     * Receives a dialog instance and returns the subcomponent that injects that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReeferNotificationSelectTrackingLoadDialog> {}
  }
}
