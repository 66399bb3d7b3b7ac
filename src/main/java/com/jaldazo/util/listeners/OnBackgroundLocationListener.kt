package com.jaldazo.util.listeners

/**
 * Interface for receiving messages about whether we have already received or denied access
 * for background permissions
 */
interface OnBackgroundLocationListener {
    /**
     * Called when background location access is already granted; onDenied is called when it is
     * refused.
     */
    fun onSuccess()
    fun onDenied()
}
