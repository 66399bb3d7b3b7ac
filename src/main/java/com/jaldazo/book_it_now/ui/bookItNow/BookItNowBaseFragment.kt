/*
 * Gives each book-it-now fragment its dependencies when it attaches. onAttach takes the
 * application-wide component from CarrierApplication, builds a BookItNowComponent bound to the
 * host activity, and hands it to the subclass's abstract inject. Injection runs before
 * super.onAttach, and a BaseActivity host is told afterwards.
 */
package com.jaldazo.book_it_now.ui.bookItNow

import android.content.Context
import androidx.fragment.app.Fragment
import com.jaldazo.book_it_now.di.BookItNowComponent
import com.jaldazo.book_it_now.di.DaggerBookItNowComponent
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.util.CarrierApplication

abstract class BookItNowBaseFragment : Fragment() {

    abstract fun inject(bookItNowComponent: BookItNowComponent)

    fun inject(appComponent: ApplicationComponent) {
        inject(buildComponent(appComponent))
    }

    /**
     * requireActivity throws unless the fragment is attached, so call this only from onAttach
     * onward.
     */
    fun buildComponent(appComponent: ApplicationComponent): BookItNowComponent {
        return DaggerBookItNowComponent.builder()
            .activity(requireActivity())
            .appComponent(appComponent)
            .build()
    }

    override fun onAttach(context: Context) {
        val appComponent = (requireActivity().application as CarrierApplication).component
        inject(appComponent)
        super.onAttach(context)
        (context as? BaseActivity)?.onFragmentAttached()
    }
}
