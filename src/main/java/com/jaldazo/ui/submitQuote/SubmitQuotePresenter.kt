/*
 * Validates a quote form by flagging failing fields on the view, and sends the quote through
 * LoadQuoteController on the IO dispatcher. Every view callback after the network call is made on
 * the main dispatcher. getHoursValid is separate: it returns 2 for a date on today's calendar day
 * and 24 otherwise.
 */
package com.jaldazo.ui.submitQuote

import com.jaldazo.apis.shared.LoadQuoteController
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.models.loadQuote.SaveLoadQuote
import com.jaldazo.support.support.DateUtils
import com.jaldazo.core.utils.helpers.isEmailValid
import com.jaldazo.core.utils.helpers.isPhoneNumberValid
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubmitQuotePresenter<V : ISubmitQuoteView>
@Inject constructor(
    private val quoteController: LoadQuoteController,
    private val dispatchers: DispatcherProvider
) : BasePresenter<V>(),
    ISubmitQuotePresenter<V> {

    override fun isPageValid(loadQuote: SaveLoadQuote): Boolean {
        var isValid = true

        // Starts at true so the global state reflects only this run. Failing fields are set to
        // false below, but none is set back to true here.
        baseView.toggleGlobalValidation(isValid)

        if (loadQuote.contactName.isNullOrEmpty()) {
            baseView.toggleContactNameValidation(false)
            isValid = false
        }

        val phoneNumber = loadQuote.phone
        if (phoneNumber.isNullOrEmpty()) {
            baseView.togglePhoneNumberValidation(false)
            isValid = false
        } else if (!phoneNumber.isPhoneNumberValid()) {
            baseView.togglePhoneNumberValidation(false)
            isValid = false
        }

        val email = loadQuote.email
        if (email.isNullOrEmpty()) {
            baseView.toggleEmailValidation(false)
            isValid = false
        } else if (!email.isEmailValid()) {
            baseView.toggleEmailValidation(false)
            isValid = false
        }

        // Comments and rate are alternatives, so this fails only when both are missing: empty
        // comments with rate 150 passes, while empty comments with rate 0 fails and flags three
        // indicators.
        if (loadQuote.comments.isEmpty() && loadQuote.rate == 0) {
            baseView.toggleQuoteValidation(false)
            baseView.toggleCommentsValidation(false)
            baseView.toggleTextValidation(false)
            isValid = false
        }

        baseView.toggleGlobalValidation(isValid)

        return isValid
    }

    /**
     * Returns 2 when the date, parsed with DateUtils.sdfDisplayedDate, falls on today's calendar
     * day in MM/dd/yyyy form, and 24 otherwise. A null or unparsable date throws inside the try,
     * so the default of 2 is kept.
     */
    override fun getHoursValid(date: String?): Int {
        var hours = 2
        try {
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            if (!sdf.format(Date()).equals(
                    sdf.format(DateUtils.sdfDisplayedDate.parse(date!!)),
                    ignoreCase = true
                )
            ) {
                hours = 24
            }
        } catch (e: Exception) {
        }
        return hours
    }

    override fun submitLoadQuote(loadQuote: SaveLoadQuote) {

        CoroutineScope(dispatchers.io()).launch {

            val response = quoteController.saveLoadQuote(loadQuote)

            if (response.isSuccessful) {

                withContext(dispatchers.main()) {
                    baseView.submitLoadQuoteSuccessful(loadQuote)
                }

            } else {

                // A 401 goes to handle401 with the underlying OkHttp response. Any other
                // non-success code goes to submitLoadQuoteError.
                if (response.code() == 401) {

                    withContext(dispatchers.main()) {
                        baseView.handle401(response.raw())
                    }

                } else {

                    withContext(dispatchers.main()) {
                        baseView.submitLoadQuoteError()
                    }
                }
            }
        }
    }

    companion object
}
