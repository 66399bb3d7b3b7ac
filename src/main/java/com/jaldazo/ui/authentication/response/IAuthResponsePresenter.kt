/*
 * Declares the activity-scoped presenter contract that takes the authorization response Intent for
 * its bound view.
 */
package com.jaldazo.ui.authentication.response

import android.content.Intent

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IAuthResponsePresenter<V: IAuthResponseView>: IBasePresenter<V> {
    fun handleAuthorizationResponse(intent: Intent)
}
