/*
 * Reruns account deletion on an IO coroutine and calls onAccountDeleted only on a true result.
 */
package com.jaldazo.settings.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RetryDeleteAction(private val activity: DeleteAccountActivity) : () -> Unit {
        override fun invoke() {
            // Launch deletion request in coroutine
            CoroutineScope(Dispatchers.IO).launch {
                val success = activity.authUtils.deleteAccount()
                // Otherwise nothing happens, and the dialog state is left unchanged.
                if (success == true) {
                    activity.onAccountDeleted()
                }
            }
        }
    }
