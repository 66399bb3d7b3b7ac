/*
 * Lookback windows for payment searches, each with an integer id from 0 to 6.
 */
package com.jaldazo.core.data.models.payments

enum class SearchDateEnum(val id: Int) {
    PAST_WEEK(0),
    PAST_TWO_WEEKS(1),
    PAST_MONTH(2),
    PAST_THREE_MONTHS(3),
    PAST_SIX_MONTHS(4),
    PAST_YEAR(5),
    PAST_TWO_YEARS(6);
}
