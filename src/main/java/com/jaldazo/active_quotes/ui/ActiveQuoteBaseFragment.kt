/*
 * Base fragment that builds its own ActiveQuotesComponent from the application's
 * ApplicationComponent and injects itself during onAttach, before the superclass call, then
 * notifies a BaseActivity host. Subclasses implement the abstract inject to call the component's
 * matching inject method, and the toolbar title is set once the view is created.
 */
package com.jaldazo.active_quotes.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.jaldazo.R
import com.jaldazo.active_quotes.di.ActiveQuotesComponent
import com.jaldazo.active_quotes.di.DaggerActiveQuotesComponent
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.util.CarrierApplication

abstract class ActiveQuoteBaseFragment : Fragment() {
    fun inject(appComponent: ApplicationComponent) {
        // A fresh component is built on every call, so scoped bindings are not shared across
        // fragment instances.
        inject(createComponent(appComponent))
    }
    fun createComponent(appComponent: ApplicationComponent): ActiveQuotesComponent {
        return DaggerActiveQuotesComponent.builder()
            .activity(requireActivity())
            .application(requireActivity().application)
            .appComponent(appComponent)
            .build()
    }

    abstract fun inject(activeQuotesComponent: ActiveQuotesComponent)

    override fun onAttach(context: Context) {
        inject((requireActivity().application as CarrierApplication).component)
        super.onAttach(context)
        if (context is BaseActivity) {
            context.onFragmentAttached()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initializes the tool bar
        val actionBar = (activity as AppCompatActivity).supportActionBar
        // Requires the host to be an AppCompatActivity with a support action bar; otherwise the
        // cast or !! throws.
        actionBar!!.title = getString(R.string.txt_active_quotes)
    }
}
