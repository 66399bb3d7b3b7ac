package com.jaldazo.core.utils

/**
 * Dispatcher provider for production use. Gives access to coroutine dispatchers.
 */
class DefaultDispatcherProvider : DispatcherProvider
