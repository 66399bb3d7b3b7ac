/*
 * Builds a Dagger SettingsComponent from the application component and the host activity, and uses
 * it to inject the subclass when the fragment attaches, before the host is told through
 * onFragmentAttached. Once the view exists it sets the activity's action bar title to the settings
 * text. A new component is built on every attach, so nothing carries over between attachments.
 */
package com.jaldazo.settings.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jaldazo.R
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.settings.di.DaggerSettingsComponent
import com.jaldazo.settings.di.SettingsComponent
import com.jaldazo.util.CarrierApplication

abstract class SettingsBaseFragment : Fragment() {

    /**
     * Builds a new component bound to the host activity on each call.
     */
    fun createComponent(appComponent: ApplicationComponent): SettingsComponent {
        return DaggerSettingsComponent.builder()
            .activity(requireActivity())
            .appComponent(appComponent)
            .build()
    }

    /**
     * Subclasses inject themselves into the given component here; onAttach calls it through the
     * overload below, before super.onAttach.
     */
    abstract fun inject(settingsComponent: SettingsComponent)

    fun inject(appComponent: ApplicationComponent) {
        inject(createComponent(appComponent))
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so @Inject fields are set before any later lifecycle
        // callback reads them.
        inject((requireActivity().application as CarrierApplication).component)
        super.onAttach(context)
        // Hosts that are not a BaseActivity are still injected but get no notification.
        if (context is BaseActivity) {
            context.onFragmentAttached()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires an AppCompatActivity host; when it has no support action bar, no title
        // is set.
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.txt_settings)
    }
}
