/*
 * Selects the trailing icon of the origin city field by the same rules as the destination field,
 * but reads the origin helpers for the text, chosen-city and loading flags. The state objects come
 * from the caller, so clearing here updates whichever field displays cityText. Each clear or
 * location request passes the place type on to the sheet's view model.
 */
package com.jaldazo.ui.freightFinder

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jaldazo.R
import com.jaldazo.core.data.models.PlaceType

@Composable
internal fun OriginCityStateIconContent(
  hasCity: MutableState<Boolean>,
  isLoading: MutableState<Boolean>,
  sheet: FreightFinderFragmentBottomSheet,
  type: PlaceType,
  cityText: MutableState<String>,
) {
  when {
    // Only when a city is set and nothing is loading does clearing also empty the text field.
    hasOriginCity(hasCity) && !isOriginLoading(isLoading) ->
      Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = null,
        modifier =
          Modifier.clickable {
            setOriginCityText(cityText, "")
            sheet.viewModel.clearCityState(type)
          },
      )

    // The length check is strictly greater than three, so four typed characters show the clear
    // icon, while three still show the GPS button.
    !hasOriginCity(hasCity) && originCityText(cityText).length > 3 && !isOriginLoading(isLoading) ->
      Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = null,
        modifier =
          Modifier.clickable {
            sheet.viewModel.clearCityState(type)
          },
      )

    // This branch is reached only while loading, since the branches above all exclude that case.
    isOriginLoading(isLoading) -> {
      CircularProgressIndicator(
        modifier = Modifier.size(20.dp),
        color = colorResource(id = R.color.tql_blue),
        strokeWidth = 2.dp,
      )
    }

    else ->
      Icon(
        painter = painterResource(R.drawable.ic_gps_fixed),
        contentDescription = null,
        modifier =
          Modifier.clickable {
            sheet.checkLocationPermission { granted ->
              if (granted) {
                sheet.viewModel.getLocation(type)
              } else {
                // Unlike the destination version, the message text is looked up from the resources
                // before the toast is built.
                Toast
                  .makeText(
                    sheet.context,
                    sheet.context!!.resources.getString(
                      R.string.location_permission_needed,
                    ),
                    Toast.LENGTH_SHORT,
                  ).show()
              }
            }
          },
      )
  }
}
