/*
 * A function object that forwards each BookItNowLoadResponse to the fragment's showBookedState, so
 * it can be passed wherever a plain lambda is expected.
 */
package com.jaldazo.book_it_now.ui.bookItNow

import com.jaldazo.core.data.models.bookItNow.BookItNowLoadResponse

class LoadResponseCallback(private val fragment: BookItNowFragment) :
    (BookItNowLoadResponse) -> Unit {
    override fun invoke(bookItNowLoadResponse: BookItNowLoadResponse) {
        onLoadResponse(bookItNowLoadResponse)
    }

    fun onLoadResponse(bookItNowLoadResponse: BookItNowLoadResponse) {
        fragment.showBookedState(bookItNowLoadResponse)
    }
}
