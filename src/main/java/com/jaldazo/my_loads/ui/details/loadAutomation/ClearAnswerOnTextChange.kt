package com.jaldazo.my_loads.ui.details.loadAutomation

import android.text.Editable
import android.text.TextWatcher
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion

class ClearAnswerOnTextChange(
    private val question: WorkflowQuestion,
    private val activity: LoadAutomationActivity
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) = Unit

    override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /**
     * Null or empty text never clears the answer.
     */
    override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {
        // Text without the degree sign means the value was edited, so the stored answer is cleared
        if (char != null && char.isNotEmpty() && !char.contains("°")) {
            question.selectedAnswer = null
            // The view model is told the answer was cleared so it can reset the next-question
            // state for this question.
            activity.viewModelLomat.enableNextQuestionReset(question)
        }
    }
}
