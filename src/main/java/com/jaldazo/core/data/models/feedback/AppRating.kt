/*
 * Carries an app rating and written review for JSON via Gson; operatingSystem defaults to the
 * device API level read at construction, e.g. "Android 34" on API 34.
 */
package com.jaldazo.core.data.models.feedback

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AppRating(
    @SerializedName("rating")
    var rating: Int = 0,

    @SerializedName("review")
    var review: String = "",

    @SerializedName("userName")
    var userName: String? = null,

    @SerializedName("operatingSystem")
    var operatingSystem: String = "Android ${Build.VERSION.SDK_INT}",
    @SerializedName("appId")
    var appId: Int = 3,
    @SerializedName("appVersion")
    var appVersion: String = ""
):Serializable
