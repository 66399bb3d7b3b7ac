/*
 * A true option empties the reefer temperature field and greys its end icon; false does nothing.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import androidx.core.content.ContextCompat
import com.jaldazo.R
import com.jaldazo.my_loads.databinding.FragmentWorkflowReeferTemperatureBinding

class ReeferTemperatureResetHandler(
    private val binding: FragmentWorkflowReeferTemperatureBinding,
    private val activity: LoadAutomationActivity
) : Function1<Boolean, Unit> {
    override operator fun invoke(option: Boolean) {
        if (option) {
            binding.etReeferTemperature.setText("")
            // The layout must give the field an end icon, since the non-null assertion throws
            // otherwise.
            binding.tlReeferTemp.endIconDrawable!!.setTint(
                ContextCompat.getColor(
                    activity.context,
                    R.color.ux_gray
                )
            )
        }
    }
}
