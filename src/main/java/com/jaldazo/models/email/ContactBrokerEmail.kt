/*
 * Holds the fields of a message about a posted load: who is asking, how to reach them, the
 * broker's address, and the pickup and drop places and dates. Gson maps each property to the JSON
 * key of the same name, and Serializable lets the object go through Java serialization.
 */
package com.jaldazo.models.email

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so an empty instance can be built: the two ids start at 0 and
 * every text field at null.
 */
class ContactBrokerEmail(
    @SerializedName("poNumber") var poNumber: Int = 0,
    @SerializedName("postId") var postId: Int = 0,
    @SerializedName("contactName") var contactName: String? = null,
    @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @SerializedName("emailAddress") var emailAddress: String? = null,
    @SerializedName("comments") var comments: String? = null,
    @SerializedName("brokerEmail") var brokerEmail: String? = null,
    @SerializedName("pickDate") var pickDate: String? = null,
    @SerializedName("pickCity") var pickCity: String? = null,
    @SerializedName("pickState") var pickState: String? = null,
    @SerializedName("dropDate") var dropDate: String? = null,
    @SerializedName("dropCity") var dropCity: String? = null,
    @SerializedName("dropState") var dropState: String? = null
) : Serializable
