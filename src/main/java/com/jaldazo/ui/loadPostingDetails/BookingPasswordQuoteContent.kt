/*
 * Shows the booking-password dialog for quoting on the load details fragment. It is built like the
 * booking variant, but passes the two quote-specific string resources last.
 */
package com.jaldazo.ui.loadPostingDetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.jaldazo.R
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.common.BookingPasswordBINDialog
import com.jaldazo.util.PermissionsUtils

class BookingPasswordQuoteContent(
    private val fragment: LoadPostingDetailsFragment
) {
    @Composable
    fun render() {
        // The dialog starts visible, and bookingRequested being true forces it visible again on
        // recomposition.
        val dialogVisible = remember { mutableStateOf(true) }
        if (fragment.bookingRequested) {
            dialogVisible.value = true
        }
        BookingPasswordBINDialog(
            dialogVisible,
            SharedPreferencesManager.getTqlPhoneNumber(),
            fragment.requireContext(),
            fragment.postedLoad,
            {
                // The host activity is looked up when the dialog invokes this callback, so the
                // fragment must still be attached then.
                PermissionsUtils.requestPhonePermissions(fragment.requireActivity())
            },
            R.string.txt_password_required_to_quote,
            R.string.txt_because_book_password_to_quote_call_broker
        )
    }
}
