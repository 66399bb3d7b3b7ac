/*
 * Contract for the active-quotes presenter, scoped per activity, whose one suspend method yields
 * the user's active load quotes wrapped in NetworkState.
 */
package com.jaldazo.ui.activeQuotes

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.di.PerActivity
import com.jaldazo.models.loadQuote.ActiveLoadQuote

@PerActivity
interface IActiveQuotesPresenter<V : IActiveQuotesView>:IBasePresenter<V> {
    suspend fun getLoadQuotesByUser(): NetworkState<List<ActiveLoadQuote>>
}
