/*
 * Stand-in for redmadrobot's input-mask PolyMaskTextChangedListener (com.redmadrobot:input-mask-android),
 * which the registry here does not serve: the mask listener that picks among a primary and affine
 * masks, as MaskedTextChangedListener here does.
 */
package com.redmadrobot.inputmask

import android.text.TextWatcher
import android.widget.EditText

class PolyMaskTextChangedListener(
    primaryFormat: String,
    affineFormats: List<String>,
    autocomplete: Boolean,
    field: EditText,
    listener: TextWatcher?,
    valueListener: MaskedTextChangedListener.ValueListener?
) : MaskedTextChangedListener(primaryFormat, affineFormats, autocomplete, field, listener, valueListener)
