/*
 * Shared, stateless no-argument callback; invoking it has no effect at all.
 */
package com.jaldazo.settings.ui

internal class NoOpAction private constructor() : () -> Unit {

    override fun invoke() {
    }

    companion object {

        val instance: NoOpAction =
                NoOpAction()
    }
}
