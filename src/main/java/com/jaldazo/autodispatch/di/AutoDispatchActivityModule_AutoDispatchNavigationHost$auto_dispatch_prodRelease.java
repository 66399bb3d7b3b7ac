/*
 * Registers, through the module's subcomponents list, an AndroidInjector subcomponent for
 * AutoDispatchNavigationHost. The nested Factory creates one injector per instance, and that
 * injector then fills the host's injected fields.
 */
package com.jaldazo.autodispatch.di;

import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchNavigationHost;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for the {@link AutoDispatchNavigationHost}.
 */
@dagger.Module(subcomponents = AutoDispatchActivityModule_AutoDispatchNavigationHost$auto_dispatch_prodRelease.AutoDispatchNavigationHostSubcomponent.class)
public abstract class AutoDispatchActivityModule_AutoDispatchNavigationHost$auto_dispatch_prodRelease {
  @Subcomponent
  public interface AutoDispatchNavigationHostSubcomponent extends AndroidInjector<AutoDispatchNavigationHost> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutoDispatchNavigationHost> {}
  }
}
