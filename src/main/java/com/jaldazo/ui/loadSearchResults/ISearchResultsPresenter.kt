/*
 * Presenter contract for search results, scoped per activity; every operation returns Unit, so
 * outcomes must reach the view through its callbacks.
 */
package com.jaldazo.ui.loadSearchResults

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity
import com.jaldazo.models.postedLoadSearch.PostedLoad

@PerActivity
interface ISearchResultsPresenter<V: ISearchResultsView> : IBasePresenter<V> {
    fun getPostedLoads(pageNum: Int)
    fun validateBookItNowPosting(posting: PostedLoad)
    fun getActiveQuotes()
    fun saveFavorite(favoriteId: Int)
    fun removeFavorite(favoriteId: Int)
}
