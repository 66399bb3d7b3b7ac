/*
 * Lets a review screen send a document session with an optional pay term and fetch carrier pay
 * terms.
 */
package com.jaldazo.ui.documentCapture

import android.content.Context
import com.jaldazo.core.ui.base.IBasePresenter

interface IDocumentReviewPresenter<V : IDocumentReviewView> : IBasePresenter<V> {
    fun sendDocuments(
        context: Context, documentSessionId: Long, payTerm: PayTerms?
    )

    fun getCarrierPayTerms()
}
