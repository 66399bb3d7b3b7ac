/*
 * Suspends for as long as it is collected, watching the bottom sheet's visibility through
 * snapshotFlow and finishing the activity whenever the sheet becomes hidden.
 */
package com.jaldazo.core.utils

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SheetVisibilityObserver(
    sheetState: BottomSheetScaffoldState,
    activity: ApplicationFeedbackActivity
) {
    snapshotFlow { sheetState.bottomSheetState.isVisible }
        .collect { isVisible ->
            if (!isVisible) {
                activity.finish()
            }
        }
}
