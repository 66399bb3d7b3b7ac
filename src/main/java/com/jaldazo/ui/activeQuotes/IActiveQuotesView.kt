/*
 * Marker view interface for the active-quotes screen that adds nothing to IBaseView.
 */
package com.jaldazo.ui.activeQuotes

import com.jaldazo.core.ui.base.IBaseView

interface IActiveQuotesView:IBaseView {
}
