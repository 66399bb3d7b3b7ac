/*
 * Gives favorites fragments a shared setup: on attach it builds a FavoritesComponent from the
 * app's component and the host activity, then hands it to the subclass's inject before
 * super.onAttach runs. It also hides the host's action bar when the view is created and shows it
 * again on each resume.
 */
package com.jaldazo.favorites.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.favorites.di.DaggerFavoritesComponent
import com.jaldazo.favorites.di.FavoritesComponent
import com.jaldazo.util.CarrierApplication

abstract class FavoritesBaseFragment : Fragment() {
    /**
     * requireActivity throws IllegalStateException when the fragment has no activity, so this only
     * returns between attach and detach.
     */
    override fun getContext(): Context =
        requireActivity().baseContext

    fun inject(appComponent: ApplicationComponent) =
        inject(buildComponent(appComponent))

    fun buildComponent(appComponent: ApplicationComponent): FavoritesComponent {
        return DaggerFavoritesComponent.builder()
            .activity(requireActivity())
            .appComponent(appComponent)
            .build()
    }

    abstract fun inject(favoritesComponent: FavoritesComponent)

    override fun onAttach(context: Context) {
        // Injection runs ahead of super.onAttach, and the cast throws if the application is not a
        // CarrierApplication.
        inject((requireActivity().application as CarrierApplication).component)
        super.onAttach(context)
        if (context is BaseActivity)
            context.onFragmentAttached()
    }
    override fun onResume() {
        super.onResume()
        if (activity != null && isAdded) {
            val appCompatActivity = activity as AppCompatActivity

            appCompatActivity.supportActionBar?.show()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null && isAdded) {
            // The nullable cast only lets null through; a host that is not an AppCompatActivity
            // still throws ClassCastException.
            val appCompatActivity = activity as AppCompatActivity?

            appCompatActivity?.supportActionBar?.hide()
        }
    }

}
