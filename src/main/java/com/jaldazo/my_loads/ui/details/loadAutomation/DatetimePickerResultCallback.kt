/*
 * Handles the date-time picker result for the current workflow question: a cancel either moves on
 * or turns the switch back off, while a picked date becomes the answer.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.jaldazo.R
import com.jaldazo.my_loads.databinding.FragmentWorkflowDatetimeBinding
import com.jaldazo.util.CommonUtils
import java.util.Date

class DatetimePickerResultCallback(
    private val binding: FragmentWorkflowDatetimeBinding,
    private val activity: LoadAutomationActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED) {
            val hasAnswer = binding.question?.selectedAnswer?.isNotEmpty() == true

            // An answer kept from earlier lets the workflow continue despite the cancel.
            if (hasAnswer) {
                activity.advanceWorkflow(activity.viewModelLomat.currentQuestion, 0, false)
            } else {
                binding.switchWorkflowDatetime.isChecked = false
            }
            return
        }
        // A missing result or "date" extra falls back to the current moment.
        val date = result.data?.let { with(CommonUtils) { it.getSerializableCompatNull("date", Date::class.java) } } ?: Date()
        val dateString = activity.dateFormat?.format(date)
        // Without a date format on the activity, nothing is stored or advanced.
        if (dateString != null) {
            activity.viewModelLomat.currentQuestion.selectedAnswer = dateString
            // Rebinding refreshes the bound views with the new answer.
            binding.question = activity.viewModelLomat.currentQuestion
            binding.root.setBackgroundResource(R.color.white)
            activity.advanceWorkflow(activity.viewModelLomat.currentQuestion, 0, false)
        }
    }
}
