/*
 * Callbacks the submit-quote presenter drives: per-field and global validation flags while a quote
 * is checked, then the outcome of a submission, which is success, a 401 carrying the raw OkHttp
 * response, or a general error.
 */
package com.jaldazo.ui.submitQuote

import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.models.loadQuote.SaveLoadQuote
import okhttp3.Response

interface ISubmitQuoteView : IBaseView {
    fun toggleGlobalValidation(isValid: Boolean)
    fun toggleContactNameValidation(isValid: Boolean)
    fun togglePhoneNumberValidation(isValid: Boolean)
    fun toggleEmailValidation(isValid: Boolean)
    fun toggleQuoteValidation(isValid: Boolean)
    fun toggleCommentsValidation(isValid: Boolean)
    fun toggleTextValidation(isValid: Boolean)
    fun submitLoadQuoteSuccessful(loadQuote: SaveLoadQuote)
    fun submitLoadQuoteError()
    fun showProcessingLayout(doShow: Boolean)
    fun handle401(response: Response?)
}
