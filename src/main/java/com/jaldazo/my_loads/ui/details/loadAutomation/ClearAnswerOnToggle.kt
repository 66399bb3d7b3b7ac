/*
 * Any non-null toggle state, on or off, wipes the question's stored answer; a null state changes
 * nothing.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion

class ClearAnswerOnToggle(private val question: WorkflowQuestion) : Function1<Boolean?, Unit> {
    override operator fun invoke(checked: Boolean?) {
        if (checked != null)
            question.selectedAnswer = null
    }
}
