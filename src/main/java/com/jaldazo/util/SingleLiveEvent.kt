package com.jaldazo.util

import androidx.annotation.MainThread
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * A [MutableLiveData] class that delivers each event to an observer
 * only once.
 *
 * @param T represents the type of data to be passed
 */
@StabilityInferred(parameters = 0)
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * This is set by every setValue and cleared by the first observer wrapper that sees it, so
     * each value reaches only one observer.
     */
    private val pendingDelivery = AtomicBoolean(false)

    /**
     * Triggers an event to be delivered to the observers.
     */
    @MainThread
    fun call() {
        // The event is sent as null, so observers must accept a null value.
        value = null
    }

    companion object {
        private const val logTag: String = "SingleLiveEvent"
    }

    /**
     * Attaches an observer to the lifecycle owner of the current fragment.
     *
     * @param owner    The lifecycle owner.
     * @param observer The observer to notify when data changes.
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This only logs a warning. With several observers, whichever wrapper runs first takes the
        // event and the others receive nothing.
        if (hasActiveObservers()) {
            Timber.tag(logTag).w("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { value ->
            if (pendingDelivery.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    /**
     * Updates value of pendingDelivery.
     *
     * @param value The value to be notified to an observer.
     */
    @MainThread
    public override fun setValue(value: T?) {
        // The flag must be set before super.setValue, because that call dispatches to active
        // observers straight away. Setting it later would make them skip the event.
        pendingDelivery.set(true)
        super.setValue(value)
    }

}
