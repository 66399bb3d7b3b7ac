package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter that converts a Kotlin lambda or function reference into a LiveData [Observer].
 *
 * @param function The function to invoke on LiveData changes, receiving the new value as parameter.
 */
class FunctionObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two adapters wrapping the same function compare equal, so removing a new adapter for
        // that function from LiveData removes the one already registered.
        return other is Observer<*> && other is FunctionAdapter && (functionDelegate == other.functionDelegate)
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)
}
