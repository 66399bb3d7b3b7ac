/*
 * Declares the document list presenter's suspend operations, so callers must run them from a
 * coroutine. Both fetches return a nullable NetworkState of documents for a PO.
 */
package com.jaldazo.ui.documentCapture

import com.jaldazo.core.data.models.documentCapture.ICabDocument
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.di.PerActivity

@PerActivity
interface IDocumentListPresenter<V : IDocumentListView> : IBasePresenter<V> {
    suspend fun getUnAuthenticatedUploadedDocuments(poNumber: Int): NetworkState<List<ICabDocument>>?
    suspend fun getUploadedDocuments(poNumber: Int):NetworkState<List<ICabDocument>>?
    suspend fun savePdf(iCabDocument: ICabDocument,poNumber: Int)
}
