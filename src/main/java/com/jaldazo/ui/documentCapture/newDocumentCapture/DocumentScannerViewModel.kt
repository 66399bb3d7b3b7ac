/*
 * Uploads a captured document file and loads carrier pay terms, publishing results through
 * LiveData that the UI observes. sendDocuments chooses an authenticated upload carrying the
 * current user name, or, when not logged in, an unauthenticated upload backed by a security token
 * stored locally for the PO number. It raises loading, posts true or false to success, and then
 * lowers loading. getCarrierPayTerms posts either the fetched terms or a default-constructed
 * CarrierPayTerms. Both run in viewModelScope, so their work is cancelled when the ViewModel is
 * cleared.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jaldazo.core.data.apis.CarrierController
import com.jaldazo.core.data.apis.FileUploadController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.CarrierPayTerms
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.NetworkState

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

class DocumentScannerViewModel @Inject constructor(
    private val fileUploadController: FileUploadController,
    private val securityTokenDao: SecurityTokenDao,
    private val carrierController: CarrierController

) : ViewModel() {

    /**
     * Each backing MutableLiveData is created lazily on first use; the public properties below
     * expose it only as read-only LiveData.
     */
    private val carrierPayTermsLiveData by lazy { MutableLiveData<CarrierPayTerms>() }
    private val loadingLiveData by lazy { MutableLiveData<Boolean>() }
    private val successLiveData by lazy { MutableLiveData<Boolean>() }

    val carrierPayTerms: LiveData<CarrierPayTerms>
        get() = carrierPayTermsLiveData

    val loading: LiveData<Boolean>
        get() = loadingLiveData

    val success: LiveData<Boolean>
        get() = successLiveData

    fun sendDocuments(
        file: File, poNumber: Int,
        documentTypeId: Int,
        documentType: String,
        callingPage: String,
        loadId: Int?,
        isLoggedIn: Boolean
    ) {
        viewModelScope.launch {
            // postValue is used because it can be called from any thread; loading goes true before
            // the upload starts so the UI can show progress.
            loadingLiveData.postValue(true)

            val networkState = if (isLoggedIn) {
                // The load ID is sent as termsId in both upload paths.
                fileUploadController.uploadFile(
                    poNumber = poNumber,
                    docTypeId = documentTypeId,
                    documentType = documentType,
                    pdfFile = file,
                    userName = AuthUtils.getUserName(),
                    callingPage = callingPage,
                    termsId = loadId,
                )
            }
            else {
                // If no token is stored for this PO, the let block is skipped and networkState is
                // null.
                val securityToken = fetchSecurityToken(poNumber)
                securityToken?.let {
                    fileUploadController.uploadFileUnAuth(
                        docTypeId = documentTypeId,
                        documentType = documentType,
                        callingPage = callingPage,
                        termsId = loadId,
                        pdfFile = file,
                        loadSecurityToken = it
                    )
                }
            }

            // Every state other than Success, including the null from a missing token, is reported
            // as failure.
            when (networkState) {
                is NetworkState.Success -> {
                    successLiveData.postValue(true)
                }

                else -> {
                    successLiveData.postValue(false)
                }
            }

            // Loading is cleared only after success has been posted, so observers see the result
            // before progress stops.
            loadingLiveData.postValue(false)
        }
    }

    fun getCarrierPayTerms(carrierId: Int) {
        viewModelScope.launch {
            val networkCallResult = carrierController.getCarrierPayTerms(carrierId)
            when (networkCallResult) {
                is NetworkState.Success -> {
                    carrierPayTermsLiveData.postValue(networkCallResult.data)
                }

                else -> {
                    // On any failure an empty CarrierPayTerms is posted, so observers still
                    // receive a value rather than nothing.
                    carrierPayTermsLiveData.postValue(CarrierPayTerms())
                }
            }
        }
    }

    /**
     * Retrieves a security token by purchase order number.
     *
     * @param poNumber The purchase order number to look up the token for
     * @return The security token if found, null otherwise
     */
    private suspend fun fetchSecurityToken(poNumber: Int): LoadSecurityToken? {
        return securityTokenDao.getSecurityTokenByPO(poNumber)
    }
}
