/*
 * Base for the Post a Truck fragments. On each attach it builds a new PostATruckComponent from the
 * application's component and the host activity, and the subclass's inject override takes its
 * members from it. It also gives those fragments the IBaseView toasts and keyboard hiding, with
 * getContext resolving to the host activity.
 */
package com.jaldazo.post_a_truck.ui

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.post_a_truck.di.DaggerPostATruckComponent
import com.jaldazo.post_a_truck.di.PostATruckComponent
import com.jaldazo.util.CarrierApplication

abstract class PostATruckBaseFragment : Fragment(), IBaseView {

    /**
     * Builds a new component bound to the host activity on each call.
     */
    fun createComponent(appComponent: ApplicationComponent): PostATruckComponent {
        // The component is scoped to the current activity, so a component built for one host must
        // not be kept for another.
        return DaggerPostATruckComponent.builder()
            .activity(requireActivity())
            .appComponent(appComponent)
            .build()
    }

    abstract fun inject(postATruckComponent: PostATruckComponent)

    fun inject(appComponent: ApplicationComponent) {
        inject(createComponent(appComponent))
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so members are ready for every later callback.
        // requireActivity works here because the host is set before onAttach is called. The cast
        // throws unless the application is a CarrierApplication.
        inject((requireActivity().application as CarrierApplication).component)
        super.onAttach(context)
        // Only a BaseActivity host is told of the attach; other hosts get no callback.
        if (context is BaseActivity) {
            context.onFragmentAttached()
        }
    }

    /**
     * The host activity, so dialogs and views built from this context get the app theme. It
     * throws while the fragment is detached.
     */
    override fun getContext(): Context = requireActivity()

    override fun showMessage(message: String) {
        // requireContext goes through the overridden getContext, so the toast uses the host
        // activity and throws while the fragment is detached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show()
    }

    override fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus
        // Without a focused view there is no window token to hide the keyboard from, so this does
        // nothing.
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
