/*
 * Runs security-question validation and branches on the resulting problem list. An empty list
 * calls onValid; otherwise each problem is recorded and the dispatch is cancelled as a failed load
 * validation.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.State
import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatusTypes
import kotlin.jvm.internal.Ref

class ValidateSecurityAction(
    private val host: AutoDispatchNavigationHost,
    private val onInvalid: () -> Unit,
    private val onValid: () -> Unit,
    private val state: State<List<AutoDispatchViewModel.SecurityProblems>>,
    private val authenticated: Ref.BooleanRef
) : () -> Unit {
    override operator fun invoke() {
        // The problem list is read only after validation has been asked to run.
        host.autoDispatchViewModel.validateSecurityQuestions()
        if (state.value.isEmpty()) {
            onValid()
        } else {
            // Each problem is recorded by its ordinal, together with the current authenticated flag.
            for (item in state.value) {
                host.recordSecurityProblem(item.ordinal, authenticated.element)
            }
            // onInvalid runs before the cancellation request, which uses the current row id from
            // dispatchLink.
            onInvalid()
            host.autoDispatchViewModel.cancelAutoDispatch(
                AutoDispatchStatusTypes.fromInt(AutoDispatchStatusTypes.FAILED_LOAD_VALIDATION.value),
                host.dispatchLink.currentRowId
            )
        }
    }
}
