/*
 * No-argument callback that finishes the held DeleteAccountActivity each time it is invoked.
 */
package com.jaldazo.settings.ui

internal class FinishActivityAction(private val activity: DeleteAccountActivity) : () -> Unit {

    override fun invoke() {
        finishActivity()
    }

    private fun finishActivity() {
        this.activity.finish()
    }
}
