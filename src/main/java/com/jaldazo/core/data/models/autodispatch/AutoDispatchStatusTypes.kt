/*
 * Gives each dispatch status its integer code.
 */
package com.jaldazo.core.data.models.autodispatch

enum class AutoDispatchStatusTypes(val value: Int) {
    IN_PROGRESS(3),
    CANCELLED_SECURITY(4),
    CANCELLED_TRACKING(5),
    CANCELLED_CHECKLIST(6),
    CANCELLED_ETA(7),
    FAILED_LOAD_VALIDATION(8),
    FAILED_MC_OR_DOT(9),
    FAILED_EMPTY(10),
    FAILED_TRAILER_TYPE(11),
    FAILED_TRAILER_SIZE(12),
    ENTERED_BY_BROKER(13),
    COMPLETED(15);

    companion object {
        /**
         * Scans the entries in order; a code with no match, such as 14, makes first throw
         * NoSuchElementException.
         */
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
