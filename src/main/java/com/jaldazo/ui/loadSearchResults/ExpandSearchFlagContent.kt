/*
 * Draws the expand-search flag image as composable content; tapping anywhere on it runs
 * FlagBannerDismissAction, which hides the fragment's flag view and records the banner through
 * SharedPreferencesManager.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jaldazo.R

class ExpandSearchFlagContent(private val fragment: SearchResultsFragment) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The clickable modifier is on the outer Box, so the whole image area is the tap target; a
        // new action object is built on each recomposition.
        Box(
            modifier = Modifier.clickable(
                onClick = FlagBannerDismissAction(fragment)
            ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The content description is a fixed string for accessibility services.
                Image(
                    painter = painterResource(id = R.drawable.bg_expand_search_flag),
                    contentDescription = "Flag"
                )
            }
        }
    }
}
