/*
 * Declares a Dagger module that only names the subcomponent for injecting
 * AutoDispatchChecklistFragment, so any component including the module can create injectors for
 * that fragment.
 */
package com.jaldazo.autodispatch.di;

import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchChecklistFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {AutoDispatchFragmentModule_AutoDispatchChecklistFragment$auto_dispatch_prodRelease.AutoDispatchChecklistFragmentSubcomponent.class})
public abstract class AutoDispatchFragmentModule_AutoDispatchChecklistFragment$auto_dispatch_prodRelease {
    @Subcomponent
    public interface AutoDispatchChecklistFragmentSubcomponent extends AndroidInjector<AutoDispatchChecklistFragment> {

        /**
         * The factory receives the fragment instance and returns the injector for it, which then
         * fills the fragment's injected fields.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AutoDispatchChecklistFragment> {
        }
    }
}
