/*
 * Keeps a temperature field valid as the user types. The text is saved before each edit. After the
 * edit, the saved text is put back unless the new text is a permitted partial entry, "0", or a
 * valid temperature.
 */
package com.jaldazo.ui.one_time_check_call

import android.text.Editable
import android.text.TextWatcher

import com.jaldazo.core.utils.helpers.isValidTemperature

class TemperatureTextWatcher : TextWatcher {

    /**
     * Snapshot taken in beforeTextChanged and restored by afterTextChanged.
     */
    var beforeChangeText: String = ""

    override fun afterTextChanged(s: Editable) {
        val updatedText = s.toString()
        val decimalOnly = "."
        val negativeOnly = "-"
        val negetiveDecimal = "-."
        val noValue = ""

        // Partial inputs are allowed while typing; anything else invalid restores the previous text
        if (updatedText == negativeOnly || updatedText == decimalOnly || updatedText == negetiveDecimal || updatedText == noValue) {
            return
        } else {
            if (updatedText.isValidTemperature().not() && updatedText != "0") {
                // This replace calls the watcher again, which first overwrites beforeChangeText
                // with the current text.
                s.replace(0, s.length, beforeChangeText)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeChangeText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
