/*
 * Serializable holder for identity token claims, each mapped by Gson from its standard JWT claim
 * name and kept as a nullable string, timestamps included.
 */
package com.jaldazo.core.data.models.auth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The company and account type claims use namespaced keys, and any claim absent from the JSON
 * stays null.
 */
class IdentityToken(
        @SerializedName("iss") var iss: String? = null,
        @SerializedName("aud") var aud: String? = null,
        @SerializedName("exp") var exp: String? = null,
        @SerializedName("nbf") var nbf: String? = null,
        @SerializedName("iat") var iat: String? = null,
        @SerializedName("sid") var sid: String? = null,
        @SerializedName("sub") var sub: String? = null,
        @SerializedName("auth_time") var authTime: String? = null,
        @SerializedName("idp") var idp: String? = null,
        @SerializedName("com.jaldazo.company_id") var comTqlCompanyId: String? = null,
        @SerializedName("com.jaldazo.account_type") var comTqlAccountType: String? = null,
        @SerializedName("amr") var amr: String? = null
) : Serializable
