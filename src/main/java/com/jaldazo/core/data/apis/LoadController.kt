/*
 * Wraps LoadService calls for loads, stops, check calls, workflows and documents, turning each
 * Retrofit Response into a NetworkState through parseResponse. Workflow and document methods first
 * pick an authentication path: full authentication from the static
 * AuthUtils.isAuthenticationValid(context), then light authentication from the injected AuthUtils,
 * whose per-PO load security token selects the LightAuth endpoints. In those methods full
 * authentication is checked first, so a fully authenticated session uses the regular endpoints
 * even if a light token is stored. When no path applies, or no token is stored, some methods
 * return an empty success or null without calling the service.
 */
package com.jaldazo.core.data.apis

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.jaldazo.core.data.models.auth.DriverToken
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.ICabDocument
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.myLoads.CreateTokenResponse
import com.jaldazo.core.data.models.myLoads.LightAuthLoadResponse
import com.jaldazo.core.data.models.myLoads.LoadRatingRequest
import com.jaldazo.core.data.models.myLoads.LoadSecurityTokenRequest
import com.jaldazo.core.data.models.myLoads.LoadStop
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.myLoads.workflow.Statuses
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject
import retrofit2.Response

/**
 * Holds no state of its own; context is used only for the static full-authentication check, and
 * authUtils for light authentication and token lookup.
 */
@StabilityInferred(parameters = 0)
class LoadController @Inject constructor(
    private val context: Context,
    private val loadService: LoadService,
    private val authUtils: AuthUtils
) {

    suspend fun createLoadSecurityToken(loadSecurityTokenRequest: LoadSecurityTokenRequest): NetworkState<CreateTokenResponse> {
        return loadService.createToken(loadSecurityTokenRequest).parseResponse()
    }

    suspend fun getCheckCalls(poNumber: Int): NetworkState<List<CheckCall>> {
        return loadService.getCheckCalls(poNumber).parseResponse()
    }

    suspend fun getCheckList(poNumber: Int): NetworkState<List<CheckListItem>> {
        return loadService.getCheckList(poNumber).parseResponse()
    }

    suspend fun getLoadActive(poNumber: Int): NetworkState<Unit> {
        return loadService.getLoadActive(poNumber).parseResponse()
    }

    suspend fun getLoadAutomationWorkflow(poNumber: Int, stopId: Int, trailerTypeId: Int): NetworkState<WorkflowSection> {
        if (AuthUtils.isAuthenticationValid(context)) {
            return loadService.getLoadAutomationWorkflow(poNumber, stopId, trailerTypeId).parseResponse()
        } else if (authUtils.isLightAuthenticationValid()) {
            // For example, under light authentication with no token stored for poNumber 12, the
            // service is not called and an empty success wrapping Response.success(null) is
            // returned.
            val loadSecurityToken = authUtils.getLoadSecurityToken(poNumber) ?: return NetworkState.SuccessEmpty(
                Response.success(null)
            )
            return loadService.getLoadAutomationWorkflowLightAuth(
                poNumber, stopId, trailerTypeId, loadSecurityToken
            ).parseResponse()
        }
        // The same empty success is returned when neither authentication is valid, so callers
        // cannot tell this case apart from a missing token.
        return NetworkState.SuccessEmpty(
            Response.success(null)
        )
    }

    /**
     * Returns null rather than a NetworkState when neither authentication is valid or no token is
     * stored for the PO, so callers must handle null separately from a failed request.
     */
    suspend fun getLoadAutomationWorkflowStatuses(poNumber: Int, trailerTypeId: Int): NetworkState<Statuses>? {
        if (AuthUtils.isAuthenticationValid(context)) {
            return loadService.getLoadAutomationWorkflowStatuses(poNumber, trailerTypeId).parseResponse()
        } else if (authUtils.isLightAuthenticationValid()) {
            val loadSecurityToken = authUtils.getLoadSecurityToken(poNumber) ?: return null
            return loadService.getLoadAutomationWorkflowStatusesLightAuth(poNumber, trailerTypeId, loadSecurityToken).parseResponse()
        }
        return null
    }

    suspend fun getLoadStops(poNumber: Int): NetworkState<List<LoadStop>> {
        return loadService.getLoadStops(poNumber).parseResponse()
    }

    suspend fun getMobileLoadByPo(poNumber: Int): NetworkState<MobileLoad> {
        return loadService.getMobileLoadByPo(poNumber).parseResponse()
    }

    suspend fun getMobileLoads(): NetworkState<List<MobileLoad>> {
        return loadService.getMobileLoads().parseResponse()
    }

    suspend fun getUnauthenticatedCheckCalls(
        poNumber: Int,
        loadSecurityToken: LoadSecurityToken?
    ): NetworkState<List<CheckCall>> {
        return loadService.getUnauthenticatedCheckCalls(poNumber, loadSecurityToken).parseResponse()
    }

    suspend fun getUnauthenticatedLoad(loadSecurityToken: LoadSecurityToken): NetworkState<LightAuthLoadResponse> {
        return loadService.getUnauthenticatedLoad(loadSecurityToken).parseResponse()
    }

    /**
     * Both full authentication and the absence of light authentication lead to the regular
     * endpoint; only a valid light session uses the unauthenticated endpoint, which takes the
     * token but not the poNumber.
     */
    suspend fun getUploadedDocuments(poNumber: Int): NetworkState<List<ICabDocument>> {
        return if (AuthUtils.isAuthenticationValid(context)) {
            loadService.getUploadedDocuments(poNumber).parseResponse()
        } else if (!authUtils.isLightAuthenticationValid()) {
            loadService.getUploadedDocuments(poNumber).parseResponse()
        } else {
            // A missing token does not stop the call; a default-constructed LoadSecurityToken is
            // sent instead.
            val loadSecurityToken = authUtils.getLoadSecurityToken(poNumber) 
                ?: LoadSecurityToken()
            loadService.getUnauthenticatedUploadedDocuments(loadSecurityToken).parseResponse()
        }
    }

    /**
     * Returns the raw Retrofit Response without parseResponse, so callers inspect success and
     * status themselves.
     */
    suspend fun saveLoadRating(loadRatingRequest: LoadRatingRequest): Response<Unit> {
        return loadService.saveLoadRating(loadRatingRequest)
    }

    suspend fun sendLoadAutomationWorkflow(workflowSection: WorkflowSection): NetworkState<Unit>? {
        if (AuthUtils.isAuthenticationValid(context)) {
            return loadService.sendLoadAutomationWorkflow(workflowSection).parseResponse()
        } else if (authUtils.isLightAuthenticationValid()) {
            // Under light authentication the passed section is changed in place:
            // driverTokenRequest is built from its own poNumber and the stored token value, which
            // is null when no token is stored, and the request is still sent.
            val loadSecurityToken = authUtils.getLoadSecurityToken(workflowSection.poNumber)
            workflowSection.driverTokenRequest = DriverToken(
                poNumber = workflowSection.poNumber,
                loadSecurityToken?.tokenValue
            )
            return loadService.sendLoadAutomationWorkflowLightAuth(workflowSection).parseResponse()
        }
        // A null result means no request was made because neither authentication was valid.
        return null
    }
}
