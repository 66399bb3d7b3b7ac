/*
 * Presenter contract for a posted-trucks screen: list the available trucks and delete one by row
 * id.
 */
package com.jaldazo.ui.postedTrucks

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IPostedTrucksPresenter<V : IPostedTrucksView> : IBasePresenter<V> {
    fun getAvailableTrucks()
    fun deleteTruck(rowId : Int)
}
