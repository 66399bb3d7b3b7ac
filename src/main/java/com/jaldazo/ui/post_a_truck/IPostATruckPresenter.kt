/*
 * Presenter contract bound to an IPostATruckView, offering a validity check on a Truck and an
 * add-or-edit posting call.
 */
package com.jaldazo.ui.post_a_truck

import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IPostATruckPresenter<V : IPostATruckView> : IBasePresenter<V> {
    fun addEditTruckPosting(truck: Truck)
    fun isPostingValid(truck: Truck): Boolean
}
