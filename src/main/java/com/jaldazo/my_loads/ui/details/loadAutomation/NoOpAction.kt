package com.jaldazo.my_loads.ui.details.loadAutomation

/**
 * Click handler for the disabled OK button; it does nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // intentionally left blank
    }
}
