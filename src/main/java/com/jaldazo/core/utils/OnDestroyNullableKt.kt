@file:JvmName("OnDestroyNullableKt")

package com.jaldazo.core.utils

import androidx.fragment.app.Fragment

/**
 * Creates a new instance of OnDestroyNullable.
 */
fun <T : Any> Fragment.onDestroyNullable(initializer: (() -> T)? = null):
    OnDestroyNullable<T> =
    OnDestroyNullable(this, initializer)
