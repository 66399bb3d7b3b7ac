/*
 * Pay term choices, each carrying an explicit id rather than its ordinal.
 */
package com.jaldazo.ui.documentCapture

enum class PayTerms(val termId: Int) {
    ONE_DAY_QUICK_PAY(4),
    SEVEN_DAY_QUICK_PAY(5),
    TWENTY_EIGHT_DAYS(7);
}
