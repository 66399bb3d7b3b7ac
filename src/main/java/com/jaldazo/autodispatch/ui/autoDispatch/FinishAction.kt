/*
 * Click callback that only calls finish() on the host.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

class FinishAction(private val host: AutoDispatchNavigationHost): () -> Unit{
    override fun invoke() {
        host.finish()
    }
}
