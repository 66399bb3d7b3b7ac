/*
 * Wraps a lambda as an Observer whose equals and hashCode come from the wrapped function, so two
 * wrappers around the same function instance compare equal and hash alike.
 */
package com.jaldazo.book_it_now.ui.bookItNow

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver<Type>(private val function: (Type?) -> Unit) : Observer<Type>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Type) {
        function(value)
    }
}
