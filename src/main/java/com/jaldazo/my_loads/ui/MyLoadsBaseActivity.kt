/*
 * Base activity for the loads screens. Before super.onCreate it builds a Dagger component from the
 * application's component and hands it to the subclass's inject, then runs a security check that
 * ends the task on failure and disables screenshots. It also shows toast messages, checks and
 * requests runtime permissions with a fallback below M, hides the soft keyboard and finishes
 * itself when a fragment detaches.
 */
package com.jaldazo.my_loads.ui

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.core.utils.SecurityUtils
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.my_loads.di.DaggerMyLoadsComponent
import com.jaldazo.my_loads.di.MyLoadsComponent
import com.jaldazo.util.CarrierApplication
import com.jaldazo.util.CommonUtils

abstract class MyLoadsBaseActivity : AppCompatActivity(), IBaseView, BaseFragment.Callback {

    override fun getContext(): Context = this

    fun createComponent(appComponent: ApplicationComponent): MyLoadsComponent {
        return DaggerMyLoadsComponent.builder()
            .activity(this)
            .application(application)
            .appComponent(appComponent)
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before any callback
        // that onCreate triggers; the application must be a CarrierApplication or the cast throws.
        inject((application as CarrierApplication).component)
        super.onCreate(savedInstanceState)

        // finishAndRemoveTask does not return early, so the rest of onCreate still runs on the
        // failing path.
        if (!SecurityUtils.securityCheck(context, "prod")) {
            finishAndRemoveTask()
        }

        SecurityUtils.disableScreenshots(window, "prod")
    }

    fun inject(appComponent: ApplicationComponent) {
        inject(createComponent(appComponent))
    }

    abstract fun inject(myLoadsComponent: MyLoadsComponent)


    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
    }


    @TargetApi(Build.VERSION_CODES.M)
    fun hasPermission(permission: String): Boolean {
        // Below M the permission counts as granted without calling checkSelfPermission.
        return CommonUtils.getBuildVersion < Build.VERSION_CODES.M || checkSelfPermission(
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun hideKeyboard(activity: Activity) {
        // Only hide when a view has focus
        val currentFocusedView = activity.currentFocus
        currentFocusedView?.let {
            val inputMethodManager =
                activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            inputMethodManager.hideSoftInputFromWindow(
                currentFocusedView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

    }

    override fun onFragmentAttached() {}

    /**
     * Any fragment detaching closes the activity, and the tag is ignored.
     */
    override fun onFragmentDetached(tag: String) {
        finish()
    }


    @TargetApi(Build.VERSION_CODES.M)
    fun requestPermissionsSafely(permissions: Array<String>, requestCode: Int) {
        // Below M nothing is requested, so no permission result arrives for requestCode.
        if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode)
        }
    }
}
