package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.runtime.MutableState
import com.jaldazo.core.data.models.documentCapture.PayTerms

/**
 * When Seven Day Quick Pay card is clicked
 *
 * All the other cards drawers are closed and selected text/number is set to
 * document session
 */
class SelectSevenDayQuickPayAction(
    private val activity: DocumentScannerActivity,
    private val sevenDayState: MutableState<Boolean>,
    private val twentyEightDayState: MutableState<Boolean>,
    private val oneDayState: MutableState<Boolean>,
) : () -> Unit {
    /**
     * The constructor order here is seven, twenty-eight, one, unlike the one-day action, so
     * positional arguments must follow it.
     */
    override fun invoke() {
        sevenDayState.setSevenDayExpanded(!sevenDayState.isSevenDayExpanded())
        twentyEightDayState.setTwentyEightDaysExpanded(false)
        oneDayState.setOneDayExpanded(false)
        // Written on every click, including the one that collapses this card.
        val terms = PayTerms.SEVEN_DAY_QUICK_PAY
        activity.documentSession.payTerms.termsId = terms.termId
        activity.documentSession.payTerms.termsIdDescription = terms.name
    }
}
