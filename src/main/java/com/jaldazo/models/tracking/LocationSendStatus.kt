/*
 * Outcomes and waiting states of a location send, each carrying a fixed string in status that can
 * differ from its name, as FAILED_TO_VERIFY_LOCATION shows.
 */
package com.jaldazo.models.tracking

enum class LocationSendStatus(val status: String) {
    SUCCESSFUL("success"),
    NETWORK_FAILED("networkFailed"),
    NO_ACCESS("noAccess"),
    BEFORE_START_TIME("beforeStartTime"),
    FAILED_TO_SEND("failedToSend"),
    LOCATION_FOUND("locationFound"),
    FAILED_TO_VERIFY_LOCATION("locationError"),
    WAITING_FOR_LOCATION("waitingForLocation"),
    TRACKING_STOPPED("trackingStopped"),
    WAITING_FOR_APPROVAL_STOP("waitingForApprovalStop");
}
