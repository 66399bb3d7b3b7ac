/*
 * Draws one line of dialog text, taken from a shared string holder, as a function of composer and
 * change flags. invoke builds a composable Row holding a single Text and runs it with the caller's
 * composer.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldazo.R
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * text is a Ref.ObjectRef, so the creator and this object share one mutable slot; element is read
 * each time the content composes, and because the slot is not Compose state, writing to it does
 * not by itself cause a redraw.
 */
class CancelledDialogContent(
    private val text: Ref.ObjectRef<String>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // A composable lambda compiles to (Composer, Int) -> Unit; run it with the supplied composer.
        @Suppress("UNCHECKED_CAST")
        val content = (@Composable {
            // The 8 dp end padding keeps the text off the row's trailing edge; top alignment only
            // matters when the text wraps.
            Row(
                modifier = Modifier.padding(end = 8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = text.element,
                    color = colorResource(id = R.color.ux_black),
                    fontSize = 14.sp
                )
            }
        }) as (Composer, Int) -> Unit
        // Unlike the route classes, the caller's p2 flags are passed through here rather than
        // replaced with 0.
        content(p1, p2)
    }
}
