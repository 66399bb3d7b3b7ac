/*
 * Carries a user's rating and review for Gson serialization. The operating system and app id are
 * filled in when each instance is constructed.
 */
package com.jaldazo.models

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Model class for user review and rating.
 */
class AppRating : Serializable {

    @SerializedName("rating")
    var rating = 0

    @SerializedName("userName")
    var userName: String? = null

    @SerializedName("review")
    var review = ""

    @SerializedName("operatingSystem")
    var operatingSystem = ""

    @SerializedName("appVersion")
    var appVersion = ""

    @SerializedName("appId")
    var appId = 0

    /**
     * operatingSystem becomes, for example, "Android 33" on API level 33, and appId is set to 3,
     * replacing the field default of 0.
     */
    init {
        operatingSystem = "Android " + Build.VERSION.SDK_INT
        appId = 3
    }
}
