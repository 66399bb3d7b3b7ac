/*
 * Stores a nullable city and state code and builds a display label from them, with the city
 * title-cased word by word before it is joined to the state code.
 */
package com.jaldazo.core.data.models.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

open class CityState(
    @SerializedName(value = "stateCode")
    var stateCode: String? = "",
    @SerializedName(value = "city")
    var city: String? = ""
) : Serializable {

    /**
     * formats city to capitalize all words
     */
    fun formatCity(): String {
        if (city.isNullOrEmpty()) {
            return ""
        }

        // Lowercasing first makes 'NEW YORK' come out as 'New York'. Splitting on single spaces
        // keeps empty pieces for repeated spaces, and the join puts that spacing back unchanged.
        val citySplit = city!!.lowercase(Locale.US).split(" ")

        return citySplit.joinToString(" ") { str ->
            if (str.isNotEmpty()) {
                // Only capitalize the first character of each word
                if (Character.isLowerCase(str[0])) {
                    // Title-casing uses the device's default locale, while the lowercasing above
                    // uses Locale.US.
                    str[0].titlecase(Locale.getDefault()) + str.substring(1)
                } else {
                    str[0].toString() + str.substring(1)
                }
            } else {
                str
            }
        }
    }

    /**
     * returns formatted cityState string
     */
    val cityState: String get() {
        val cityString = formatCity()

        // For example, city 'san diego' with state 'CA' gives 'San Diego, CA', an empty city gives
        // just 'CA', and both empty gives an empty string.
        return if (cityString.isNotEmpty()) {
            if (!stateCode.isNullOrEmpty()) {
                "$cityString, $stateCode"
            } else cityString
        } else if (!stateCode.isNullOrEmpty()) {
            stateCode!!
        } else {
            ""
        }
    }
}
