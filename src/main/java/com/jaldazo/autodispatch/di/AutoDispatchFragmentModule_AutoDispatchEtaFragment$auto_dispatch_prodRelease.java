/*
 * Declares a Dagger module that only names the subcomponent for injecting AutoDispatchEtaFragment,
 * letting a component that includes it create injectors for that fragment.
 */
package com.jaldazo.autodispatch.di;

import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchEtaFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {AutoDispatchFragmentModule_AutoDispatchEtaFragment$auto_dispatch_prodRelease.AutoDispatchEtaFragmentSubcomponent.class})
public abstract class AutoDispatchFragmentModule_AutoDispatchEtaFragment$auto_dispatch_prodRelease {
    @Subcomponent
    public interface AutoDispatchEtaFragmentSubcomponent extends AndroidInjector<AutoDispatchEtaFragment> {

        /**
         * The fragment instance is passed to this factory, and the resulting injector fills that
         * fragment's injected fields.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AutoDispatchEtaFragment> {
        }
    }
}
