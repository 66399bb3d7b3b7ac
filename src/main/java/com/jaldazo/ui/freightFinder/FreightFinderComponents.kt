package com.jaldazo.ui.freightFinder

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.jaldazo.R

/** The icon of the button that clears a Freight Finder field. */
@Composable
fun CommonClearIcon() {
    Icon(Icons.Filled.Close, contentDescription = "Clear")
}

/** The icon of the button that opens a Freight Finder field's list. */
@Composable
fun CommonArrowIcon() {
    Icon(Icons.Filled.ArrowDropDown, contentDescription = "Open list")
}

/** A dropdown arrow that points up while the list is open; tapping it runs onIconClick. */
@Composable
fun TrailingIcon(expanded: Boolean, onIconClick: () -> Unit) {
    IconButton(onClick = onIconClick) {
        Icon(
            if (expanded) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown,
            contentDescription = if (expanded) "Close list" else "Open list"
        )
    }
}

/** A required-field message under a Freight Finder field. */
@Composable
fun TQLErrorText(text: String) {
    Text(text = text, color = colorResource(R.color.ux_red))
}

/** The Freight Finder screen: the search form with its loading and date picker overlays. */
@Composable
fun FreightFinderContent(fragment: FreightFinderFragment) {
    fragment.LoadingandDatePickerWithMainView()
}

/** The expanded-search sheet: the same form inside a bottom sheet. */
@Composable
fun ThemedScreenContent(sheet: FreightFinderFragmentBottomSheet) {
    sheet.LoadingandDatePickerWithMainView()
}
