/*
 * Declares a Dagger module whose only job is to name the subcomponent that injects
 * AutoDispatchActivity, so a parent component including this module can build that injector.
 */
package com.jaldazo.autodispatch.di;

import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {AutoDispatchActivityModule_AutoDispatchActivity$auto_dispatch_prodRelease.AutoDispatchActivitySubcomponent.class})
public abstract class AutoDispatchActivityModule_AutoDispatchActivity$auto_dispatch_prodRelease {
    @Subcomponent
    public interface AutoDispatchActivitySubcomponent extends AndroidInjector<AutoDispatchActivity> {

        /**
         * The parent component calls this factory with an activity instance to get the injector
         * that fills that activity's fields.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AutoDispatchActivity> {
        }
    }
}
