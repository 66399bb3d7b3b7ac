/*
 * Backs the document review screen: it saves a captured session locally, uploads a stored
 * session's documents and fetches carrier pay terms, and reports each result through LiveData that
 * the UI observes. Each MutableLiveData is created lazily on first access and exposed to the UI
 * only as read-only LiveData. sendDocuments loads a stored session by id, builds a single file
 * from it, and then uploads it. It uses the authenticated path when the user is signed in and the
 * stored-token path otherwise, then posts a success flag together with the session. Loading is
 * posted true before each save or send and back to false at the end of that coroutine.
 */
package com.jaldazo.ui.documentCapture

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.apis.CarrierController
import com.jaldazo.core.data.apis.FileUploadController
import com.jaldazo.core.data.database.dao.documents.DocumentDao
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.entities.documents.DocumentCaptureSessionWithDocuments
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.CarrierPayTerms
import com.jaldazo.core.data.models.documentCapture.Document
import com.jaldazo.core.data.models.documentCapture.DocumentCaptureSession
import com.jaldazo.core.data.models.documentCapture.DocumentCaptureSessionResponse
import com.jaldazo.core.data.models.documentCapture.PayTerms
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.NetworkState
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

class DocumentReviewViewModel @Inject constructor(
    private val documentSessionsDao: DocumentSessionsDao,
    private val documentDao: DocumentDao,
    private val securityTokenDao: SecurityTokenDao,
    private val documentCaptureUtils: DocumentCaptureUtils,
    private val carrierController: CarrierController,
    private val fileUploadController: FileUploadController
) : ViewModel() {

    /**
     * Each stream is wrapped in Lazy, so its MutableLiveData is built only when a private getter
     * first reads .value. The public LiveData property and the private getter both return that
     * same instance.
     */
    private val carrierPayTermsData: Lazy<MutableLiveData<CarrierPayTerms>> =
        lazy { MutableLiveData<CarrierPayTerms>() }
    private val captureResponseData: Lazy<MutableLiveData<DocumentCaptureSessionResponse>> =
        lazy { MutableLiveData<DocumentCaptureSessionResponse>() }
    private val sessionIdData: Lazy<MutableLiveData<Long>> = lazy { MutableLiveData<Long>() }
    private val loadingData: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    private val saveErrorData: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    /**
     * getCarrierPayTerms sets this to whether a security token is stored for the PO; nothing in
     * this class reads it back.
     */
    var lightAuth = false

    /**
     * Reads the locally stored load security token for a PO number. A null result means no token
     * is stored, and sendDocuments then has no unauthenticated upload to make.
     */
    suspend fun fetchSecurityToken(poNumber: Int): LoadSecurityToken? {
        return securityTokenDao.getSecurityTokenByPO(poNumber)
    }

    private fun getCarrierPayTermsData(): MutableLiveData<CarrierPayTerms> = carrierPayTermsData.value
    val carrierPayTerms: LiveData<CarrierPayTerms> get() = getCarrierPayTermsData()

    private fun getCaptureResponseData(): MutableLiveData<DocumentCaptureSessionResponse> =
        captureResponseData.value
    val documentCaptureSessionResponse: LiveData<DocumentCaptureSessionResponse>
        get() = getCaptureResponseData()

    private fun getSessionIdData(): MutableLiveData<Long> = sessionIdData.value
    val documentSessionId: LiveData<Long>
        get() = getSessionIdData()

    private fun getLoadingData(): MutableLiveData<Boolean> = loadingData.value

    private fun getSaveErrorData(): MutableLiveData<Boolean> = saveErrorData.value

    val saveError: LiveData<Boolean> get() = getSaveErrorData()

    val isLoading: LiveData<Boolean> get() = getLoadingData()

    /**
     * Loading is posted before the launch so observers see it at once. A returned id of 0 is
     * treated as a failed save and raises saveError instead of posting a session id.
     */
    fun saveImage(documentCaptureSession: DocumentCaptureSession) {
        getLoadingData().postValue(true)
        viewModelScope.launch {
            val sessionId: Long = documentCaptureUtils.saveImage(documentCaptureSession)
            if (sessionId == 0L) {
                getSaveErrorData().postValue(true)
            } else {
                getSessionIdData().postValue(sessionId)
            }
            getLoadingData().postValue(false)
        }
    }

    fun sendDocuments(context: Context, sessionId: Long, payTerms: PayTerms?) {
        getLoadingData().postValue(true)
        viewModelScope.launch {
            val documentSessionWithDocuments: DocumentCaptureSessionWithDocuments =
                documentSessionsDao.getDocumentSessionWithDocuments(sessionId)

            // A null file ends the coroutine here, after a failed capture response is posted and
            // loading is set back to false.
            val documentFile: File =
                documentCaptureUtils.createDocumentFile(documentSessionWithDocuments)
                    ?: run {
                        getCaptureResponseData().postValue(
                            DocumentCaptureSessionResponse(
                                false,
                                documentSessionWithDocuments
                            )
                        )
                        getLoadingData().postValue(false)
                        return@launch
                    }

            // Authenticated users upload directly; otherwise a stored load security token is used
            val networkState = if (AuthUtils.isAuthenticationValid(context)) {
                // Both upload calls pass payTerms?.termId as loadId, so a null payTerms uploads
                // with a null loadId.
                fileUploadController.uploadFile(
                    poNumber = documentSessionWithDocuments.documentSession.poNumber,
                    documentTypeId = documentSessionWithDocuments.documentSession.documentTypeId,
                    documentTypeDisplayName = documentSessionWithDocuments.documentSession.documentTypeDisplay,
                    analyticSession = AnalyticsScreens.SCREEN_DC_DOCUMENT_DETAILS.value,
                    loadId = payTerms?.termId,
                    document = documentFile,
                    name = AuthUtils.getName(context)
                )
            } else {
                // If no token is stored, let yields null and networkState is null, so no upload is
                // attempted and the check below takes the failure branch.
                fetchSecurityToken(documentSessionWithDocuments.documentSession.poNumber)?.let {
                    fileUploadController.uploadFileUnAuth(
                        documentTypeId = documentSessionWithDocuments.documentSession.documentTypeId,
                        documentTypeDisplayName = documentSessionWithDocuments.documentSession.documentTypeDisplay,
                        analyticSession = AnalyticsScreens.SCREEN_DC_DOCUMENT_DETAILS.value,
                        loadId = payTerms?.termId,
                        document = documentFile,
                        loadSecurityToken = it
                    )
                }
            }

            // Only NetworkState.Success counts as success. Any other state, or the null from a
            // missing token, posts false with the same session, so the UI still knows which
            // session failed.
            if (networkState is NetworkState.Success) {
                getCaptureResponseData().postValue(
                    DocumentCaptureSessionResponse(
                        true,
                        documentSessionWithDocuments
                    )
                )
            } else {
                getCaptureResponseData().postValue(
                    DocumentCaptureSessionResponse(
                        false,
                        documentSessionWithDocuments
                    )
                )
            }

            // Runs after either response is posted, so observers see the result before loading
            // clears; the null-file path above clears loading separately.
            getLoadingData().postValue(false)
        }
    }

    /**
     * Persists edited documents in the background. No loading or error state is posted, so callers
     * get no signal when the update finishes or fails.
     */
    fun updateDocuments(documentList: List<Document>) {
        viewModelScope.launch {
            documentDao.updateDocuments(documentList)
        }
    }

    /**
     * lightAuth is recorded from token presence before the network call. Either the fetched terms
     * or a default CarrierPayTerms() is then posted, so observers receive a value even when the
     * request fails.
     */
    fun getCarrierPayTerms(poNumber: Int) {
        viewModelScope.launch {
            val securityToken = fetchSecurityToken(poNumber)
            lightAuth = securityToken != null
            when (val networkState = carrierController.getCarrierPayTerms(poNumber)) {
                is NetworkState.Success -> {
                    getCarrierPayTermsData().postValue(networkState.data)
                }
                else -> {
                    getCarrierPayTermsData().postValue(CarrierPayTerms())
                }
            }
        }
    }

}
