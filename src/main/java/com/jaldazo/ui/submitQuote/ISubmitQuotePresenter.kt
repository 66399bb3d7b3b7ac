/*
 * Presenter contract for submitting a SaveLoadQuote: validate its fields, derive a validity window
 * in hours from a date, then submit it.
 */
package com.jaldazo.ui.submitQuote

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity
import com.jaldazo.models.loadQuote.SaveLoadQuote

@PerActivity
interface ISubmitQuotePresenter<V : ISubmitQuoteView> : IBasePresenter<V> {
    fun isPageValid(loadQuote: SaveLoadQuote): Boolean
    fun getHoursValid(date: String?): Int
    fun submitLoadQuote(loadQuote: SaveLoadQuote)
}
