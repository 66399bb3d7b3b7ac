/*
 * Seven search periods, each with a sequential integer id starting at 0.
 */
package com.jaldazo.models.payments

enum class SearchDateEnum(val id: Int) {
    PAST_WEEK(0),
    PAST_TWO_WEEKS(1),
    PAST_MONTH(2),
    PAST_THREE_MONTHS(3),
    PAST_SIX_MONTHS(4),
    PAST_YEAR(5),
    PAST_TWO_YEARS(6)
}
