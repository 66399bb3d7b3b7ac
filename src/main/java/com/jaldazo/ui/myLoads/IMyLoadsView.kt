/*
 * View callbacks for reporting 401 responses and opening a load by PO number.
 */
package com.jaldazo.ui.myLoads

import com.jaldazo.core.ui.base.IBaseView

import okhttp3.Response

interface IMyLoadsView : IBaseView {
    fun handle401(response: Response?)
    fun openPOLoad(poNumber: Int)
}
