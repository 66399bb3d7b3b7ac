/*
 * Connects view models to a single ViewModelProvider.Factory. ViewModelFactory is bound as the
 * factory, and each view model is added to a Dagger multibound map keyed by its class through
 * @ViewModelKey.
 */
package com.jaldazo.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jaldazo.core.utils.ApplicationFeedbackViewModel
import com.jaldazo.di.ViewModelFactory
import com.jaldazo.di.ViewModelKey
import com.jaldazo.ui.documentCapture.DocumentListViewModel
import com.jaldazo.ui.documentCapture.newDocumentCapture.DocumentScannerViewModel
import com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * ViewModel creation implementation
 */
@Module
abstract class ViewModelModule {

    /**
     * Screens that ask for ViewModelProvider.Factory get ViewModelFactory through this binding.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory


    @Binds
    @IntoMap
    @ViewModelKey(ApplicationFeedbackViewModel::class)
    abstract fun applicationFeedbackViewModel(viewModel: ApplicationFeedbackViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(TakeMeHomeSettingsViewModel::class)
    abstract fun takeMeHomeSettingsViewModel(viewModel: TakeMeHomeSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DocumentScannerViewModel::class)
    abstract fun documentScannerViewModel(viewModel: DocumentScannerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DocumentListViewModel::class)
    abstract fun documentListViewModel(viewModel: DocumentListViewModel): ViewModel

}
