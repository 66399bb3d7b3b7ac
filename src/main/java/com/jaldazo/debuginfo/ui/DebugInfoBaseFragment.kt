/*
 * Base fragment for debug-info screens that builds a new DebugInfoComponent on every attach and
 * hands it to the subclass's own inject. It also implements IBaseView's message and keyboard
 * calls. onAttach takes the application component from CarrierApplication and builds the component
 * with the host activity. It injects before calling super, then tells a BaseActivity host that a
 * fragment attached.
 */
package com.jaldazo.debuginfo.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.debuginfo.di.DaggerDebugInfoComponent
import com.jaldazo.debuginfo.di.DebugInfoComponent
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.util.CarrierApplication

abstract class DebugInfoBaseFragment : Fragment(), IBaseView {
    abstract fun inject(debugInfoComponent: DebugInfoComponent)

    fun inject(appComponent: ApplicationComponent) {
        inject(createComponent(appComponent))
    }

    fun createComponent(appComponent: ApplicationComponent): DebugInfoComponent {
        return DaggerDebugInfoComponent.builder()
            .activity(requireActivity())
            .appComponent(appComponent)
            .build()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so Inject fields are set before every later
        // lifecycle step; requireActivity works here because the host is already set when onAttach
        // is called.
        inject((requireActivity().application as CarrierApplication).component)
        super.onAttach(context)

        if (context is BaseActivity) {
            context.onFragmentAttached()
        }
    }

    /**
     * Returns the host activity. requireActivity throws once the fragment is detached, as
     * IBaseView's getContext is never null.
     */
    override fun getContext(): Context {
        return requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun showMessage(message: String) {

    }

    override fun showMessage(resId: Int) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_LONG).show()
    }

    /**
     * The keyboard is hidden only when some view in the activity has focus, since its window token
     * is needed; with no focused view nothing happens.
     */
    override fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
