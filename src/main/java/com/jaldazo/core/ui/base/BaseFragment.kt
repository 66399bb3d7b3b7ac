package com.jaldazo.core.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * Base of the app-level fragments. The fragment is injected through dagger.android, so each
 * subclass must be listed in FragmentModule.
 */
abstract class BaseFragment : Fragment(), IBaseView {

    /**
     * Returns the activity's base context, not the activity itself. It throws
     * IllegalStateException instead of returning null while the fragment is detached.
     */
    override fun getContext(): Context = requireActivity().baseContext

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so dependencies are ready for every later
        // lifecycle callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // Only BaseActivity hosts are told about the attach; other activities get no callback.
        if (context is BaseActivity) {
            context.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses that add options menu items turn this on themselves.
        setHasOptionsMenu(false)
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
    }

    override fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus
        // With no focused view there is no window token, so nothing is hidden.
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    interface Callback {
        fun onFragmentAttached()

        fun onFragmentDetached(tag: String)
    }
}
