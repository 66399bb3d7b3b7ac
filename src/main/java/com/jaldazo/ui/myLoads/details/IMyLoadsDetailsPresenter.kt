/*
 * Presenter contract for the load details screen, adding nothing beyond the base presenter.
 */
package com.jaldazo.ui.myLoads.details

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IMyLoadsDetailsPresenter<V : IMyLoadsDetailsView> : IBasePresenter<V>
