/*
 * Exposes the activity's finish call as a no-argument callback.
 */
package com.jaldazo.ui.loadSearchResults

internal class FinishActivityAction(private val activity: FilterBottomSheetActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
