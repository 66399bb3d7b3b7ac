/*
 * Pairs a topic's description and comment with its Metrics; metrics has no default and must be a
 * java.util.ArrayList.
 */
package com.jaldazo.core.data.models.feedback

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class Topics(
    @SerializedName("description")
    var description:String? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("metrics")
    var metrics: ArrayList<Metrics>
): Serializable
