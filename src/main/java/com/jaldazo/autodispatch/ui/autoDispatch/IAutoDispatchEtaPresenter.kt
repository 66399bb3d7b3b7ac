/*
 * Contract for the ETA-step presenter: one suspending call completes dispatch from the checklist,
 * PO number and link row id, and another call looks up mileage between two postal codes.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IAutoDispatchEtaPresenter<V : IAutoDispatchEtaView> :
        IBasePresenter<V> {
    suspend fun completeAutoDispatchProcess(
            dispatchCheckList: ArrayList<CheckListItem>,
            poNumber: Int,
            dynamicLinkRowId: Int
    ): Boolean?

    fun getMileageByPostalCode(
        originPostalCode: String,
        destinationPostalCode: String,
    )
}
