package com.jaldazo.core.data.models.checkCalls

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.support.support.DateUtils
import java.io.Serializable
import java.util.Date

@Entity(tableName = "TrackingEventsTable")
open class LoadTrackingEvent constructor(

    @PrimaryKey(autoGenerate = true)
    var trackingEventId: Long = 0,

    var dynamicLinkRowId: String? = null,

    @SerializedName("loadTrackingOrderId")
    @ColumnInfo(name = "LoadTrackingOrderId")
    var loadTrackingOrderId: Int = 0,

    @SerializedName("poNumber")
    @ColumnInfo(name = "PONumber")
    var poNumber: Int = 0,

    @SerializedName("trackingSource")
    @ColumnInfo(name = "TrackingSource")
    var trackingSource: Int = 0,

    @SerializedName("startDateTime")
    @ColumnInfo(name = "StartDateTime")
    var startDateTime: String? = null,

    @SerializedName("endDateTime")
    @ColumnInfo(name = "EndDateTime")
    var endDateTime: String? = null,

    @SerializedName("isTrackingAllowed")
    @ColumnInfo(name = "IsTrackingAllowed")
    var isTrackingAllowed: Boolean = true,

    @SerializedName("trackingIntervalMinutes")
    @ColumnInfo(name = "TrackingIntervalMinutes")
    var trackingIntervalMinutes: Int = 60,

    @SerializedName("isTrackingSuspended")
    @ColumnInfo(name = "IsTrackingSuspended")
    var isTrackingSuspended: Boolean = true,

    var timeStarted: Long? = null,

    var timeStopped: Long? = null,

    var trailerId: Int = 0,

    var loadDate: Date? = null,

    /**
     *  Time when the dynamic link was clicked
     */
    var timeLinkClicked: Long? = null,

    ) : Serializable {

    fun getStartDate() = startDateTime?.let { CoreCommonUtils.convertStringDateTimeToFullServerDateHMS2(it) }

    fun getEndDate() = endDateTime?.let { CoreCommonUtils.convertStringDateTimeToFullServerDateHMS2(it) }

    /**
     * A missing end date counts as not ended, so this yields false rather than null.
     */
    fun hasEnded() = getEndDate()?.let { CoreCommonUtils.getCurrentDateTime().after(it) } ?: false

    fun getFormattedStartDate(): String {
        return if (startDateTime.isNullOrEmpty()) {
            "N/A"
        } else {
            // The empty check above guarantees startDateTime is non-null when the !! runs.
            DateUtils.getFormattedDateString("EEE, MMM dd, yyyy", startDateTime!!)
        }
    }

    /**
     *  True when the current load and tracking has started, false if the tracking event is in the future,
     *  null if there is no start date available
     */
    fun isCurrentLoad() = getStartDate()?.before(CoreCommonUtils.getCurrentDateTime())

    /**
     * Unlike isCurrentLoad, a missing start date gives false instead of null.
     */
    fun isFutureLoad() = getStartDate()?.let { CoreCommonUtils.getCurrentDateTime().before(it) } ?: false

    /**
     * Needs some stamp present, not both zero, and no nonzero stop stamp: started=500,
     * stopped=null gives true; started=500, stopped=900 gives false; both 0 gives false.
     */
    fun isTrackingLocally() = (timeStarted != null || timeStopped != null) && !(timeStarted == 0L && timeStopped == 0L) && (timeStopped == null || timeStopped == 0L)

    fun isTrackingPermitted(): Boolean {
        // Tracking also counts as not permitted once the end date has passed, even when both flags
        // allow it.
        return isTrackingAllowed && !isTrackingSuspended && !hasEnded()
    }

    /**
     * Copies only the server-mapped fields except poNumber; the key, poNumber, local timestamps,
     * trailerId, loadDate and link fields keep their stored values.
     */
    fun updateTrackingEvent(trackingEvent: LoadTrackingEvent) {
        loadTrackingOrderId = trackingEvent.loadTrackingOrderId
        trackingSource = trackingEvent.trackingSource
        startDateTime = trackingEvent.startDateTime
        endDateTime = trackingEvent.endDateTime
        isTrackingAllowed = trackingEvent.isTrackingAllowed
        trackingIntervalMinutes = trackingEvent.trackingIntervalMinutes
        isTrackingSuspended = trackingEvent.isTrackingSuspended
    }
}
