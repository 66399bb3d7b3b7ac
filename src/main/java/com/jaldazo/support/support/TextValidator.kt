/*
 * Base TextWatcher that runs a subclass's validate after every text change and ignores the other
 * two callbacks.
 */
package com.jaldazo.support.support

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

abstract class TextValidator(
    private val textView: TextView
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Reads the watched view's own text instead of the Editable argument, so validate sees its
        // full content.
        val text = textView.text.toString()
        validate(textView, text)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    abstract fun validate(
        textView: TextView,
        text: String
    )
}
