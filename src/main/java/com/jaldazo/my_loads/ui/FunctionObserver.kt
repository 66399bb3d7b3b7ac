/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function, so
 * two wrappers of the same function compare equal.
 */
package com.jaldazo.my_loads.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*
Adapts a function to a LiveData Observer.
*/
private class FunctionObserver<T>(private val function: (T) -> Unit) :
    FunctionAdapter,
    Observer<T> {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with the same delegate function.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
