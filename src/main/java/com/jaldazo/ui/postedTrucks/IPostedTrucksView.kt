/*
 * Callbacks the posted-trucks presenter uses to hand the truck list to the screen and report how a
 * delete went.
 */
package com.jaldazo.ui.postedTrucks

import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.ui.base.IBaseView

interface IPostedTrucksView : IBaseView {
    fun onDeleteTruckError()
    fun onDeleteTruckSuccess()
    fun setAvailableTrucks(availableTruckList: List<Truck>)
}
