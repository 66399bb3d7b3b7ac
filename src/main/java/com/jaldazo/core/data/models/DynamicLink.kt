/*
 * Holds one dynamic link record that Gson fills from JSON through the SerializedName keys, and
 * that can pass as a Serializable value. Every field has a default, so a no-argument instance
 * exists.
 */
package com.jaldazo.core.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An empty or null externalId counts as unset: with rowId 42, currentRowId gives "42".
 */
data class DynamicLink(
    @SerializedName("rowId") var rowId: Int = 0,
    @SerializedName("externalId")var externalId: String? = "",
    @SerializedName("dynamicLinkTypeId") var dynamicLinkTypeId: Int = 0,
    @SerializedName("poNumber") var poNumber: Int = 0,
    @SerializedName("urlClicked") var isUrlClicked: Boolean = false,
    @SerializedName("pushRegistrationId") var pushRegistrationId: Int? = 0,
    @SerializedName("operatingSystem") var operatingSystem: String? = null,
    @SerializedName("mobileApp") var mobileAppId: Int = 0,
    @SerializedName("appVersion") var appVersion: String? = null,
    @SerializedName("associatedEntityId") var orderId: Int? = null,
) : Serializable {
    // Prefers the external id when it is set, otherwise falls back to the row id
    val currentRowId: String
        get() = externalId?.takeIf {it.isNotEmpty()} ?: rowId.toString()
}
