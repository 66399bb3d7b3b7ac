/*
 * Builds a Dagger component for account settings screens from the host activity and the
 * application component, and passes it to the subclass's own inject. Injection runs in onAttach,
 * before the superclass attach and before a BaseActivity host is notified. The class also has a
 * helper that hides the soft keyboard.
 */
package com.jaldazo.settings.ui.account

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.settings.di.account.AccountSettingsComponent
import com.jaldazo.settings.di.account.DaggerAccountSettingsComponent
import com.jaldazo.util.CarrierApplication

abstract class AccountSettingsBaseFragment : Fragment() {

    fun createComponent(appComponent: ApplicationComponent): AccountSettingsComponent {
        return DaggerAccountSettingsComponent.builder()
            .activity(requireActivity())
            .appComponent(appComponent)
            .build()
    }

    abstract fun inject(accountSettingsComponent: AccountSettingsComponent)

    fun inject(appComponent: ApplicationComponent) {
        inject(createComponent(appComponent))
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are already set when the rest
        // of the attach work runs. The cast throws if the application is not a CarrierApplication.
        inject((requireActivity().application as CarrierApplication).component)
        super.onAttach(context)
        if (context is BaseActivity) {
            context.onFragmentAttached()
        }
    }

    fun hideKeyboard() {
        // If no view has focus there is no window token to hide the keyboard from, so nothing is
        // done.
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
