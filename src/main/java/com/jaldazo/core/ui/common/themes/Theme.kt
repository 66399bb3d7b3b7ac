/*
 * Wraps content in MaterialTheme with this app's typography, choosing the dark or light colour
 * scheme from a single flag.
 */
package com.jaldazo.core.ui.common.themes

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val darkColorScheme: ColorScheme = darkColorScheme(
    primary = purple80,
    secondary = purpleGrey80,
    tertiary = pink80
)

/**
 * Roles not set here keep the Material3 light defaults.
 */
private val lightColorScheme: ColorScheme = lightColorScheme(
    primary = tqlBlue500,
    onPrimary = tqlBlack,
    background = tqlBackground,
    surface = tqlWhite,
    onSurfaceVariant = tqlBlack,
    surfaceTint = tqlWhite,
)

/**
 * darkTheme defaults to false, so callers get the light scheme unless they pass true.
 */
@Composable
fun TqlTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme else lightColorScheme,
        typography = typography,
        content = content
    )
}
