/*
 * Holds one workflow question as read from JSON through Gson's SerializedName keys, and is
 * Serializable so a whole question can be passed as one object. It carries the prompt, type, UI
 * state, possible responses and the chosen answer, and can turn a date-time answer into a shorter
 * display form.
 */
package com.jaldazo.core.data.models.myLoads.workflow

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.myLoads.Commodity
import com.jaldazo.core.data.models.myLoads.LoadStop
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

data class WorkflowQuestion(

    @SerializedName("id") var id: Int = 0,

    @SerializedName("descendants") var descendants: ArrayList<Descendant>? = null,

    @SerializedName("questionName")
    var questionName: String = "",

    @SerializedName("questionType") var questionType: String = "datetime",
    @SerializedName("style") var style: String? = null,
    @SerializedName("header") var header: String = "",
    @SerializedName("questionText") var questionText: String = "",
    @SerializedName("nextStop") var nextStop: LoadStop = LoadStop(),

    @SerializedName("commodities") var commodities: ArrayList<Commodity> = arrayListOf(),
    @SerializedName("docTypeId") var documentTypeId: Int = 3,

    @SerializedName("selectedAnswer") var selectedAnswer: String? = null,

    @SerializedName("uiState") var uiState: String = "inactive",

    @SerializedName("availableResponses")
    var availableResponses: ArrayList<AvailableResponse>? = null,

    var completed: Boolean = false,

    ) : Serializable {


  fun displayedDateTime(): String? {
    var localDateTime = selectedAnswer

    try {
      // Parses the answer with the device's default locale and re-formats it with the UK locale,
      // so "03/14/2024 2:05 PM" becomes "Mar 14, 2:05" plus the UK am/pm marker, dropping the
      // year.
      val date = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.getDefault()).parse(selectedAnswer!!)
      localDateTime = SimpleDateFormat("MMM d, h:mm a", Locale.UK).format(date)
    } catch (ex: Exception) {}

    return localDateTime
  }
}
