package com.jaldazo.core.data.models.myLoads.workflow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/*
* A data class for the Stops Statuses
*
* */
data class Statuses(
    @SerializedName("statuses")
    var statuses: ArrayList<StopStatuses> = arrayListOf<StopStatuses>()
) : Serializable
