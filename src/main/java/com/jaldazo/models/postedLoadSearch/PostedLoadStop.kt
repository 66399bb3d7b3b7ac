/*
 * Models one pickup or drop stop, either read by Gson or built from a PostedLoadPlace plus date
 * and time strings. PostedLoad.postedLoadStops later fills cityState, formattedStopNumber and
 * stopTypeId, which have no serialized names.
 */
package com.jaldazo.models.postedLoadSearch

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

// consolidate the pick/drop spec into a single stop type
    class PostedLoadStop : Serializable {

        constructor(
            postedLoadPlace: PostedLoadPlace?,
            date: String?,
            time: String?
        ) {
            // With a null place every field keeps its empty default; a non-null place must have
            // city, stateCode and zipCode set, or the !! operators throw.
            if (postedLoadPlace != null) {
                city = postedLoadPlace.city!!
                state = postedLoadPlace.stateCode!!
                postalCode = postedLoadPlace.zipCode!!
                appointmentDate = if (date.isNullOrEmpty()) {
                    "--"
                } else {
                    date
                }
                // The time must parse as HH:mm:ss; for example, 14:30:00 becomes Appt 14:30, while
                // 00:00:00 counts as no appointment and shows --.
                appointmentTime = if (time.isNullOrEmpty()) {
                    "--"
                } else {
                    try {
                        val format = SimpleDateFormat("HH:mm:ss", Locale.US)
                        val parsedTime = format.parse(time)
                        val formattedTime =
                            SimpleDateFormat("HH:mm", Locale.US).format(parsedTime)
                        if (parsedTime == format.parse("00:00:00")) {
                            "--"
                        } else {
                            "Appt $formattedTime"
                        }

                    } catch (e: Exception) {
                        // A time that fails to parse is reported to Crashlytics instead of being
                        // thrown, and the stop shows --.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        "--"
                    }
                }
            }
        }

        @SerializedName("postalCode")
        var postalCode = ""

        @SerializedName("city")
        var city = ""

        @SerializedName("state")
        var state = ""

        @SerializedName("appointmentDate")
        var appointmentDate = ""

        @SerializedName("appointmentTime")
        var appointmentTime = ""

        var cityState = ""

        var formattedStopNumber = ""

        var stopTypeId = 0

        val formattedStopLocation: String
            get() = "$cityState $postalCode"
    }
