/*
 * Supplies a composable extension on RowScope that draws the localized sign-in text in the
 * Material theme's surface color, so it can only be called inside Row-scoped content.
 */
package com.jaldazo.ui.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jaldazo.R

object MenuSignInTextLambda {
    @Composable
    fun RowScope.signInText() {
        Text(
            text = stringResource(id = R.string.txt_sign_in),
            color = MaterialTheme.colorScheme.surface
        )
    }
}
