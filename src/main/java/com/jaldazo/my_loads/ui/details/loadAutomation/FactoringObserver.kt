/*
 * Reacts once to the factoring flag: true during final payment paperwork asks for submit
 * confirmation, otherwise the scanner opens for the current capture type, and the activity's
 * observers are then removed.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import com.jaldazo.core.data.models.documentCapture.DocumentCategory
import com.jaldazo.core.utils.AppPreferencesHelper

class FactoringObserver(
    private val helper: AppPreferencesHelper,
    private val activity: LoadAutomationActivity
) : Function1<Boolean, Unit> {
    override operator fun invoke(it: Boolean){
        if (it && helper.currentDocumentCaptureType == DocumentCategory.FINAL_PAYMENT_PAPERWORK) {
            activity.showSubmitConfirmation()
        } else {
            // The capture type must be set here, as the non-null assertion throws otherwise.
            activity.openDocumentScanner(helper.currentDocumentCaptureType!!)
        }

        activity.viewModelLomat.isFactoring().removeObservers(activity)
    }
}
