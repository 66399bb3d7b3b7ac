/*
 * Carries a posted-load search result: the loads list, a row id and posting totals, each
 * defaulting to empty or zero when missing.
 */
package com.jaldazo.core.data.models.postedLoadSearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostedLoadResponse (
        @SerializedName("postedLoads") var postedLoads: ArrayList<PostedLoad> = ArrayList(),
        @SerializedName("rowId") var rowId: Int = 0,
        @SerializedName("totalPostingsCount") var totalPostingsCount: Int = 0,
        @SerializedName("totalBookItNowPostings") var totalBookItNowPostingsCount: Int = 0
): Serializable
