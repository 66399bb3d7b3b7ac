/*
 * Supplies button row content showing the txt_retry string in ux_blue. Both are read through the
 * activity's getString and getColor whenever it composes, and the colour int is wrapped in a
 * Compose Color.
 */
package com.jaldazo.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jaldazo.R

internal class RetryLabelContent(private val activity: DeleteAccountActivity) : @Composable (RowScope) -> Unit {
        @Composable
        override fun invoke(rowScope: RowScope) {
            Text(text = activity.getString(R.string.txt_retry), color = Color(activity.getColor(R.color.ux_blue)))
        }

    }
