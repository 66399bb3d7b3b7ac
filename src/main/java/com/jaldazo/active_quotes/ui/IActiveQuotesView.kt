/*
 * Active quotes view contract; it inherits everything from the base view.
 */
package com.jaldazo.active_quotes.ui

import com.jaldazo.core.ui.base.IBaseView

interface IActiveQuotesView : IBaseView
