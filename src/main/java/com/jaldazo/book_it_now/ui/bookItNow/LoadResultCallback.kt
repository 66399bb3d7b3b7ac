/*
 * A function object that picks the fragment's dialog from a load result: a non-null load opens the
 * booking dialog, and null shows the booking-denied dialog.
 */
package com.jaldazo.book_it_now.ui.bookItNow

import com.jaldazo.core.data.models.bookItNow.BookItNowLoad

class LoadResultCallback(private val fragment: BookItNowFragment) : (BookItNowLoad?) -> Unit {
    override fun invoke(load: BookItNowLoad?) {
        onLoad(load)
    }

    fun onLoad(load: BookItNowLoad?) {
        if (load != null) fragment.showBookLoadDialog(load)
        else fragment.showBookingDeniedDialog()
    }
}
