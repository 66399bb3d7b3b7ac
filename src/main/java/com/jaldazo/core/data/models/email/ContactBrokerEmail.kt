/*
 * Holds the details of a contact-broker email as a Gson-mapped data class. Each property has
 * @field:SerializedName, so Gson reads and writes its backing field under that JSON key. Being
 * java.io.Serializable, instances can also go through Java serialization.
 */
package com.jaldazo.core.data.models.email

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a var with a default, so a no-argument constructor exists; poNumber and postId
 * default to 0, and the strings to null, which Gson leaves out of its output by default.
 */
data class ContactBrokerEmail(

	@field:SerializedName("poNumber")
	var poNumber: Int = 0,

	@field:SerializedName("postId")
	var postId: Int = 0,

	@field:SerializedName("contactName")
	var contactName: String? = null,

	@field:SerializedName("phoneNumber")
	var phoneNumber: String? = null,

	@field:SerializedName("emailAddress")
	var emailAddress: String? = null,

	@field:SerializedName("comments")
	var comments: String? = null,

	@field:SerializedName("brokerEmail")
	var brokerEmail: String? = null,

	@field:SerializedName("pickDate")
	var pickDate: String? = null,

	@field:SerializedName("pickCity")
	var pickCity: String? = null,

	@field:SerializedName("pickState")
	var pickState: String? = null,

	@field:SerializedName("dropDate")
	var dropDate: String? = null,

	@field:SerializedName("dropCity")
	var dropCity: String? = null,

	@field:SerializedName("dropState")
	var dropState: String? = null

): Serializable
