/*
 * Pairs each pay term with a fixed numeric termId.
 */
package com.jaldazo.core.data.models.documentCapture

enum class PayTerms(val termId: Int) {
    ONE_DAY_QUICK_PAY(4),
    SEVEN_DAY_QUICK_PAY(5),
    TWENTY_EIGHT_DAYS(7)
}
