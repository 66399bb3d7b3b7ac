/*
 * Presenter for the load details screen, adding nothing beyond BasePresenter.
 */
package com.jaldazo.ui.myLoads.details

import com.jaldazo.core.ui.base.BasePresenter

import javax.inject.Inject

class MyLoadsDetailsPresenter<V : IMyLoadsDetailsView> @Inject constructor() :
    BasePresenter<V>(), IMyLoadsDetailsPresenter<V>
