/*
 * Presenter contract for the take-me-home screen, bound to an ITakeMeHomeView and scoped per
 * activity.
 */
package com.jaldazo.ui.takeMeHome

import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity
import com.jaldazo.models.postedLoadSearch.PostedLoad

@PerActivity
interface ITakeMeHomePresenter<V : ITakeMeHomeView> : IBasePresenter<V> {
    fun getUserTakeHomeSettings()
    fun getActiveQuotes()
    /**
     * The page number and incrementPage travel apart from the request, matching the flag that the
     * view's setPostings takes.
     */
    fun postedLoadSearch(
        loadBuilderRequest: LoadBuilderRequest, pageNumber: Int, incrementPage: Boolean
    )
    fun validateBookItNowPosting(posting: PostedLoad)
}
