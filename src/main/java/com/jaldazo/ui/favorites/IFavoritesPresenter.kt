package com.jaldazo.ui.favorites

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

/**
 * Contract between View and Presenter for the favorites screen.
 */
@PerActivity
interface IFavoritesPresenter<V : IFavoritesView> : IBasePresenter<V> {
    /**
     * Results reach the view later; only 401 errors are handled.
     */
    suspend fun getFavoriteSearches()
    fun removeFavorite(favoriteId: Int)
}
