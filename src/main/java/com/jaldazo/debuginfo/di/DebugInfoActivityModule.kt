/*
 * Dagger module with one ContributesAndroidInjector method, which makes Dagger generate an
 * injector for the type it returns.
 */
package com.jaldazo.debuginfo.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DebugInfoActivityModule {

    @ContributesAndroidInjector
    internal abstract fun debugInfoActivity(): DebugInfoActivityModule

}
