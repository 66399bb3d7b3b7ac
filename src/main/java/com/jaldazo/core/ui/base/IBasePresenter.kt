/*
 * Lifecycle contract between a presenter and its view: attach, read, detach.
 */
package com.jaldazo.core.ui.base

interface IBasePresenter<V : IBaseView> {

    fun getBaseView(): V

    fun onAttach(mvpView: V)

    fun onDetach()

}
