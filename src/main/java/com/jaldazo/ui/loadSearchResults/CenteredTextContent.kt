/*
 * Renders one fixed message as composable content: padded 16sp semibold text, centered
 * horizontally near the top of a full-height column.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Implements the composable function type, so an instance can be passed wherever composable
 * content is expected; the text is fixed at construction.
 */
class CenteredTextContent(private val text: String) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The column fills the available height, but Arrangement.Top keeps the message at the top
        // instead of centering it vertically.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(16.dp),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
