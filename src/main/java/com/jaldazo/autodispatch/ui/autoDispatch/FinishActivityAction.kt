/*
 * Zero-argument callback that sends every call to the host's finish method, with no checks or
 * state of its own.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FinishActivityAction(
    private val host: AutoDispatchNavigationHost
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        host.finish()
    }
}
