/*
 * Dagger module whose ContributesAndroidInjector method makes Dagger generate an injector for
 * ReeferNotificationSelectTrackingLoadDialog.
 */
package com.jaldazo.debuginfo.di

import com.jaldazo.debuginfo.ui.ReeferNotificationSelectTrackingLoadDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DebugInfoFragmentModule {

    @ContributesAndroidInjector
    internal abstract fun reeferNotificationSelectTrackingLoadDialog(): ReeferNotificationSelectTrackingLoadDialog
}
