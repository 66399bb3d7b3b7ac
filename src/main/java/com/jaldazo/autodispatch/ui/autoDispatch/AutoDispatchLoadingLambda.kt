/*
 * Shows a loading state: a blue "loading" label above a blue spinning progress indicator, stacked
 * in a centered column. Like the other drawers in this package, it is a stateless class used
 * through one shared instance and invoked as a composable.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldazo.R

class AutoDispatchLoadingLambda {
    companion object {
        val instance = AutoDispatchLoadingLambda()
    }

    @Composable
    operator fun invoke() {
        // Vertical centering only has a visible effect when the parent gives the column more
        // height than its children need.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The label and the spinner read the same color resource, so the two always match.
            Text(
                text = stringResource(R.string.loading),
                color = colorResource(id = R.color.tql_blue),
                fontSize = 20.sp,
            )
            // A Spacer has no size of its own, so 8dp of vertical padding gives a 16dp gap (8dp
            // above and 8dp below).
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
            // No progress value is passed, so the indicator is indeterminate and keeps spinning
            // until it leaves the composition.
            CircularProgressIndicator(
                color = colorResource(id = R.color.tql_blue)
            )
        }
    }
}
