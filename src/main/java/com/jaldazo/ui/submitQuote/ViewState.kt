/*
 * Pairs a mutable submission status with optional, nullable data of any type.
 */
package com.jaldazo.ui.submitQuote

class ViewState<T>(
    var status: Status,
    var data: T? = null,
) {

    enum class Status {
        NOT_SUBMITTED,
        ERROR_SUBMITTING,
        ERROR_INPUT_FIELD,
        SUCCESS;
    }
}
