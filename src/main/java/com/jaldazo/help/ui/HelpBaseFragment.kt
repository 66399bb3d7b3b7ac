/*
 * Base for Help fragments: each one is injected through a HelpComponent built for its host
 * activity when it attaches, a BaseActivity host is told of the attach, and the action bar title
 * is set to the help text once the view exists. hideKeyboard lets subclasses close the soft
 * keyboard.
 */
package com.jaldazo.help.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jaldazo.R
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.help.di.DaggerHelpComponent
import com.jaldazo.help.di.HelpComponent
import com.jaldazo.util.CarrierApplication

abstract class HelpBaseFragment : Fragment() {

    /**
     * Builds a new component bound to the host activity on each call.
     */
    fun createComponent(appComponent: ApplicationComponent): HelpComponent {
        // Each call builds a separate component, so two fragments never share one.
        return DaggerHelpComponent.builder()
            .activity(requireActivity())
            .appComponent(appComponent)
            .build()
    }

    /**
     * Each subclass injects itself with this component.
     */
    abstract fun inject(component: HelpComponent)

    /**
     * Lets a caller holding only the application component inject the fragment in one call.
     */
    fun inject(appComponent: ApplicationComponent) {
        inject(createComponent(appComponent))
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so @Inject fields are set before any later lifecycle
        // callback reads them.
        inject((requireActivity().application as CarrierApplication).component)
        super.onAttach(context)
        // Hosts that are not a BaseActivity are not notified.
        if (context is BaseActivity) {
            context.onFragmentAttached()
        }
    }

    /**
     * The cast throws ClassCastException if the host is not an AppCompatActivity; without an
     * action bar the title is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.txt_help)
    }

    fun hideKeyboard() {
        val view = requireActivity().currentFocus
        if (view != null) {
            // Closes the keyboard for the window of the focused view; with no focused view nothing
            // happens.
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
