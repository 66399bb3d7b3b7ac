/*
 * A marker view contract for the checklist screen that adds nothing to IBaseView.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import com.jaldazo.core.ui.base.IBaseView

interface IAutoDispatchChecklistView : IBaseView {}
