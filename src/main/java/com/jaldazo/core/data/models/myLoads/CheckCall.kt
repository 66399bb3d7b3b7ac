/*
 * Room entity, stored in CheckCallTable, and Gson-serializable record of a check call; it takes
 * its location from a TQLLocation and builds display strings for place, date, time and
 * temperature. Fields marked @Ignore are left out of the table but still map to JSON keys, so
 * callDate, sCallDate and callTime exist only on deserialized instances, and the date and time
 * getters fall back to timeCreated when callDate is empty.
 */
package com.jaldazo.core.data.models.myLoads

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.checkCalls.CheckCallType
import com.jaldazo.core.data.models.common.TQLLocation
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Entity(tableName = "CheckCallTable")
data class CheckCall(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @SerializedName("phoneNumber") @Expose var phoneNumber: Long = 0,
    @SerializedName("poNumber") var poNumber: Int = 0,
    @Ignore @SerializedName("status") var status: String = "",
    @Ignore @SerializedName("sCallDate") var sCallDate: String = "",
    @Ignore @SerializedName("callDate") var callDate: String = "",
    @Ignore @SerializedName("callTime") var callTime: String = "",
    @SerializedName("city") var city: String = "",
    @SerializedName("state") var state: String = "",
    @SerializedName("temperature") var temperature: String? = null,
    @SerializedName("remarks") var remarks: String = "",
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @Ignore @SerializedName("source") var source: String? = null,
    @SerializedName("checkCallType") @Expose var checkCallType: CheckCallType = CheckCallType.DRIVER_DEFINED,
    var zipCode: String? = null,
    var timeCreated: Date = Calendar.getInstance().time
) : Serializable {
  val cityState: String
    get() {
      // City "Austin" with empty state gives "Austin"; both filled gives "Austin, TX"; both empty
      // gives the empty state.
      return if (city.isEmpty()) state else if (state.isEmpty()) city else "$city, $state"
    }

  fun setLocation(location: TQLLocation) {
    city = location.city ?: ""
    state = location.stateCode ?: ""
    latitude = location.latitude.toDouble()
    longitude = location.longitude.toDouble()
    zipCode = location.zipCode ?: ""
  }

  fun getDateString(): String {
    // With empty callDate, formats timeCreated in US locale, for example 03/07/24; otherwise
    // returns sCallDate unchanged.
    return if (callDate.isEmpty()) {
      val c = Calendar.getInstance()
      c.timeInMillis = timeCreated.time
      val sdf = SimpleDateFormat("MM/dd/yy", Locale.US)
      sdf.format(c.time)
    } else {
      sCallDate
    }
  }

  fun getTimeString(): String {
    return if (callDate.isEmpty()) {
      val c = Calendar.getInstance()
      c.timeInMillis = timeCreated.time
      // Twelve-hour clock with a marker, for example 02:05 PM.
      val sdf = SimpleDateFormat("hh:mm aa", Locale.US)
      sdf.format(c.time)
    } else {
      callTime
    }
  }

  fun getFormattedTemperature(): String {
    // Temperature " 72 " becomes "72 ℉"; null gives "N/A".
    return temperature?.let { "${it.trim()} \u2109" } ?: "N/A"
  }

  fun getRemarksVisibility(): Boolean {
    // True means remarks are empty.
    return remarks.isEmpty()
  }
}
