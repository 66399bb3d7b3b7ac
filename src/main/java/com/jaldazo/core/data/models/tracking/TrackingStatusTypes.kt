/*
 * Lists tracking states, each tied to the integer code held in TrackingStatus.status; the codes
 * are not contiguous.
 */
package com.jaldazo.core.data.models.tracking

enum class TrackingStatusTypes(val value: Int) {

    WAITING_FOR_APPROVAL(1),
    SUCCESSFUL_TRACKING(2),
    ISSUE_WITH_TRACKING(3),
    STOPPED_BY_DRIVER(4),
    COMPLETED(5),
    ACCEPTED(6),
    NOT_MOVING(27),
    DRIVER_DECLINED_TRACKING(30);
}
