/*
 * Restricts edits in a temperature field so that its digits, with minus and degree signs removed,
 * form a number within minTemp..maxTemp. Android calls filter on each edit: null keeps the edit as
 * typed, and an empty string drops the inserted text.
 */
package com.jaldazo.my_loads.ui.details

import android.text.InputFilter
import android.text.Spanned
import kotlin.text.contains

class ReeferTempFilter : InputFilter {
    var minTemp = 0
    var maxTemp = 99

    private fun isInRange(input: Int): Boolean {
        return input <= maxTemp && minTemp <= input
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dStart: Int,
        dEnd: Int
    ): CharSequence? {
        return try {
            // After a lone minus, a zero or a second minus is refused. Nothing may follow a
            // trailing degree sign, and text already holding a 0 takes no more input.
            if (dest.toString() == "-" && (source.contains('0') || source.contains('-'))) {
                ""
            } else if (dest.isNotEmpty() && dest[dest.length - 1].toString() == "°") {
                ""
            } else if (dest.contains("0")) {
                ""
            } else if (dest.toString() == "" && source == "-") {
                // A minus typed into an empty field is kept, since on its own it would parse to no
                // number.
                null
            } else {
                val sourcePlus = StringBuilder()
                for (i in source.indices) {
                    val ch = source[i]
                    if (ch != '-' && ch != '°') {
                        sourcePlus.append(ch)
                    }
                }
                val sDest = dest.toString().replaceRange(dStart, dEnd, sourcePlus)
                val destPlus = StringBuilder()
                for (i in sDest.indices) {
                    val ch = sDest[i]
                    if (ch != '-' && ch != '°') {
                        destPlus.append(ch)
                    }
                }
                // The source replaces the dest text between dStart and dEnd. Minus and
                // degree signs are stripped first. For example, "4" plus "5" gives 45, which is
                // accepted within 0..99, while "45" plus "6" gives 456, which is rejected.
                val input = Integer.parseInt(destPlus.toString())
                if (isInRange(input)) {
                    null
                } else {
                    ""
                }
            }
        } catch (nfe: NumberFormatException) {
            // Text that leaves no digits, or too many for an Int, fails to parse and gets the
            // empty result.
            nfe.printStackTrace()
            ""
        }
    }
}
