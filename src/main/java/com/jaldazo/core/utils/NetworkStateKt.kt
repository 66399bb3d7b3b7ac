@file:JvmName("NetworkStateKt")

package com.jaldazo.core.utils

import retrofit2.Response

/**
 * Parses network response into a more readable web response.
 */
fun <T : Any> Response<T>.parseResponse(): NetworkState<T> {
    // A 2xx response with a null body, such as 204, becomes SuccessEmpty. Any non-2xx response
    // becomes Error.
    return if (isSuccessful && body() != null) {
        NetworkState.Success(body()!!)
    } else {
        if (isSuccessful) {
            NetworkState.SuccessEmpty(this)
        } else {
            NetworkState.Error(this)
        }
    }
}

/**
 * The same as [parseResponse] on the receiver, for callers that pass the response as an argument.
 */
@JvmName("parseResponseOf")
fun <T : Any> parseResponse(response: Response<T>): NetworkState<T> = response.parseResponse()
