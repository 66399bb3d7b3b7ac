/*
 * Runs when an origin state is picked: it writes the state into the field and closes the menu,
 * clears the origin state error and focus, stores the state in the view model, then drops any
 * specific origin city. Because the class is a () -> Unit, an instance can be passed directly as a
 * click handler.
 */
package com.jaldazo.ui.freightFinder

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.jaldazo.R
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType

/** Applies a picked origin state, closes the menu and clears a previously chosen city. */
internal class OriginStateSelectAction(
  private val state: String,
  private val sheet: FreightFinderFragmentBottomSheet,
  private val focusManager: FocusManager,
  private val type: PlaceType,
  private val stateText: MutableState<String>,
  private val menuOpen: MutableState<Boolean>,
): () -> Unit {
  override fun invoke() {
    stateText.value = state
    menuOpen.value = false
    sheet.viewModel.updateErrorStatus(FFViewError.ORIGIN_STATE, false)
    focusManager.clearFocus()
    sheet.viewModel.setState(state, type)

    // Empty and "Any" count as no specific city, so neither one triggers the reset or the toast.
    if (sheet.viewModel.originCity.value != "" && sheet.viewModel.originCity.value != "Any") {
      sheet.viewModel.clearCity(type)
      Toast
        .makeText(
          sheet.context,
          sheet.context!!.resources.getString(R.string.city_cleared),
          Toast.LENGTH_SHORT,
        ).show()
    }
  }
}
