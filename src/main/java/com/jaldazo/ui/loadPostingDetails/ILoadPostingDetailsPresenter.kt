/*
 * Presenter contract for load posting details. Its one call returns nothing, so outcomes reach the
 * view through callbacks.
 */
package com.jaldazo.ui.loadPostingDetails

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity
import com.jaldazo.models.postedLoadSearch.PostedLoad

@PerActivity
interface ILoadPostingDetailsPresenter<V: ILoadPostingDetailsView> : IBasePresenter<V> {
    fun validateBookItNowPosting(posting: PostedLoad)

}
