/*
 * Keeps the question's answer in step with the text field, storing the trimmed text after every
 * edit.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import android.text.Editable
import android.text.TextWatcher
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion

class SelectedAnswerWatcher(private val question: WorkflowQuestion) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Trimming means whitespace-only input is stored as an empty answer.
        question.selectedAnswer = editable.toString().trim()
    }

    override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {}
}
