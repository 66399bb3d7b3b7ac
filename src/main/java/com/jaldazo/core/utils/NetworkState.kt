package com.jaldazo.core.utils

import retrofit2.Response

/**
 * Represents a network state that is returned from the server in the form of an API response.
 */
sealed class NetworkState<T> {
    /**
     * Success holds only the body. The other two keep the raw Response so callers can read the
     * status code and error body.
     */
    data class Success<T>(val data: T) : NetworkState<T>()
    data class SuccessEmpty<T>(val response: Response<T>) : NetworkState<T>()
    data class Error<T>(val response: Response<T>) : NetworkState<T>()
}
