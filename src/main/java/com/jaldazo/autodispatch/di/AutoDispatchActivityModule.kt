/*
 * Dagger module that generates subcomponent injectors for the navigation host, the base activity
 * and the confirmation dialog activity, so dagger-android can inject members into them.
 */
package com.jaldazo.autodispatch.di

import com.jaldazo.autodispatch.ui.autoDispatch.AreYouSureDialogActivity
import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchBaseActivity
import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchNavigationHost
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AutoDispatchActivityModule {
    @ContributesAndroidInjector
    internal abstract fun autoDispatchNavigationHost(): AutoDispatchNavigationHost

    @ContributesAndroidInjector
    internal abstract fun autoDispatchBaseActivity(): AutoDispatchBaseActivity

    /**
     * The dialog activity also has a direct inject method on AutoDispatchComponent, and
     * AreYouSureDialogActivity uses that one.
     */
    @ContributesAndroidInjector
    internal abstract fun areYouSureDialog(): AreYouSureDialogActivity

}
