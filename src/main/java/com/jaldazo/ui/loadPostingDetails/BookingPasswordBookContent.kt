/*
 * Shows the booking-password dialog on the load details fragment. It passes the stored phone
 * number, the fragment's context and posted load, a phone-permission callback, and two
 * booking-specific string resources.
 */
package com.jaldazo.ui.loadPostingDetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.jaldazo.R
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.common.BookingPasswordBINDialog
import com.jaldazo.util.PermissionsUtils

class BookingPasswordBookContent(
    private val fragment: LoadPostingDetailsFragment
) {
    @Composable
    fun render() {
        // The dialog starts visible. While the fragment's bookingRequested flag is true, each
        // recomposition sets it back to true.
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
                // The activity is fetched only when the callback runs, not during composition.
                PermissionsUtils.requestPhonePermissions(fragment.requireActivity())
            },
            R.string.txt_password_required_to_book,
            R.string.txt_because_book_password_call_broker
        )
    }
}
