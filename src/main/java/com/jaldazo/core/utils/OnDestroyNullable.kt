package com.jaldazo.core.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a value for a fragment and sets it back to null when the fragment's view is destroyed, so
 * views, bindings and adapters do not outlive the view. With an [initializer], a read of the empty
 * value creates a new one; without it, a read before the value is set (or after the view is
 * destroyed) throws IllegalStateException.
 */
class OnDestroyNullable<T : Any>(
    fragment: Fragment,
    private val initializer: (() -> T)?
) : ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Each new view gets its own observer that clears the value when that view goes.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            value = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        value?.let { return it }
        val created = initializer?.invoke()
            ?: throw IllegalStateException("${property.name} is read while it is not set")
        value = created
        return created
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
