/*
 * Describes one stored document whose Gson-mapped fields feed derived display properties. Each
 * display getter first returns a non-empty value stored earlier. Otherwise it builds one from
 * documentId or dateEntered and may store it in a private backing value. dateDisplayInMilliseconds
 * reads documentDateDisplay, so reading it can fill that cached date first.
 */
package com.jaldazo.core.data.models.documentCapture

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.utils.CoreCommonUtils
import java.io.Serializable
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class ICabDocument(

    @SerializedName("categoryID")
    var categoryId: Int = 0,

    @SerializedName("dateEntered")
    var dateEntered: String? = "",

    @SerializedName("documentFileName")
    var documentFileName: String = "",

    @SerializedName("documentID")
    var documentId: Int = 0,

    @SerializedName("processedID")
    var processedId: Int = 0

) : Serializable {

    private var documentTypeDisplayValue: String? = null

    // Known document ids are remembered; the unspecified fallback is not
    var documentTypeDisplay: String
        get() {
            val current = documentTypeDisplayValue
            if (!current.isNullOrEmpty()) {
                return current
            }
            // Example: documentId 179 stores "Final Payment Paperwork", and later reads return it
            // even if documentId changes; an unknown id such as 6 is mapped again on each read.
            return when (documentId) {
                4 -> "Rate Confirmation".also { documentTypeDisplayValue = it }
                5 -> "Fuel Advance or Loaded BOL".also { documentTypeDisplayValue = it }
                179 -> "Final Payment Paperwork".also { documentTypeDisplayValue = it }
                283 -> "Lumper Receipt".also { documentTypeDisplayValue = it }
                else -> "Unspecified Document Type"
            }
        }
        set(value) {
            documentTypeDisplayValue = value
        }

    private var documentDateDisplayValue: String? = null

    // Without an explicit display date, the Eastern time formatted form of dateEntered is kept as the display date
    var documentDateDisplay: String
        get() {
            val current = documentDateDisplayValue
            if (!current.isNullOrEmpty()) {
                return current
            }
            // The result is kept in documentDateDisplayValue, and dateEntered keeps its original value.
            return if (dateEntered.isNullOrEmpty()) {
                "N/A"
            } else {
                // Throws NullPointerException below if the formatter returns null; the "N/A"
                // result is never stored, so it is rechecked after dateEntered is filled.
                val formattedDate =
                    CoreCommonUtils.getEasternTimeZoneFormattedDate("MM/dd/yy hh:mm aa", dateEntered!!)
                documentDateDisplayValue = formattedDate
                formattedDate!!
            }
        }
        set(value) {
            documentDateDisplayValue = value
        }

    var documentStatusDisplay: String = "Received"
        get() {
            // The setter stores raw text, so " Received " reads as "Received".
            return field.trim()
        }

    var sessionId: Long? = null

    val dateDisplayInMilliseconds : Long
        get() {
            // Uses the display pattern with the JVM default time zone, and parses the display
            // string rather than dateEntered.
            val sdf: DateFormat = SimpleDateFormat("MM/dd/yy hh:mm aa", Locale.US)
            return try {
                sdf.parse(this.documentDateDisplay)?.time!!
            } catch (e: ParseException) {
                e.printStackTrace()
                0
            }
        }
}
