/*
 * Callbacks for recent postings: show a list of trucks, or show an empty state instead.
 */
package com.jaldazo.ui.recentTruckPostings

import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.ui.base.IBaseView

interface IRecentTruckPostingsView : IBaseView {
    fun setRecentTruckPostings(recentTruckPostings: ArrayList<Truck>)
    fun setEmptyPostingsView()
}
