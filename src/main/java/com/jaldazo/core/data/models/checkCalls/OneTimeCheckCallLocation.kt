/*
 * Holds one location fix: coordinates, capture time in milliseconds, optional accuracy.
 */
package com.jaldazo.core.data.models.checkCalls

data class OneTimeCheckCallLocation(
    var latitude: Double,
    var longitude: Double,
    var timeInMillis: Long,
    var accuracy: Float? = null,
)
