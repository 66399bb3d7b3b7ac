/*
 * Holds one described, rated item inside a Topics entry; both fields are nullable and default to
 * null.
 */
package com.jaldazo.core.data.models.feedback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Metrics(
    @SerializedName("description")
    var description:String? = null,
    @SerializedName("rating")
    var rating: Int? = null,
): Serializable
