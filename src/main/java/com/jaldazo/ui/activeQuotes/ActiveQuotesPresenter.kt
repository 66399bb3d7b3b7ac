/*
 * Presenter for the active-quotes screen with no logic of its own: the suspend call forwards to
 * the injected LoadQuoteController and returns its NetworkState unchanged, so callers need a
 * coroutine.
 */
package com.jaldazo.ui.activeQuotes

import com.jaldazo.apis.shared.LoadQuoteController
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.loadQuote.ActiveLoadQuote
import javax.inject.Inject

class ActiveQuotesPresenter<V : IActiveQuotesView> @Inject constructor(private val loadQuoteController: LoadQuoteController) :
        BasePresenter<V>(), IActiveQuotesPresenter<V> {

    override suspend fun getLoadQuotesByUser(): NetworkState<List<ActiveLoadQuote>> {
        return loadQuoteController.getActiveLoadQuotesByUser()
    }
}
