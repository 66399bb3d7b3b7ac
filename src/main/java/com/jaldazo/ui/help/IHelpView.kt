/*
 * Help screen view contract; it adds nothing beyond the base view interface.
 */
package com.jaldazo.ui.help

import com.jaldazo.core.ui.base.IBaseView

interface IHelpView : IBaseView
