package com.jaldazo.core.ui.base

import android.app.Activity
import android.content.Context

interface IBaseView {
    val context: Context

    /**
     * Overloads take either literal text or a string resource id.
     */
    fun showMessage(message: String)

    fun showMessage(resId: Int)

    fun hideKeyboard(activity: Activity)
}
