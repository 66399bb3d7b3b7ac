/*
 * Destination function that draws nothing and calls the host's finishActivityAction each time it
 * is invoked. Unlike the other routes it builds no composable lambda, so the composer and flags
 * are ignored and the call runs directly inside invoke.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class ScreenRoute(
    private val host: AutoDispatchNavigationHost
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, @kotlin.jvm.JvmSuppressWildcards Composer, Int, Unit> {
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int
    ) {
        renderContent(p1, p2)
    }

    private fun renderContent(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Nothing here guards against repeat calls, so each invocation makes the call again.
        host.finishActivityAction()
    }
}
