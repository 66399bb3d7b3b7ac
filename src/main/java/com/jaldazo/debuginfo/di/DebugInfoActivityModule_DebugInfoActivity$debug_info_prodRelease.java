/*
 * Declares a Dagger module that installs a subcomponent injecting DebugInfoActivityModule
 * instances through AndroidInjector. The subcomponent is created by its nested factory.
 */
package com.jaldazo.debuginfo.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = DebugInfoActivityModule_DebugInfoActivity$debug_info_prodRelease.DebugInfoActivityModuleSubcomponent.class
)
public abstract class DebugInfoActivityModule_DebugInfoActivity$debug_info_prodRelease {
  @Subcomponent
  public interface DebugInfoActivityModuleSubcomponent extends AndroidInjector<DebugInfoActivityModule> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugInfoActivityModule> {}
  }
}
