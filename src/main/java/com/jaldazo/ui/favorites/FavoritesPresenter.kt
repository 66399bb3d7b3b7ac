/*
 * Loads saved favorite searches and deletes single favorites through SearchLoadsController, then
 * pushes the outcome to baseView. Each call launches a coroutine on the IO dispatcher and switches
 * to the Main dispatcher before touching the view. A 401 reply reads an ApiError message from the
 * body, falling back to a fixed text. AuthUtils checks then decide whether to end the session,
 * show the error or restart the main screen.
 */
package com.jaldazo.ui.favorites

import android.content.Context
import android.widget.Toast

import com.google.gson.Gson
import com.jaldazo.apis.OkHttpHelper
import com.jaldazo.apis.shared.SearchLoadsController
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.ApiError
import com.jaldazo.ui.authentication.AuthUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class FavoritesPresenter<V : IFavoritesView>
@Inject constructor(private val context: Context,
                    private val searchLoadsController: SearchLoadsController
) : BasePresenter<V>(), IFavoritesPresenter<V> {

    /**
     * Returns as soon as the coroutine is launched rather than suspending until the request ends;
     * an empty result selects the no-results adapter instead of an empty regular one.
     */
    override suspend fun getFavoriteSearches() {
        CoroutineScope(Dispatchers.IO).launch {
            val response = searchLoadsController.getFavoriteSearches()
            when (response) {
                is NetworkState.Success -> {
                    val responseBody = response.data
                    withContext(Dispatchers.Main) {
                        if (responseBody.isEmpty()) {
                            baseView.setNoResultsAdapter()
                        } else {
                            baseView.setAdapter(ArrayList(responseBody))
                        }
                    }
                }

                is NetworkState.Error ->
                {
                    // Shadows the outer response with the Retrofit Response; only code 401 is
                    // acted on, so other error codes leave the view unchanged.
                    val response = response.response
                    if (response.code() == 401) {
                        // Default message, replaced only when the body is non-empty and parses as
                        // ApiError; any exception while reading or parsing keeps the default.
                        var apiError = "Authorization has been denied for this request"
                        try {
                            //obtain the error from the body
                            val jsonResponse =
                                OkHttpHelper.getResponseString(response.raw())
                            if (jsonResponse != null && jsonResponse.isNotEmpty()) {
                                apiError = Gson()
                                    .fromJson(jsonResponse, ApiError::class.java).message
                            }
                        } catch (e: Exception) {
                            //do nothing
                        }
                        withContext(Dispatchers.Main) {
                            // Checks run in order: an invalid session is ended first; a valid
                            // session with favorites access shows the error over an empty list; a
                            // valid session without access restarts the main screen.
                            if (!AuthUtils.isAuthenticationValid(context)) {
                                //LogOut
                                baseView.launchEndSessionTab()
                                Toast.makeText(context, apiError, Toast.LENGTH_LONG).show()
                            } else if (AuthUtils.hasFavoritesAccess(context)) {
                                //If has permission display the error.
                                baseView.setNoResultsAdapter()
                                baseView.displayErrorMessage(apiError)
                            } else {
                                baseView.restartMainScreen()
                                Toast.makeText(context, apiError, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Send the delete request for this resource.
     */
    override fun removeFavorite(favoriteId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                // The refresh indicator is turned on before the request and turned off as soon as
                // any response arrives, success or failure.
                baseView.setRefreshing(true)
            }
            val response: Response<SearchLoadsController.DeleteFavoritesResponse>
            response = if (AuthUtils.hasFavoritesAccess(context)) {
                searchLoadsController.removeFavorite(favoriteId)
            } else {
                // Without favorites access no request is sent; a synthetic 401 is built so it
                // flows through the same error handling below. Example: access false gives code
                // 401, and the later access check also fails, so the session-end tab opens with a
                // toast.
                Response.error(
                    401,
                    OkHttpHelper.customResponse(
                        401,
                        "Authorization has been denied for this request"
                    ).body()!!
                )
            }

            withContext(Dispatchers.Main) {
                baseView.setRefreshing(false)
                if (response.code() == 401) {
                    // Moves the body read and the auth checks back to the IO dispatcher, then
                    // returns to Main for each view call.
                    withContext(Dispatchers.IO) {

                        var apiError = "Authorization has been denied for this request"
                        try {
                            //obtain the error from the body
                            val jsonResponse =
                                OkHttpHelper.getResponseString(response.raw())
                            if (!jsonResponse.isNullOrEmpty()) {
                                apiError = Gson()
                                    .fromJson(jsonResponse, ApiError::class.java).message
                            }
                        } catch (e: Exception) {
                            //do nothing
                        }
                        // Unlike the load path, any failed check here, either invalid
                        // authentication or missing favorites access, ends the session rather than
                        // restarting the main screen.
                        if (AuthUtils.isAuthenticationValid(context) && AuthUtils.hasFavoritesAccess(
                                context
                            )
                        ) {
                            //If has permission display the error.
                            withContext(Dispatchers.Main) {
                                baseView.displayErrorMessage(apiError)
                            }
                        } else {
                            //LogOut
                            withContext(Dispatchers.Main) {
                                baseView.launchEndSessionTab()
                                Toast.makeText(context, apiError, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }
        }
    }
}
