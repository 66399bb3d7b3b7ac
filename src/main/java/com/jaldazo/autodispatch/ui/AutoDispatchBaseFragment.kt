package com.jaldazo.autodispatch.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jaldazo.autodispatch.di.AutoDispatchComponent
import com.jaldazo.autodispatch.di.DaggerAutoDispatchComponent
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.util.CarrierApplication

/**
 * This fragment shares some common functions between other fragments, most
 * importantly is [onAttach], [onCreate] and [onDestroyView]
 */
abstract class AutoDispatchBaseFragment : Fragment(), IBaseView {

    /**
     * This should be overridden by subclasses so they can inject their dependencies
     * from the given [AutoDispatchComponent].
     */
    abstract fun inject(autoDispatchComponent: AutoDispatchComponent)

    /**
     * Dagger is a bit complicated. In here we create the [AutoDispatchComponent] using
     * the [ApplicationComponent]. Then above in [inject] we [inject] the needed dependencies
     * to [this].
     */
    private fun createComponent(component: ApplicationComponent): AutoDispatchComponent =
        DaggerAutoDispatchComponent.builder()
            .activity(requireActivity())
            .application(requireActivity().application)
            .appComponent(component)
            .build()

    /**
     * Builds the [AutoDispatchComponent] from the [ApplicationComponent] and hands it to
     * the abstract [inject] implemented by the classes that extend [AutoDispatchBaseFragment].
     */
    fun inject(appComponent: ApplicationComponent) {
        inject(createComponent(appComponent))
    }

    /**
     * Returns the activity's base context, not the activity itself. It throws
     * IllegalStateException instead of returning null while the fragment is detached.
     */
    override fun getContext(): Context = requireActivity().baseContext

    override fun hideKeyboard(activity: Activity) {
        val view: View? = activity.currentFocus
        // With no focused view there is no window token, so nothing is hidden.
        if (view != null) {
            val imm: InputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onAttach(context: Context) {

        // Injection runs before super.onAttach, so dependencies are ready for every later
        // lifecycle callback. An application that is not CarrierApplication fails the cast and
        // throws.
        requireActivity().let {
            this.inject(appComponent = (it.application as CarrierApplication).component)
        }
        super.onAttach(context)

        // Only BaseActivity hosts are told about the attach; other activities get no callback.
        if (context is BaseActivity) {
            val activity = context
            activity.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These fragments add no options menu items.
        setHasOptionsMenu(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
    }

    override fun showMessage(message: String) {
        // Not implemented
    }

    interface Callback {
        fun onFragmentAttached()

        fun onFragmentDetached(tag: String)
    }
}
