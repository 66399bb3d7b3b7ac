package com.jaldazo.settings.ui

import androidx.compose.runtime.Composable

/** Shared composable content; it emits nothing. */
internal object ScreenContentLambda {
  /**
   * Held in an object, so every caller gets this same lambda reference.
   */
  val instance: @Composable () -> Unit = {
  }
}
