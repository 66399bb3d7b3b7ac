/*
 * Holds the posted loads from a search together with the server's row and posting counts, and
 * splits the loads into two lists by whether bookItNowRate is null.
 */
package com.jaldazo.models.postedLoadSearch

import android.content.res.Resources
import com.google.gson.annotations.SerializedName
import com.jaldazo.R
import java.io.Serializable

class PostedLoadResponse(
    @field:SerializedName("postedLoads") var postedLoads: ArrayList<PostedLoad> = ArrayList(),
    @field:SerializedName("rowId") var rowId: Int = 0,
    @field:SerializedName("totalPostingsCount") var totalPostingsCount: Int = 0,
    @field:SerializedName("totalBookItNowPostings") var totalBookItNowPostingsCount: Int = 0
) : Serializable{


    // loads without a book-it-now rate
    val standardLoadList: List<PostedLoad>
        get() = postedLoads.filter { it.bookItNowRate == null }.toList()


    // loads that have a book-it-now rate
    val bookItNowLoadList: List<PostedLoad>
        get() = postedLoads.filter { it.bookItNowRate != null }.toList()


    /**
     * The plural form is chosen by totalPostingsCount, the count sent by the server rather than
     * postedLoads.size, and that count is also passed as the format argument.
     */
    fun numberOfResultsLabel(resources: Resources): String =
        resources.getQuantityString(R.plurals.search_results, totalPostingsCount, totalPostingsCount)
}
