/*
 * Builds one stop of a posted load from a place and raw date and time strings, turning them into
 * display text. The constructor copies the place fields and formats the appointment. cityState,
 * formattedStopNumber and stopTypeId are left for the caller, and getFormattedStopLocation reads
 * cityState.
 */
package com.jaldazo.core.data.models.postedLoadSearch

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import com.jaldazo.support.support.DateUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PostedLoadStop(postedLoadPlace: PostedLoadPlace?, date: String?, time: String?):Serializable {
    @SerializedName("postalCode")
    var postalCode: String = ""
    @SerializedName("city")
    var city: String = ""
    @SerializedName("state")
    var state: String = ""
    /**
     * Gson fills this from the "appointmentTime" key, while the formatted time goes in
     * appointmentTime, which maps to "appointment".
     */
    @SerializedName("appointmentTime")
    var appointmentTimeOld: String = ""
    @SerializedName("appointmentDate")
    var appointmentDate: String = ""
    @SerializedName("appointment")
    var appointmentTime: String = ""
    @SerializedName("loadNote")
    var notes: String = ""

    var cityState: String = ""
    var formattedStopNumber: String = ""
    var stopTypeId: Int = 0

    /**
     * Runs only with a non-null place; otherwise every string stays empty rather than "--".
     */
    init {
        if (postedLoadPlace != null) {
            city = postedLoadPlace?.city ?: ""
            state = postedLoadPlace?.stateCode ?: ""
            postalCode = postedLoadPlace?.zipCode ?: ""
            // A null or empty date shows as "--".
            appointmentDate = if (date.isNullOrEmpty()) "--" else DateUtils.getFormattedDateString("EEE, MMM d, yyyy", date)
            var tempTime = "--"
            if (!time.isNullOrEmpty()) {
                // Parses an "HH:mm:ss" time with US rules and reprints it as HH:mm in the device
                // locale, so "14:30:05" becomes "14:30". If parsing fails, the error is sent to
                // Crashlytics and "--" is kept.
                try {
                    var timeFormat: SimpleDateFormat
                    timeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
                    val date: Date? = timeFormat.parse(time)
                    timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    tempTime = timeFormat.format(date)
                } catch (e: Exception) {
                     FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            appointmentTime = tempTime
        }
    }

    /**
     * City and state shorter than 18 characters share a line with the postal code;
     * longer ones put the postal code on the next line.
     */
    fun getFormattedStopLocation() = if (cityState.length < 18) cityState + " " + postalCode else "$cityState \n$postalCode"
}
