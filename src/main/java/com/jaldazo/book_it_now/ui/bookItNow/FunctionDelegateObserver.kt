package com.jaldazo.book_it_now.ui.bookItNow

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver<in Type>(private val function: (Type?) -> Unit) : Observer<Type>,
    FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hash follow the wrapped function, so a separately created wrapper around the
     * same function matches one already registered, for example when removing an observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Type?) {
        function(value)
    }
}
