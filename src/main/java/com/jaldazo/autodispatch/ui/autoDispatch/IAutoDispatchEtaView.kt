/*
 * View contract for the ETA step, which receives mileage as whole miles.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import com.jaldazo.core.ui.base.IBaseView

interface IAutoDispatchEtaView : IBaseView {
    fun setAutoDispatchMileageText(miles: Int)
}
