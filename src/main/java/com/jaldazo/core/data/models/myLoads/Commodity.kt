/*
 * Commodity line of a load, parsed by Gson from either lower- or upper-case keys, with null-safe
 * display getters for quantity and unit.
 */
package com.jaldazo.core.data.models.myLoads

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Commodity(
    @SerializedName("rowID")
    var rowID: Int = 0,

    @SerializedName(value = "quantity", alternate = ["Quantity"])
    var quantity: String? = "",

    @SerializedName(value = "unitDescription", alternate = ["UnitDescription"])
    var unitDescription: String? = "",

    @SerializedName(value = "commodityDescription", alternate = ["CommodityDescription"])
    var commodityDescription: String? = "",

    @SerializedName("notes")
    var notes: String? = "",
) : Serializable {
    /**
     * A JSON null overrides the default, so orEmpty returns an empty string instead.
     */
    fun getQuantityDisplay(): String = quantity.orEmpty()
    fun getUnitDisplay(): String = unitDescription.orEmpty()
}
