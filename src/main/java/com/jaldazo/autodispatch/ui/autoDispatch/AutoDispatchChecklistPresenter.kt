/*
 * Presenter that loads the dispatch checklist for a load, passing the PO number and link row id to
 * AutoDispatchController and returning its NetworkState as is.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import com.jaldazo.core.data.apis.mobile.AutoDispatchController
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject

class AutoDispatchChecklistPresenter<V : IAutoDispatchChecklistView> @Inject constructor(
    private val autoDispatchController: AutoDispatchController,
) : BasePresenter<V>(), IAutoDispatchChecklistPresenter<V> {

    /**
     * Runs on the caller's coroutine with no thread switch or view call, so the caller chooses the
     * thread and handles failure states.
     */
    override suspend fun getChecklist(poNumber: Int, dynamicLinkRowId: Int): NetworkState<ArrayList<CheckListItem>> {
        return autoDispatchController.getCheckList(
            poNumber = poNumber,
            dynamicLinkRowId = dynamicLinkRowId
        )
    }
}
