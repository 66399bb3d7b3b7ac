/*
 * Wraps each LoadService call so callers receive a NetworkState instead of a raw Retrofit
 * Response. Every fetch follows one pattern: call the service, then return Success when the HTTP
 * status is 2xx and Error carrying the whole Response otherwise. List endpoints replace a null
 * body with an empty list, while the two single-load endpoints pass a possibly null MobileLoad
 * through. The class holds no state beyond the injected service, so calls need no particular
 * order. Only saveLoadRating skips the wrapping and returns the Response itself.
 */
package com.jaldazo.apis.shared

import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.ICabDocument
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.myLoads.LoadStop
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.myLoads.LoadRatingRequest

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

/**
 * Load controller
 */
class LoadController @Inject constructor(private val loadService: LoadService) {

    /**
     * Get check calls
     */
    suspend fun getCheckCalls(poNumber: Int): NetworkState<List<CheckCall>> {
        val response = loadService.getCheckCalls(poNumber)

        // Retrofit's isSuccessful is true only for status codes 200 to 299, so a 3xx, 4xx or 5xx
        // reply lands in the Error branch.
        return if (response.isSuccessful) {
            // A successful reply can still have a null body, so callers get an empty list rather
            // than null and can iterate without checks.
            NetworkState.Success(data = response.body() ?: listOf())
        } else {
            // The full Response is kept so callers can read the status code and error body
            // themselves.
            NetworkState.Error(response = response)
        }
    }

    /**
     * Get check list
     */
    suspend fun getCheckList(poNumber: Int): NetworkState<List<CheckListItem>> {
        val response = loadService.getCheckList(poNumber = poNumber)

        return if (response.isSuccessful) {
            // Same empty-list fallback as check calls: a 2xx reply with no body means no checklist
            // items.
            NetworkState.Success(data = response.body() ?: listOf())
        } else {
            NetworkState.Error(response = response)
        }
    }

    /**
     * Get load stops
     */
    suspend fun getLoadStops(poNumber: Int): NetworkState<List<LoadStop>> {
        val response = loadService.getLoadStops(poNumber = poNumber)

        return if (response.isSuccessful) {
            NetworkState.Success(data = response.body() ?: listOf())
        } else {
            NetworkState.Error(response = response)
        }
    }

    /**
     * Get mobile load by po
     */
    suspend fun getMobileLoadByPo(poNumber: Int): NetworkState<out MobileLoad?> {
        val response = loadService.getMobileLoadByPo(poNumber = poNumber)

        return if (response.isSuccessful) {
            // Unlike the list endpoints there is no fallback here, so Success may hold null when
            // the body is null.
            NetworkState.Success(data = response.body())
        } else {
            NetworkState.Error(response = response)
        }
    }

    /**
     * Get mobile loads
     */
    suspend fun getMobileLoads(): NetworkState<List<MobileLoad>> {
        val response = loadService.getMobileLoads()

        return if (response.isSuccessful) {
            NetworkState.Success(data = response.body() ?: listOf())
        } else {
            NetworkState.Error(response = response)
        }
    }

    /**
     * Retrieves the uploaded documents of a load from the server
     * by using the load's [LoadSecurityToken]
     */
    suspend fun getUnAuthenticatedUploadedDocuments(loadSecurityToken: LoadSecurityToken): NetworkState<List<ICabDocument>> {
        val response = loadService.getUnauthenticatedUploadedDocuments(loadSecurityToken)

        return if (response.isSuccessful) {
            NetworkState.Success(data = response.body() ?: listOf())
        } else {
            // The status code is interpolated into the log message, e.g. a 404 reply logs "A 404
            // error occurred while retrieving the documents from the server."
            Timber.e("A ${response.code()} error occurred while retrieving the documents from the server.")
            NetworkState.Error(response = response)
        }
    }

    /**
     * Get unauthenticated check calls
     */
    suspend fun getUnauthenticatedCheckCalls(poNumber: Int, loadSecurityToken: LoadSecurityToken?): NetworkState<List<CheckCall>> {
        // The token is nullable here and is passed to the service unchanged, including when it is
        // null.
        val response = loadService.getUnauthenticatedCheckCalls(poNumber, loadSecurityToken)

        return if (response.isSuccessful) {
            NetworkState.Success(data = response.body() ?: listOf())
        } else {
            NetworkState.Error(response = response)
        }
    }

    /**
     * A [MobileLoad] can be retrieved from the server
     * by using the load's [LoadSecurityToken]
     */
    suspend fun getUnauthenticatedLoad(loadSecurityToken: LoadSecurityToken): NetworkState<out MobileLoad?> {
        val response = loadService.getUnauthenticatedLoad(loadSecurityToken = loadSecurityToken)

        return if (response.isSuccessful) {
            // As with getMobileLoadByPo, a null body gives Success with null data rather than an
            // Error.
            NetworkState.Success(data = response.body())
        } else {
            NetworkState.Error(response = response)
        }
    }

    /**
     * Get uploaded documents
     */
    suspend fun getUploadedDocuments(poNumber: Int): NetworkState<List<ICabDocument>> {
        val response = loadService.getUploadedDocuments(poNumber)

        return if (response.isSuccessful) {
            NetworkState.Success(data = response.body() ?: listOf())
        } else {
            // Only the two document fetches log failures; the other methods return Error silently.
            Timber.e("A ${response.code()} error occurred while retrieving the documents from the server.")
            NetworkState.Error(response = response)
        }
    }

    /**
     * Save load rating
     */
    suspend fun saveLoadRating(loadRatingRequest: LoadRatingRequest): Response<Unit> {
        // No NetworkState conversion happens, so callers must check isSuccessful and the status
        // code themselves.
        return loadService.saveLoadRating(loadRatingRequest)
    }
}
