/*
 * Model for a load quote that Gson maps to and from JSON through the SerializedName keys, and that
 * can be Java-serialized. The ids and the counter default to 0, and most text fields default to
 * null.
 */
package com.jaldazo.models.loadQuote

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The Kotlin property contactName travels as the JSON key "name". Of the strings, only comments is
 * non-null, and it defaults to empty.
 */
class SaveLoadQuote(
    @SerializedName("rowId")
    var rowId: Int = 0,

    @SerializedName("postId")
    var postId: Int = 0,

    @SerializedName("recordCounter")
    var recordCounter: Int = 0,

    @SerializedName("name")
    var contactName: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("rate")
    var rate: Int = 0,

    @SerializedName("brokerEmail")
    var brokerEmail: String? = null,

    @SerializedName("originCity")
    var originCity: String? = null,

    @SerializedName("originState")
    var originState: String? = null,

    @SerializedName("destCity")
    var destCity: String? = null,

    @SerializedName("destState")
    var destState: String? = null,

    @SerializedName("loadDate")
    var loadDate: String? = null,

    @SerializedName("comments")
    var comments: String = ""
) : Serializable
