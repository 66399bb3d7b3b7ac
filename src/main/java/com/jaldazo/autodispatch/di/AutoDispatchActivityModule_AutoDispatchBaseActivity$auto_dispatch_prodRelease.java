/*
 * Registers, through the module's subcomponents list, an AndroidInjector subcomponent for
 * AutoDispatchBaseActivity. The nested Factory creates one injector per activity instance, and
 * that injector then fills the activity's injected fields.
 */
package com.jaldazo.autodispatch.di;

import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchBaseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for the {@link AutoDispatchBaseActivity}.
 */
@dagger.Module(subcomponents = AutoDispatchActivityModule_AutoDispatchBaseActivity$auto_dispatch_prodRelease.AutoDispatchBaseActivitySubcomponent.class)
public abstract class AutoDispatchActivityModule_AutoDispatchBaseActivity$auto_dispatch_prodRelease {
  @Subcomponent
  public interface AutoDispatchBaseActivitySubcomponent extends AndroidInjector<AutoDispatchBaseActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutoDispatchBaseActivity> {}
  }
}
