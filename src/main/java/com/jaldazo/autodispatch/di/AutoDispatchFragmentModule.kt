/*
 * Uses ContributesAndroidInjector to generate Dagger Android subcomponents for the checklist and
 * ETA fragments. The module has an effect only when it is installed in a component.
 */
package com.jaldazo.autodispatch.di

import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchChecklistFragment
import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchEtaFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AutoDispatchFragmentModule {

    @ContributesAndroidInjector
    internal abstract fun autoDispatchChecklistFragment(): AutoDispatchChecklistFragment

    @ContributesAndroidInjector
    internal abstract fun autoDispatchEtaFragment(): AutoDispatchEtaFragment
}
