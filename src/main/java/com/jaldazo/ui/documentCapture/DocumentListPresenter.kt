/*
 * Backs a document list screen by fetching uploaded documents for a PO number and by saving a
 * document as a PDF. A fetch either goes to the load controller directly by PO number or, on the
 * unauthenticated path, first looks up a security token stored for that PO. It keeps no state of
 * its own, and each call forwards to the load controller or to the capture utilities.
 */
package com.jaldazo.ui.documentCapture

import android.content.Context
import com.jaldazo.core.data.apis.FileUploadController
import com.jaldazo.apis.shared.LoadController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.models.documentCapture.ICabDocument
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject

class DocumentListPresenter<V : IDocumentListView>
@Inject constructor(
    private val context: Context, private val securityTokenDao: SecurityTokenDao,
    private val documentCaptureUtils: DocumentCaptureUtils,
    private val loadController: LoadController,
    private val fileUploadController: FileUploadController
) : BasePresenter<V>(), IDocumentListPresenter<V> {

    override suspend fun getUnAuthenticatedUploadedDocuments(
        poNumber: Int
    ): NetworkState<List<ICabDocument>>? {
        // The !! throws a NullPointerException when no token is stored for this PO, so a token
        // must be saved before this call.
        val securityToken = securityTokenDao.getSecurityTokenByPO(poNumber)!!
        return loadController.getUnAuthenticatedUploadedDocuments(securityToken)
    }

    override suspend fun getUploadedDocuments(poNumber: Int): NetworkState<List<ICabDocument>>? {
        return loadController.getUploadedDocuments(poNumber)
    }

    override suspend fun savePdf(iCabDocument: ICabDocument, poNumber: Int) {
        // The file upload controller is passed in so the utility can use it when saving the PDF.
        documentCaptureUtils.savePdf(fileUploadController, iCabDocument, poNumber)
    }

}
