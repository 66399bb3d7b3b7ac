/*
 * Loads the driver's mobile loads, either with one authenticated request or with one
 * unauthenticated request per stored security token, and publishes the list and a refreshing flag
 * through LiveData. It also decides whether a load may be opened by PO number and passes tracking
 * work on to TrackingUtils. All state lives in three lazily created MutableLiveData that are
 * exposed to views only as read-only LiveData.
 */
package com.jaldazo.my_loads.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.LoadController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.ui.tracking.TrackingUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyLoadsViewModel @Inject constructor(
    private val securityTokenDao: SecurityTokenDao,
    private val trackingUtils: TrackingUtils,
    private val loadController: LoadController
) : ViewModel() {

    /**
     * Each holder is created on first access; the private getters below return these same
     * instances, so every post reaches the public LiveData.
     */
    private val openPOLoadData by lazy { MutableLiveData<Int?>() }
    private val mobileLoadsData by lazy { MutableLiveData<List<MobileLoad>>() }
    private val refreshingData by lazy { MutableLiveData<Boolean>() }

    private val refreshingLiveData: MutableLiveData<Boolean> get() = refreshingData
    private val mobileLoadsLiveData: MutableLiveData<List<MobileLoad>> get() = mobileLoadsData
    private val openPOLoadLiveData: MutableLiveData<Int?> get() = openPOLoadData

    val mobileLoads: LiveData<List<MobileLoad>> get() = mobileLoadsLiveData
    val openPOLoad: LiveData<Int?> get() = openPOLoadLiveData
    val isRefreshing: LiveData<Boolean> get() = refreshingLiveData

    /**
     * LiveData replays its last value to new observers, so clearing it stops a view that observes
     * again from reopening the last PO.
     */
    fun onDestroy() {
        openPOLoadLiveData.postValue(null)
    }

    /**
     * Non-drivers open the PO at once; drivers need a stored token for that PO, otherwise nothing
     * is posted.
     */
    fun openPOLoadIfAuthorized(poNumber: Int, driverRole: Boolean) {
        viewModelScope.launch {
            if (!driverRole) {
                openPOLoadLiveData.postValue(poNumber)
                return@launch
            }

            val token = securityTokenDao.getSecurityTokenByPO(poNumber)
            // A token whose poNumber is 0 or less counts as absent, so no open is posted.
            if (token != null && token.poNumber > 0) {
                openPOLoadLiveData.postValue(poNumber)
            }
        }
    }

    suspend fun startTrackingFromPONumber(poNumber: Int) {
        trackingUtils.startUniversalTrackingFromPONumber(poNumber)
    }

    suspend fun updateLocalTrackingLoadsWithTrailerType(mobileLoads: ArrayList<MobileLoad>) {
        trackingUtils.updateLocalTrackingLoadsWithTrailerType(mobileLoads)
    }


    /**
     * Although marked suspend, it only launches in viewModelScope and returns before the request
     * ends. A failed or unknown result posts an empty list, so observers drop the previous loads.
     */
    suspend fun getMobileLoads() {
        viewModelScope.launch {
            refreshingLiveData.postValue(true)
            val result = loadController.getMobileLoads()
            when (result) {
                is NetworkState.Success -> {
                    refreshingLiveData.postValue(false)
                    mobileLoadsLiveData.postValue(result.data)
                }

                is NetworkState.Error -> {
                    result.response
                    refreshingLiveData.postValue(false)
                    mobileLoadsLiveData.postValue(ArrayList())
                }

                else -> {
                    refreshingLiveData.postValue(false)
                    mobileLoadsLiveData.postValue(ArrayList())
                }
            }
        }
    }

    /**
     * Tokens are queried one after another, and the list is posted once, after the last request.
     */
    suspend fun getMobileLoads(securityTokens: List<LoadSecurityToken>) {
        viewModelScope.launch {
            refreshingLiveData.postValue(true)
            val loads = ArrayList<MobileLoad>()
            securityTokens.forEach {
                val result = loadController.getUnauthenticatedLoad(it)
                when (result) {
                    is NetworkState.Success -> {
                        // A reply whose message contains "invalid token", in any letter case,
                        // deletes the token and adds no load. A reply without a mobileLoad is
                        // skipped.
                        if (result.data.message.lowercase()
                                .contains("invalid token")
                        ) securityTokenDao.removeSecurityToken(
                            it.id,
                            it.poNumber
                        )
                        else result.data.mobileLoad?.let { loads.add(it) }
                    }

                    else -> {
                        // Only an answer that turns the token or its load down (401, 403 or 404)
                        // deletes the token. A network failure or a server error keeps it for the
                        // next refresh.
                        if (result is NetworkState.Error && result.response.code() in listOf(401, 403, 404)) {
                            securityTokenDao.removeSecurityToken(it.id, it.poNumber)
                        }
                    }
                }
            }
            // For example, with three tokens where one reply says invalid token, one gets a 500
            // and one succeeds, one load is posted and only the first token is deleted.
            refreshingLiveData.postValue(false)
            mobileLoadsLiveData.postValue(loads)
        }
    }

}
