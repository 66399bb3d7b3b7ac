/*
 * Builds ViewModels for ViewModelProvider by looking up the requested class in a map of providers
 * that Dagger injects.
 */
package com.jaldazo.di

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Suppress("UNCHECKED_CAST")
@Singleton
@StabilityInferred(parameters = 0)
class ViewModelFactory @Inject constructor(
    private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) :
    ViewModelProvider.Factory {

    /**
     * The lookup matches the exact class, and every call invokes the provider's get, so whether
     * the instance is new depends on that provider's binding.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModels[modelClass]?.get() as T
}
