/*
 * Lays out the body of the account-deletion screen inside a ConstraintLayout scope. It places a
 * large title near the top start, and below it a padded, clickable paragraph. That paragraph joins
 * a bold warning, a plain explanation and an underlined blue link into one annotated string, and
 * its click handler is OpenPrivacyPolicy. The scope is reset before any references are created.
 * After both children are constrained, the scope's helper hash is compared with the value captured
 * at the start, and onHelpersChanged is called when the two differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jaldazo.settings.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.jaldazo.R

internal class ConstraintContent(
        private val scope: ConstraintLayoutScope,
        private val index: Int,
        private val onHelpersChanged: () -> Unit,
        private val activity: DeleteAccountActivity
) {

    @Composable
    fun drawContent() {
        // Captured before the reset so that the check at the end can tell whether this pass
        // changed the helper constraints.
        val helpersHashCode = this.scope.helpersHashCode
        // Clearing the scope first makes createRefs hand out the same references on each
        // recomposition instead of piling up new ones.
        this.scope.reset()
        val (title, description) = this.scope.createRefs()
        val headerConstraints = HeaderConstraints.instance
        val headerModifier = with(this.scope) { Modifier.constrainAs(title, headerConstraints) }
        Text(
                text = activity.getString(R.string.txt_account_deletion),
                modifier = headerModifier,
                fontSize = 24.sp,
                fontFamily = FontFamily.SansSerif
        )
        val displayText = buildAnnotatedString {
            withStyle(
                    style = SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
            ) {
                append(activity.getString(R.string.txt_warning))
            }

            withStyle(style = SpanStyle(fontSize = 16.sp)) {
                append(activity.getString(R.string.txt_delete_warning))
            }

            withStyle(
                    style = SpanStyle(
                            color = Color(activity.getColor(R.color.ux_blue)),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily.SansSerif,
                            textDecoration = TextDecoration.Underline
                    )
            ) {
                append(activity.getString(R.string.txt_privacy_and_terms))
            }
        }
        val contentPadding = Modifier.padding(16.dp)

        // Keyed on the title reference, so a new constraint block is built only when that
        // reference changes; otherwise the remembered block is reused.
        val linkConstraints = remember(title) { LinkBelowConstraints(header = title) }
        val linkModifier = with(this.scope) { contentPadding.constrainAs(description, linkConstraints) }

        ClickableText(
                text = displayText,
                modifier = linkModifier,
                onClick = OpenPrivacyPolicy(activity = this.activity)
        )

        // Helper constraints changed during this pass, so the layout has to be measured again
        if (this.scope.helpersHashCode != helpersHashCode) {
            this.onHelpersChanged()
        }
    }
}
