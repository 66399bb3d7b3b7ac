package com.jaldazo.ui.loadSearchResults

/** No-op callback used by the filter dialog. */
private object NoOpDialogLambda : Function0<Unit> {
    /**
     * Intentionally empty, so it can fill a required callback without any effect.
     */
    override fun invoke() {
        // ignored
    }
}
