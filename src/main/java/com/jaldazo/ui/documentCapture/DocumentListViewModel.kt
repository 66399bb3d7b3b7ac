/*
 * Backs a document list screen with LiveData built from two sources: documents returned by the
 * load controller for a PO number, and capture sessions stored locally through the sessions DAO.
 * getUploadedDocuments(poNumber) raises the shared loading flag, fetches, and hands the result to
 * addSessionDocuments, which merges the sessions, sorts, posts the list and clears the flag.
 * getDocumentSessionDocuments loads one session into its own LiveData under the same flag. The
 * read-only getters return the mutable holders typed as LiveData.
 */
package com.jaldazo.ui.documentCapture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.FileUploadController
import com.jaldazo.core.data.apis.LoadController
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao
import com.jaldazo.core.data.database.entities.documents.DocumentCaptureSessionWithDocuments
import com.jaldazo.core.data.models.documentCapture.ICabDocument
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject
import kotlinx.coroutines.launch

class DocumentListViewModel @Inject constructor(
    private val documentSessionsDao: DocumentSessionsDao,
    private val documentCaptureUtils: DocumentCaptureUtils,
    private val loadController: LoadController,
    private val fileUploadController: FileUploadController
) : ViewModel() {

    @get:JvmName("uploadedMutableHolder")
    private val uploadedMutable by lazy {
        MutableLiveData<List<ICabDocument>>()
    }
    @get:JvmName("loadingMutableHolder")
    private val loadingMutable by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Assigned after the lazy holders above, so this is the same instance that
     * getUploadedMutable() returns and posts to.
     */
    private val uploadedDocumentsLive = getUploadedMutable()
    private val loadingLive = getLoadingMutable()

    // Merges locally stored capture sessions of the PO into the given documents, newest first.
    fun addSessionDocuments(
        cabDocuments: ArrayList<ICabDocument>,
        poNumber: Int
    ) {
        viewModelScope.launch {
            // A null DAO result skips the merge, but the list is still sorted and posted.
            documentSessionsDao.getDocumentSessionWithDocumentsByPONumber(poNumber)
                ?.forEach {
                    // Only sessions with showDocumentReview() true are merged. A document with a
                    // matching sessionId only gets its display status set from the first
                    // getStatus() entry; otherwise the session is converted and appended. Example:
                    // remote docs for session 5 and local sessions 5 and 7 give doc 5 with an
                    // updated status plus a new doc for 7.
                    if (it.documentSession.showDocumentReview()) {
                        val list = cabDocuments.filter { existing ->
                            existing.sessionId == it.documentSession.id
                        }
                        if (list.isEmpty()) {
                            cabDocuments.add(it.documentSession.convertToICabDocument())
                        } else
                            list[0].documentStatusDisplay = it.documentSession.getStatus()[0]
                    }
                }
            if (cabDocuments.size > 1)
                // Newest first; lists of size 0 or 1 are posted as given.
                cabDocuments.sortByDescending { doc -> doc.dateDisplayInMilliseconds }
            getUploadedMutable().postValue(cabDocuments)
            // Clears the flag raised by getUploadedDocuments; calling this method directly never
            // sets it to true.
            getLoadingMutable().postValue(false)
        }
    }

    private val sessionsMutableLazy by lazy {
        MutableLiveData<DocumentCaptureSessionWithDocuments>()
    }
    private val documentSessionsLive = getSessionsMutable()

    fun getSessionsMutable(): MutableLiveData<DocumentCaptureSessionWithDocuments> {
        return sessionsMutableLazy
    }

    fun getLoadingMutable(): MutableLiveData<Boolean> {
        return loadingMutable
    }

    fun getUploadedMutable(): MutableLiveData<List<ICabDocument>> {
        return uploadedMutable
    }

    fun getDocumentSessionDocuments(sessionId: Long) {
        viewModelScope.launch {
            // Flag brackets the single DAO query.
            getLoadingMutable().postValue(true)
            getSessionsMutable().postValue(documentSessionsDao.getDocumentSessionWithDocuments(sessionId))
            getLoadingMutable().postValue(false)
        }
    }

    fun getDocumentSessions(): LiveData<DocumentCaptureSessionWithDocuments> {
        return documentSessionsLive
    }

    fun getLoading(): LiveData<Boolean> {
        return loadingLive
    }

    fun getUploadedDocuments(): LiveData<List<ICabDocument>> {
        return uploadedDocumentsLive
    }

    /**
     * Not launched in viewModelScope, so the caller's coroutine scope owns the save.
     */
    suspend fun savePdf(
        iCabDocument: ICabDocument,
        poNumber: Int
    ) {
        documentCaptureUtils.savePdf(
            fileUploadController = fileUploadController,
            iCabDocument = iCabDocument,
            poNumber = poNumber
        )
    }

    fun getUploadedDocuments(poNumber: Int) {
        viewModelScope.launch {
            getLoadingMutable().postValue(true)
            val documentsNetworkState: NetworkState<List<ICabDocument>> = loadController.getUploadedDocuments(poNumber)
            // A copy is passed so that addSessionDocuments can append to it. Any state other than
            // Success falls back to an empty list, so local sessions still appear.
            if (documentsNetworkState is NetworkState.Success) {
                // Starts a second coroutine, and loading stays true until that coroutine posts.
                addSessionDocuments(
                    cabDocuments = java.util.ArrayList(
                        documentsNetworkState.data
                    ),
                    poNumber = poNumber
                )
            } else {
                addSessionDocuments(
                    cabDocuments = ArrayList(),
                    poNumber = poNumber
                )
            }
        }
    }
}
