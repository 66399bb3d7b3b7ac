package com.jaldazo.analytics

/**
 * Returns the value of this event concatenated with the value of the given event
 */
operator fun AnalyticsEvents.plus(event: AnalyticsEvents) = value + event.value
