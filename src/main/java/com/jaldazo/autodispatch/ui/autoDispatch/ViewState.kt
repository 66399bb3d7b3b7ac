/*
 * Wraps a status and an optional payload; both stay mutable after construction.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

class ViewState<T>(var status: Status, var data: T? = null) {
    enum class Status {
        PROCESSING,
        TRY_AGAIN,
        SUCCESS_GET_AUTO_DISPATCH,
        REMOVE_TOKEN,
        DONE;
    }
}
