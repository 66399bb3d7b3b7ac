package com.jaldazo.ui.loadSearchResults

/** `onClick = { activity.finish() }` for the destination filter sheet's cancel button. */
private class FinishActivityLambda(
    private val activity: FilterBottomSheetActivity,
) : Function0<Unit> {
    override fun invoke() {
        // No result is set here, so unless one was set earlier the caller sees RESULT_CANCELED.
        activity.finish()
    }
}
