/*
 * Handles the network steps of the document review screen: choosing a pay term, then uploading the
 * captured session's document file. getCarrierPayTerms fetches the carrier's terms on the IO
 * dispatcher. On success it either tells the view to send documents with a term or shows a terms
 * alert. sendDocuments loads the session from the database, builds the file and uploads it through
 * the authenticated or the token-based path. Every result reaches baseView on the main dispatcher.
 */
package com.jaldazo.ui.documentCapture

import android.content.Context
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.apis.shared.CarrierController
import com.jaldazo.apis.shared.FileUploadController
import com.jaldazo.core.data.CarrierDB
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.entities.documents.DocumentCaptureSessionWithDocuments
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.util.analytics.CrashlyticsUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentReviewPresenter<V : IDocumentReviewView> @Inject constructor(
    private val context: Context,
    private val carrierDB: CarrierDB,
    private val securityTokenDao: SecurityTokenDao,
    private val crashlyticsUtil: CrashlyticsUtil,
    private val documentCaptureUtils: DocumentCaptureUtils,
    private val carrierController: CarrierController,
    private val fileUploadController: FileUploadController,
    private val dispatchers: DispatcherProvider,
) : BasePresenter<V>(), IDocumentReviewPresenter<V> {

    override fun getCarrierPayTerms() {
        CoroutineScope(dispatchers.io()).launch {
            val response = carrierController.getCarrierPayTerms()

            // Any response that is not Success ends the coroutine without calling the view.
            if (response is NetworkState.Success) {
                val carrier = response.data
                // Factoring carriers always send with the fixed twenty-eight-day term, whatever
                // the user's role.
                if (carrier.isFactoring) {
                    withContext(dispatchers.main()) {
                        // Connectivity is checked on the main thread just before handing off to
                        // the view. When offline, the network dialog is shown instead and nothing
                        // is sent.
                        if (SupportUtils.isNetworkConnected(context)) {
                            baseView.sendDocuments(PayTerms.TWENTY_EIGHT_DAYS)
                        } else {
                            SupportUtils.showNetworkDialog(context)
                        }
                    }
                } else {
                    // Drivers send straight away with the carrier's own termsId. Other roles get
                    // termsAlert with the carrier and a null second argument, so no term is chosen
                    // here.
                    if (AuthUtils.isDriverRole(context)) {
                        withContext(dispatchers.main()) {
                            if (SupportUtils.isNetworkConnected(context)) {
                                baseView.sendDocuments(carrier.termsId)
                            } else {
                                SupportUtils.showNetworkDialog(context)
                            }
                        }
                    } else {
                        withContext(dispatchers.main()) {
                            baseView.termsAlert(carrier, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * payTerm may be null, and then a null termId goes to either upload call.
     */
    override fun sendDocuments(context: Context, documentSessionId: Long, payTerm: PayTerms?) {
        CoroutineScope(dispatchers.io()).launch {
            val session = carrierDB.getSession(documentSessionId)
            // If createDocumentFile returns null, the coroutine ends without an upload and without
            // any view callback.
            documentCaptureUtils.createDocumentFile(session)?.let { documentFile ->
                val documentSession = session.documentSession
                // Without valid authentication, the upload needs a security token stored for the
                // session's PO number. If there is none, failure is reported and return@launch
                // stops before any upload.
                val response = if (!AuthUtils.isAuthenticationValid(context)) {
                    val token = securityTokenDao.getSecurityTokenByPO(documentSession.poNumber) ?: run {
                        withContext(dispatchers.main()) {
                            baseView.onSendDocumentsResponse(false, session)
                        }
                        return@launch
                    }

                    fileUploadController.uploadFileUnAuth(
                        documentSession.documentTypeId,
                        documentSession.documentTypeDisplay,
                        AnalyticsScreens.SCREEN_DC_DOCUMENT_DETAILS.value,
                        payTerm?.termId,
                        documentFile,
                        token
                    )
                } else {
                    // The authenticated path passes the PO number and needs no stored token.
                    fileUploadController.uploadFile(
                        documentSession.poNumber,
                        documentSession.documentTypeId,
                        documentSession.documentTypeDisplay,
                        AnalyticsScreens.SCREEN_DC_DOCUMENT_DETAILS.value,
                        payTerm?.termId,
                        documentFile
                    )
                }

                if (response is NetworkState.Success) {
                    // The view gets the server's successful flag, so a Success response can still
                    // be reported as false.
                    val uploadedDocument = response.data.successful
                    withContext(dispatchers.main()) {
                        baseView.onSendDocumentsResponse(uploadedDocument, session)
                    }
                } else {
                    withContext(dispatchers.main()) {
                        baseView.onSendDocumentsResponse(false, session)
                    }
                    // The cast throws for any non-Error state, and the empty catch absorbs it. So
                    // only Error responses have their raw response logged, after the view has
                    // already been told of the failure.
                    try {
                        val error = response as NetworkState.Error
                        crashlyticsUtil.logError(error.response.raw())
                    } catch (t: Exception) {
                    }
                }
            }
        }
    }

    // Looks up the stored token for the session's PO number; used for unauthenticated uploads.
    suspend fun getSecurityToken(documentCaptureSession: DocumentCaptureSessionWithDocuments): LoadSecurityToken {
        // The !! throws NullPointerException when no token is stored for the PO number.
        // sendDocuments instead treats a missing token as a failed send.
        return securityTokenDao.getSecurityTokenByPO(documentCaptureSession.documentSession.poNumber)!!
    }
}
