/*
 * Dagger component for the auto-dispatch feature. Bindings its own modules do not provide, such as
 * the Retrofit and Gson the controller module needs, must be exposed by ApplicationComponent. The
 * builder binds the current Activity and Application as instances, and the component injects the
 * navigation host and the dialog activity.
 */
package com.jaldazo.autodispatch.di

import android.app.Activity
import android.app.Application
import com.jaldazo.autodispatch.ui.autoDispatch.AreYouSureDialogActivity
import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchNavigationHost
import com.jaldazo.di.component.ApplicationComponent
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@AutoDispatchScope
@Component(dependencies = [ApplicationComponent::class],
    modules = [
        ViewModelModule::class, AutoDispatchControllerModule::class,
        AutoDispatchActivityModule::class
    ])
interface AutoDispatchComponent : AndroidInjector<AutoDispatchNavigationHost>{

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: ApplicationComponent): Builder
        @BindsInstance
        fun activity(activity: Activity): Builder
        @BindsInstance
        fun application(application: Application): Builder
        /**
         * Dagger's generated build() fails if any of the three setters was not called.
         */
        fun build(): AutoDispatchComponent
    }

    override fun inject(autoDispatchNavigationHost: AutoDispatchNavigationHost)
    fun inject(areYouSureDialogActivity: AreYouSureDialogActivity)
}
