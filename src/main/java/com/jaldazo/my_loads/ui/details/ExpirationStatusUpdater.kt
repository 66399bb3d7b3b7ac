/*
 * Reacts to an Expiration value from the details view model, either by navigating or by filling
 * the expiration status views. A null value is ignored. With openScreen set, the value goes to the
 * fragment's check-call screen and no views are touched. Otherwise each case looks up the status
 * views again, then sets their text and icon.
 */
package com.jaldazo.my_loads.ui.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jaldazo.R
import com.jaldazo.my_loads.ui.details.MyLoadDetailsViewModel.Expiration

/**
 * openScreen fixes the behaviour for the whole life of the instance. A null view makes the
 * rendering path a no-op, because every lookup yields null.
 */
class ExpirationStatusUpdater(
    private val openScreen: Boolean,
    private val fragment: MyLoadDetailsFragment,
    private val view: View?,
) : (Expiration?) -> Unit {
    override fun invoke(expirationType: Expiration?) {
        applyExpirationType(expirationType)
    }

    private fun applyExpirationType(expirationType: Expiration?) {
        // Returning on null means a cleared value leaves the views showing whatever the previous
        // value set.
        expirationType?:return
        // Navigation returns before any view lookup, so in this mode the status views keep their
        // old content.
        if (openScreen) {
            fragment.openCheckCallScreen(expirationType)
            return
        }
        // A missing id yields null, and each ?. call below then skips that view instead of
        // throwing.
        val tvExpiredStatus = view?.findViewById<TextView>(R.id.tv_expired_status)
        val ivStatusUpdate = view?.findViewById<ImageView>(R.id.iv_status_update)
        val tvStatusUpdate = view?.findViewById<TextView>(R.id.tv_status_update)
        val tvOtrUpdate = view?.findViewById<TextView>(R.id.tv_otr_update)
        val ivCallIcon = view?.findViewById<ImageView>(R.id.iv_call_icon)
        when (expirationType) {
            // LIMITED_TIME and CHECK_CALL_EXPIRED share the clock icon and the status-updates
            // header; they differ only in the expired-status text.
            Expiration.LIMITED_TIME -> {
                tvExpiredStatus?.text = fragment.getString(R.string.txt_limited_time)
                ivStatusUpdate?.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_status_update_clock,
                    ),
                )
                tvStatusUpdate?.text = fragment.getString(R.string.txt_status_updates)
            }

            Expiration.CHECK_CALL_EXPIRED -> {
                tvExpiredStatus?.text = fragment.getString(R.string.txt_check_call_expired)
                ivStatusUpdate?.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_status_update_clock,
                    ),
                )
                tvStatusUpdate?.text = fragment.getString(R.string.txt_status_updates)
            }

            // PAST_DATE and LOAD_COMPLETE also fill tv_otr_update and show the call icon. No
            // branch hides that icon again, so after either of these a later ON_TIME keeps the
            // icon visible, and its text too.
            Expiration.PAST_DATE -> {
                tvExpiredStatus?.text = fragment.getString(R.string.txt_youre_past_due)
                ivStatusUpdate?.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_load_past_due,
                    ),
                )
                tvStatusUpdate?.text = fragment.getString(R.string.txt_past_delivery_date_header)
                tvOtrUpdate?.text = fragment.getString(R.string.txt_call_tql)
                ivCallIcon?.visibility = View.VISIBLE
            }

            Expiration.LOAD_COMPLETE -> {
                tvExpiredStatus?.text = fragment.getString(R.string.txt_youre_completed)
                ivStatusUpdate?.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_load_completed_status,
                    ),
                )
                tvStatusUpdate?.text = fragment.getString(R.string.txt_load_complete)
                tvOtrUpdate?.text = fragment.getString(R.string.txt_call_tql)
                ivCallIcon?.visibility = View.VISIBLE
            }

            Expiration.ON_TIME -> {
                tvExpiredStatus?.text = fragment.getString(R.string.txt_reduce_check_calls_status)
                ivStatusUpdate?.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_status_update_clock,
                    ),
                )
                tvStatusUpdate?.text = fragment.getString(R.string.txt_status_updates)
                // Only ON_TIME forces the expired-status text visible; the other branches set its
                // text but keep its current visibility.
                tvExpiredStatus?.visibility = View.VISIBLE
            }
        }
    }
}
