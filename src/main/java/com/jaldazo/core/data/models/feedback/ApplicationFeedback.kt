/*
 * Packages whole-application feedback as Topics, each with its own Metrics, for Gson
 * serialization.
 */
package com.jaldazo.core.data.models.feedback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * applicationVersion, topics and operatingSystemVersion have no defaults, so every construction
 * must pass them.
 */
class ApplicationFeedback (
    @SerializedName("applicationName")
    var applicationName: String = "Carrier Dashboard",
    @SerializedName("applicationVersion")
    var applicationVersion: String,
    @SerializedName("topics")
    var topics: List<Topics>,
    @SerializedName("operatingSystem")
    var operatingSystem: String = "Android",
    @SerializedName("operatingSystemVersion")
    var operatingSystemVersion: String,
): Serializable
