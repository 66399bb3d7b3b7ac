/*
 * Supplies the content of a call button as a composable lambda with a RowScope receiver: a phone
 * icon followed by the call label, both drawn in the color given at construction.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldazo.R

class CallTqlButtonContent(
    private val color: Color,
) : @Composable RowScope.() -> Unit {

    /**
     * Implementing the receiver function type turns the receiver into the rowScope parameter,
     * which is then used as the receiver for drawCallButton so the icon and text are emitted into
     * that row.
     */
    @Composable
    override fun invoke(rowScope: RowScope) {
        rowScope.drawCallButton()
    }

    @Composable
    fun RowScope.drawCallButton() {
        // The 8dp end padding is the only spacing between the icon and the label.
        Icon(
            painter = painterResource(R.drawable.ic_phone_posting),
            contentDescription = "Call Tql icon",
            modifier = Modifier.padding(end = 8.dp),
            tint = color
        )
        // The label comes from string resources, so it follows the device locale. Its style is
        // fixed at weight 500 and 17sp.
        Text(
            text = stringResource(id = R.string.txt_call_tql),
            style = TextStyle(
                color = color,
                fontWeight = FontWeight.W500,
                fontSize = 17.sp
            )
        )
    }
}
