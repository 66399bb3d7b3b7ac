/*
 * Registers, through the module's subcomponents list, an AndroidInjector subcomponent for
 * AreYouSureDialogActivity. The nested Factory creates one injector per activity instance, and
 * that injector then fills the activity's injected fields.
 */
package com.jaldazo.autodispatch.di;

import com.jaldazo.autodispatch.ui.autoDispatch.AreYouSureDialogActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for the {@link AreYouSureDialogActivity}.
 */
@dagger.Module(subcomponents = AutoDispatchActivityModule_AreYouSureDialog$auto_dispatch_prodRelease.AreYouSureDialogActivitySubcomponent.class)
public abstract class AutoDispatchActivityModule_AreYouSureDialog$auto_dispatch_prodRelease {
  @Subcomponent
  public interface AreYouSureDialogActivitySubcomponent extends AndroidInjector<AreYouSureDialogActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AreYouSureDialogActivity> {}
  }
}
