/*
 * Describes a dynamic link record for Gson, holding link type, poNumber, phone number, click
 * state, push registration, platform, app and associated entity.
 */
package com.jaldazo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class DynamicLink(

        @field:SerializedName("rowId")
        var rowId: Int = 0,

        @field:SerializedName("dynamicLinkTypeId")
        var dynamicLinkTypeId: Int = 0,

        @field:SerializedName("poNumber")
        var poNumber: Int = 0,

        @field:SerializedName("phoneNumber")
        var phoneNumber: String? = null,

        @field:SerializedName("urlClicked")
        var isUrlClicked: Boolean = false,

        @field:SerializedName("pushRegistrationId")
        var pushRegistrationId: Int? = 0,

        @field:SerializedName("operatingSystem")
        var operatingSystem: String? = null,

        @field:SerializedName("mobileApp")
        var mobileAppId: Int = 0,

        @field:SerializedName("appVersion")
        var appVersion: String? = null,

        @field:SerializedName("associatedEntityId")
        var orderId: Int? = null
) : Serializable
