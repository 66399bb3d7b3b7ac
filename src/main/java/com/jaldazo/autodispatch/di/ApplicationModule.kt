/*
 * Dagger module that provides the Application passed to its constructor as both Application and
 * Context.
 */
package com.jaldazo.autodispatch.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationModule(private val application: Application) {
    @Provides
    @Singleton
    fun provideApplication(): Application = application

    /**
     * Takes the Application from the provider above, so any Context request gets the application,
     * not an activity.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(application: Application): Context = application
}
