package com.jaldazo.autodispatch.ui.autoDispatch

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState


import java.text.SimpleDateFormat
import java.util.Date

/**
 * Turns the date chosen in the ETA picker into a formatted string and sends it as the new ETA.
 */
internal class EtaDatePickerResultCallback(
    private val loading: MutableState<Boolean>,
    private val dateFormat: SimpleDateFormat,
    private val host: AutoDispatchNavigationHost
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The picker returns "date" in epoch milliseconds. Falls back to the current time when
            // there is no intent or no "date" extra.
            val curDate = result.data?.takeIf { it.hasExtra("date") }?.let {
                Date(it.getLongExtra("date", 0L))
            } ?: Date()
            loading.value = false
            val formattedDate = dateFormat.format(curDate)
            host.autoDispatchViewModel.updateEta(formattedDate)
        } else {
            // A cancelled picker only clears loading and leaves the ETA unchanged.
            loading.value = false
        }
    }
}
