/*
 * Holds the one view a presenter works with between onAttach and onDetach. getBaseView and
 * baseView assume a view is attached and throw a null-pointer error otherwise. checkViewAttached
 * throws the clearer MvpViewNotAttachedException instead.
 */
package com.jaldazo.core.ui.base

import javax.inject.Inject

open class BasePresenter<T : IBaseView> @Inject constructor() : IBasePresenter<T> {

    private var view: T? = null

    fun checkViewAttached() {
        if (!isViewAttached()) {
            throw MvpViewNotAttachedException()
        }
    }

    override fun getBaseView(): T {
        return view!!
    }

    /**
     * The attached view for callers that read it as a property; same as getBaseView.
     */
    val baseView: T
        @JvmName("baseView") get() = view!!

    fun isViewAttached(): Boolean {
        return view != null
    }

    override fun onAttach(mvpView: T) {
        view = mvpView
    }

    override fun onDetach() {
        // After this, view reads throw until onAttach is called again.
        view = null
    }

    class MvpViewNotAttachedException : RuntimeException(
        "Please call Presenter.onAttach(MvpView) before" + " requesting data to the Presenter"
    )

    companion object
}
