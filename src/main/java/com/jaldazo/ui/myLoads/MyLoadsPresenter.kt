/*
 * Fetches mobile loads through LoadController and turns NetworkState results into lists. A 401
 * error is passed to the view on the main dispatcher, and other failures yield an empty list.
 * Loads for security tokens are fetched one at a time, and a token whose fetch fails is deleted.
 * Opening a PO load runs on the IO dispatcher and switches to main only to call the view.
 */
package com.jaldazo.ui.myLoads

import android.content.Context

import com.jaldazo.apis.shared.LoadController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.ui.tracking.TrackingUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyLoadsPresenter<V : IMyLoadsView> @Inject constructor(
    private val context: Context,
    private val securityTokenDao: SecurityTokenDao,
    private val trackingUtils: TrackingUtils,
    private val loadController: LoadController,
    private val dispatchers: DispatcherProvider
) : BasePresenter<V>(), IMyLoadsPresenter<V> {
    override suspend fun getMobileLoads(): List<MobileLoad>? {
        when (val response = loadController.getMobileLoads()) {
            is NetworkState.Success -> {
                return response.data
            }

            is NetworkState.Error -> {
                // Only a 401 reaches the view; every Error, whatever its code, still returns an
                // empty list below.
                if (response.response.code() == 401) {
                    // baseView is called only inside the main dispatcher context.
                    withContext(dispatchers.main()) {
                        baseView.handle401(response.response.raw())
                    }
                }
                return ArrayList()
            }

            else -> {
                return ArrayList()
            }
        }
    }

    override fun openPOLoadIfAuthorized(poNumber: Int) {
        CoroutineScope(dispatchers.io()).launch {
            // Non-driver roles open the PO directly, with no stored token check.
            if (!AuthUtils.isDriverRole(context)) {
                withContext(dispatchers.main()) {
                    baseView.openPOLoad(poNumber)
                }
                return@launch
            }
            // Drivers need a stored token for this PO whose poNumber is above zero; with no token,
            // or a non-positive one, nothing opens.
            securityTokenDao.getSecurityTokenByPO(poNumber)?.apply {
                if (this.poNumber > 0) {
                    withContext(dispatchers.main()) {
                        baseView.openPOLoad(poNumber)
                    }
                }
            }
        }
    }

    override suspend fun updateLocalTrackingLoadsWithTrailerType(mobileLoads: ArrayList<MobileLoad>) {
        trackingUtils.updateLocalTrackingLoadsWithTrailerType(mobileLoads)
    }

    override suspend fun getMobileLoads(loadSecurityTokens: List<LoadSecurityToken>
    ): ArrayList<MobileLoad>? {
        val mobileLoads = ArrayList<MobileLoad>()
        loadSecurityTokens.forEach { loadSecurityToken ->
            when (val response = loadController.getUnauthenticatedLoad(loadSecurityToken)) {
                is NetworkState.Success -> {
                    // Success with null data adds nothing, so the result can be shorter than the
                    // token list.
                    response.data?.let { mobileLoads.add(it) }
                }

                is NetworkState.Error -> {
                    // Any Error outcome deletes this token by id and PO number; other non-success
                    // states leave it stored.
                    securityTokenDao.removeSecurityToken(
                        loadSecurityToken.id,
                        loadSecurityToken.poNumber
                    )
                }
                else -> {}
            }
        }
        return mobileLoads
    }
}
