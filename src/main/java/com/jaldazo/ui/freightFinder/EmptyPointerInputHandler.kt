package com.jaldazo.ui.freightFinder

import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer input block that does nothing. */
internal suspend fun PointerInputScope.EmptyPointerInputHandler() {}
