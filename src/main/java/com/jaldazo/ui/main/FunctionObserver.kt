package com.jaldazo.ui.main

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to a function; two such observers are equal when they wrap the same function.
 */
internal class FunctionObserver<S>(private val function: (S) -> Unit) : Observer<S>, FunctionAdapter {
    override fun onChanged(value: S) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that is also a FunctionAdapter with the same wrapped function, so a new
     * wrapper equals the registered one.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
