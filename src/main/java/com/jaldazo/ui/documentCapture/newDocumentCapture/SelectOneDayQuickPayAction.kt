package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.runtime.MutableState
import com.jaldazo.core.data.models.documentCapture.PayTerms

/**
 * When One Day Quick Pay card is clicked
 *
 * All the other cards drawers are closed and selected text/number is set to
 * document session
 */
class SelectOneDayQuickPayAction(
    private val activity: DocumentScannerActivity,
    private val oneDayState: MutableState<Boolean>,
    private val sevenDayState: MutableState<Boolean>,
    private val twentyEightDayState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only this card toggles; the other two are always collapsed, so at most one drawer is
        // open after a click.
        oneDayState.setOneDayExpanded(!oneDayState.isOneDayExpanded())
        sevenDayState.setSevenDayExpanded(false)
        twentyEightDayState.setTwentyEightDaysExpanded(false)
        // The session terms are written even when this click collapses the card, so closing it
        // keeps one-day quick pay selected.
        val terms = PayTerms.ONE_DAY_QUICK_PAY
        activity.documentSession.payTerms.termsId = terms.termId
        activity.documentSession.payTerms.termsIdDescription = terms.name
    }
}
