package com.jaldazo.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Shared button row content; it emits nothing. */
internal object ButtonRowLambda {
  /**
   * RowScope receiver fits row-content slots; every read returns this one lambda.
   */
  val instance: @Composable (RowScope.() -> Unit) = {
  }
}
