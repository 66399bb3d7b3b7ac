/*
 * Fixed ARGB colour constants for the themes. The tql values build the light scheme, and the 80
 * shades build the dark one.
 */
package com.jaldazo.core.ui.common.themes

import androidx.compose.ui.graphics.Color

val purple80 = Color(0xFFD0BCFF)
val purpleGrey80 = Color(0xFFCCC2DC)
val pink80 = Color(0xFFEFB8C8)
val purple40 = Color(0xFF6650A4)
val purpleGrey40 = Color(0xFF625B71)
val pink40 = Color(0xFF7D5260)

val tqlBlue500 = Color(0xFF0093D0)
val tqlWhite = Color(0xFFFFFFFF)
val tqlBlack = Color(0xFF3D3D3D)
val tqlBackground = Color(0xFFD1D3D4)
