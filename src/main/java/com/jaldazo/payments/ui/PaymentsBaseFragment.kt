package com.jaldazo.payments.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.payments.di.DaggerPaymentsComponent
import com.jaldazo.payments.di.PaymentsComponent
import com.jaldazo.util.CarrierApplication

abstract class PaymentsBaseFragment : Fragment() {

    /**
     * Builds a new component bound to the host activity on each call.
     */
    fun createComponent(appComponent: ApplicationComponent): PaymentsComponent {
        return DaggerPaymentsComponent.builder()
            .activity(requireActivity())
            .appComponent(appComponent)
            .build()
    }

    abstract fun inject(paymentsComponent: PaymentsComponent)

    fun inject(appComponent: ApplicationComponent) {
        inject(createComponent(appComponent))
    }

    /**
     * The host activity, so dialogs built from this context get the app theme. It throws while
     * the fragment is detached.
     */
    override fun getContext(): Context = requireActivity()

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so @Inject fields are set before any later lifecycle
        // callback reads them.
        inject((requireActivity().application as CarrierApplication).component)
        super.onAttach(context)
        if (context is BaseActivity) {
            context.onFragmentAttached()
        }
    }
}
