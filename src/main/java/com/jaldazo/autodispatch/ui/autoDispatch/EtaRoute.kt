/*
 * Shows the ETA destination of the auto-dispatch navigation as a four-argument function of
 * animation scope, back-stack entry, composer and change flags. invoke runs renderContent in a
 * composable lambda with the given composer, and renderContent passes two callbacks from the
 * shared NavigationLambdas to the host's ETA view.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class EtaRoute(
    private val host: AutoDispatchNavigationHost,
    private val lambdas: AutoDispatchNavigationHost.NavigationLambdas
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, @kotlin.jvm.JvmSuppressWildcards Composer, Int, Unit> {
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int
    ) {
        // A composable lambda compiles to (Composer, Int) -> Unit; run it with the supplied composer.
        @Suppress("UNCHECKED_CAST")
        val content = (@Composable { renderContent(p1, p2) }) as (Composer, Int) -> Unit
        // The caller's p4 flags are not used; 0 is passed.
        content(p3, 0)
    }

    @Composable
    private fun renderContent(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // goToLocationNotFoundDialog fills the first callback slot and goToComplete the second, so
        // changing the order changes which action each one triggers.
        host.AutoDispatchEtaView(
            lambdas.goToLocationNotFoundDialog,
            lambdas.goToComplete
        )
    }
}
