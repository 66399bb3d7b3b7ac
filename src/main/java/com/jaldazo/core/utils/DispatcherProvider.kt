/*
 * Returns the standard kotlinx Dispatchers from default methods, so an implementer inherits all
 * four and can override any single one to use a different dispatcher.
 */
package com.jaldazo.core.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatcher provider that gives access to coroutine dispatchers.
 */
interface DispatcherProvider {
    fun main(): CoroutineDispatcher = Dispatchers.Main
    fun default(): CoroutineDispatcher = Dispatchers.Default
    fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
