/*
 * Presenter contract for the recent-truck-postings screen, with a single call that loads postings
 * for the view.
 */
package com.jaldazo.ui.recentTruckPostings

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IRecentTruckPostingsPresenter<V : IRecentTruckPostingsView> : IBasePresenter<V> {
    fun getRecentTruckPostings()
}
