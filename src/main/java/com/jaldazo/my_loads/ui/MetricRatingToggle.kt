/*
 * Toggles one of three exclusive rating choices on the first metric, keeping three boolean states
 * matched to the stored score.
 */
package com.jaldazo.my_loads.ui

import androidx.compose.runtime.MutableState

import com.jaldazo.core.data.models.feedback.Metrics

class MetricRatingToggle(private val index: Int,
                         private val metrics: ArrayList<Metrics> ,
                         private val honestyFlag: MutableState<Boolean>,
                         private val professionalismFlag: MutableState<Boolean>,
                         private val communicationFlag: MutableState<Boolean>):
    () -> Unit{
    override fun invoke() {
        // Exactly one flag becomes true for index 0 to 2; any other index leaves all three false.
        honestyFlag.value = index == 0
        professionalismFlag.value = index == 1
        communicationFlag.value = index == 2
        // Only the first metric is read and written, so the list must not be empty.
        val rating = metrics[0].rating
        // Choosing the option that already holds the rating clears it
        if (honestyFlag.value && rating != null && rating == 5
            || professionalismFlag.value && rating != null && rating == 3
            || communicationFlag.value && rating != null && rating == 1) {
            metrics[0].rating = null
            honestyFlag.value = false
            professionalismFlag.value = false
            communicationFlag.value = false
        } else {
            // Index 0, 1, 2 stores 5, 3, 1; e.g. index 1 over rating 4 stores 3, leaving only
            // professionalismFlag true.
            metrics[0].rating =
                    when(index){
                        0 -> 5
                        1 -> 3
                        2 -> 1
                        else -> 0
                    }
        }
    }
}
