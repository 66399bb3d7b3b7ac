/*
 * Shows a small black counter of typed destination characters under the field while fewer than
 * three are entered, and shows nothing once three or more are typed.
 */
package com.jaldazo.ui.freightFinder

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.jaldazo.R

/** Shows how many of the three required characters have been typed. */
@Composable
internal fun DestinationCityStateHintText(cityText: MutableState<String>) {
  if (destinationCityText(cityText).length < 3) {
    Text(
      text =
        when (destinationCityText(cityText).length) {
          // For example, typing "Ch" gives length 2 and so the _2_3 string.
          0 -> stringResource(id = R.string._0_3)
          1 -> stringResource(id = R.string._1_3)
          2 -> stringResource(id = R.string._2_3)
          else -> stringResource(id = R.string._3_3)
        },
      color = colorResource(id = R.color.black),
      fontSize = 8.sp,
    )
  }
}
