package com.jaldazo.autodispatch.ui.autoDispatch

import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.di.PerActivity

@PerActivity
interface IAutoDispatchChecklistPresenter<V : IAutoDispatchChecklistView> :
        IBasePresenter<V> {
    /**
     * The NetworkState wrapper is nullable, so callers handle that level too.
     */
    suspend fun getChecklist(poNumber: Int, dynamicLinkRowId: Int): NetworkState<ArrayList<CheckListItem>>?
}
