/*
 * Three outcomes of a reefer temperature notification, with no attached values.
 */
package com.jaldazo.models.tracking

enum class ReeferTempNotificationStatus {
    SUCCESSFUL,
    NOT_NEEDED,
    NO_LOCATION
}
