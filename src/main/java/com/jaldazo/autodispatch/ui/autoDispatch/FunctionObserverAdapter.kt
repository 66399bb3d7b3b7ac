/*
 * Equality and hashCode follow the wrapped lambda, so two adapters around the same lambda instance
 * compare equal and hash alike.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter so a bare `(T) -> Unit` lambda can be used with
 * [androidx.lifecycle.LiveData.observe].
 */
internal class FunctionObserverAdapter<T>(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) = function(t)

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, not only
     * instances of this class.
     */
    override fun equals(other: Any?) = other is Observer<*> &&
        other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
