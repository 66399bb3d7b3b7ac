package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.runtime.MutableState
import com.jaldazo.core.data.models.documentCapture.PayTerms

/**
 * When Twenty Eight Day Quick Pay card is clicked
 *
 * All the other cards drawers are closed and selected text/number is set to
 * document session
 */
class SelectTwentyEightDaysAction(
    private val activity: DocumentScannerActivity,
    private val twentyEightDayState: MutableState<Boolean>,
    private val sevenDayState: MutableState<Boolean>,
    private val oneDayState: MutableState<Boolean>,
) : () -> Unit {
    /**
     * The constructor order here is twenty-eight, seven, one, so pass the states by name or in
     * exactly this order.
     */
    override fun invoke() {
        twentyEightDayState.setTwentyEightDaysExpanded(!twentyEightDayState.isTwentyEightDaysExpanded())
        sevenDayState.setSevenDayExpanded(false)
        oneDayState.setOneDayExpanded(false)
        // The last card clicked wins: its terms replace whatever the session held, and
        // SendDocumentsAction compares against them.
        val terms = PayTerms.TWENTY_EIGHT_DAYS
        activity.documentSession.payTerms.termsId = terms.termId
        activity.documentSession.payTerms.termsIdDescription = terms.name
    }
}
