/*
 * Base activity that injects its members, shuts itself down when the security check fails, blocks
 * screenshots, and shows toasts and hides the keyboard for its screens. Injection runs before
 * super.onCreate, so injected fields are already set when restored fragments attach during that
 * call.
 */
package com.jaldazo.core.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jaldazo.core.utils.SecurityUtils
import dagger.android.AndroidInjection

/**
 * Base of the app-level activities. The activity is injected through dagger.android, so each
 * subclass must be listed in ActivityModule.
 */
abstract class BaseActivity : AppCompatActivity(), IBaseView, BaseFragment.Callback {

    override fun getContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Kill switch
        if (!SecurityUtils.securityCheck(this, "prod")) {
            // finishAndRemoveTask does not return early. onCreate goes on, so the screenshot block
            // below is still applied.
            finishAndRemoveTask()
        }

        // Disable screenshots
        SecurityUtils.disableScreenshots(window, "prod")
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
    }

    override fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus
        if (view != null) {
            // When no view has focus, no keyboard is shown, so nothing is done.
            val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onFragmentAttached() {}

    override fun onFragmentDetached(tag: String) {
        // Any fragment that reports detaching closes this activity, whatever its tag.
        finish()
    }
}
