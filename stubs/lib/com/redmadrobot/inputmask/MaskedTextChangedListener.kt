/*
 * Stand-in for redmadrobot's input-mask (com.redmadrobot:input-mask-android), which the registry here
 * does not serve. It formats an EditText's text by a mask as the user types and reports the value.
 *
 * Mask syntax: characters inside [ ] are slots, each taking one typed character: 0 a digit, 9 an
 * optional digit, A a letter, a an optional letter, _ a letter or digit, - an optional letter or
 * digit. Characters outside brackets are written by the mask itself and are not part of the value.
 * Example: "([000]) [000]-[0000]" shows "5551234567" as "(555) 123-4567"; the extracted value is
 * "5551234567", and the mask is filled once all ten digits are in. Of the primary and affine masks,
 * the one that takes the most typed characters is used (the primary on a tie). With autocomplete,
 * the mask's own characters that follow the typed text are written at once (not while deleting),
 * and focusing an empty field writes the mask's leading characters, e.g. "(".
 */
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

open class MaskedTextChangedListener(
    primaryFormat: String,
    affineFormats: List<String>,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    /**
     * Told the extracted value, whether the mask is filled, and the formatted text after each change.
     * Override either form; the short one is told through the long one.
     */
    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
            onTextChanged(maskFilled, extractedValue)
        }

        fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
        }
    }

    private val masks: List<Mask> = (listOf(primaryFormat) + affineFormats).distinct().map { Mask(it) }
    private var caretPosition = 0
    private var deleting = false
    private var editing = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!editing) {
            listener?.beforeTextChanged(s, start, count, after)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (editing) {
            return
        }
        deleting = before > 0 && count == 0
        caretPosition = if (deleting) start else start + count
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        if (editing) {
            return
        }
        val result = format(s.toString(), caretPosition, autocomplete && !deleting)
        if (result.formatted != s.toString()) {
            editing = true
            s.replace(0, s.length, result.formatted)
            editing = false
        }
        if (field.text === s) {
            field.setSelection(result.caret.coerceIn(0, s.length))
        }
        valueListener?.onTextChanged(result.complete, result.extracted, result.formatted)
        listener?.afterTextChanged(s)
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus && autocomplete) {
            val text = field.text.toString()
            val result = format(text, text.length, true)
            if (result.formatted != text) {
                field.setText(result.formatted)
            }
            field.setSelection(field.text.length)
        }
    }

    private fun format(text: String, caret: Int, autocomplete: Boolean): Result =
        masks.map { it.apply(text, caret, autocomplete) }.maxByOrNull { it.extracted.length }!!

    private class Result(val formatted: String, val extracted: String, val complete: Boolean, val caret: Int)

    private class Mask(format: String) {

        /** A slot kind (one of 0 9 A a _ -) or, for the mask's own characters, null. */
        private class Element(val kind: Char?, val character: Char) {
            val optional: Boolean get() = kind == '9' || kind == 'a' || kind == '-'

            fun accepts(c: Char): Boolean = when (kind) {
                '0', '9' -> c.isDigit()
                'A', 'a' -> c.isLetter()
                '_', '-' -> c.isLetterOrDigit()
                else -> false
            }
        }

        private val elements: List<Element> = buildList {
            var inSlot = false
            for (c in format) {
                when {
                    c == '[' -> inSlot = true
                    c == ']' -> inSlot = false
                    inSlot && c in "09Aa_-" -> add(Element(c, c))
                    else -> add(Element(null, c))
                }
            }
        }

        private val mandatorySlots = elements.count { it.kind != null && !it.optional }

        /**
         * Places the text's characters into the slots in order, skipping characters no slot takes
         * and writing the mask's own characters between them. The caret is moved to the place in
         * the result that follows the same typed character.
         */
        fun apply(text: String, caret: Int, autocomplete: Boolean): Result {
            val out = StringBuilder()
            val extracted = StringBuilder()
            var filledMandatory = 0
            var index = 0
            var outCaret = if (caret <= 0) 0 else -1

            fun consume() {
                index++
                if (outCaret < 0 && index == caret) {
                    outCaret = out.length
                }
            }

            for ((position, element) in elements.withIndex()) {
                if (element.kind == null) {
                    if (index < text.length && text[index] == element.character) {
                        out.append(element.character)
                        consume()
                    } else if (autocomplete || slotFollowsFor(text, index, position)) {
                        out.append(element.character)
                    } else {
                        break
                    }
                } else if (element.optional) {
                    if (index < text.length && element.accepts(text[index])) {
                        out.append(text[index])
                        extracted.append(text[index])
                        consume()
                    }
                } else {
                    while (index < text.length && !element.accepts(text[index])) {
                        consume()
                    }
                    if (index >= text.length) {
                        break
                    }
                    out.append(text[index])
                    extracted.append(text[index])
                    filledMandatory++
                    consume()
                }
            }
            if (outCaret < 0 || caret >= text.length) {
                outCaret = out.length
            }
            return Result(out.toString(), extracted.toString(), filledMandatory == mandatorySlots, outCaret)
        }

        /** Whether some character still to place fits a slot after the given position. */
        private fun slotFollowsFor(text: String, index: Int, position: Int): Boolean {
            val laterSlots = elements.drop(position + 1).filter { it.kind != null }
            return text.drop(index).any { c -> laterSlots.any { it.accepts(c) } }
        }
    }
}
