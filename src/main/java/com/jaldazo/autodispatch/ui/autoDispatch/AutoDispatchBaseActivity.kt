package com.jaldazo.autodispatch.ui.autoDispatch

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jaldazo.autodispatch.di.AutoDispatchComponent
import com.jaldazo.autodispatch.di.DaggerAutoDispatchComponent
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.core.utils.SecurityUtils
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.util.CarrierApplication
import com.jaldazo.util.CommonUtils

abstract class AutoDispatchBaseActivity : AppCompatActivity(), IBaseView, BaseFragment.Callback {


  /**
   * Builds a fresh component on every call, binding this activity and its application; nothing is
   * cached here.
   */
  fun buildComponent(appComponent: ApplicationComponent): AutoDispatchComponent {
    return DaggerAutoDispatchComponent.builder()
      .activity(this)
      .application(application)
      .appComponent(appComponent)
      .build()
  }

  override fun showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
  }

  override fun showMessage(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
  }

  override fun hideKeyboard(activity: Activity) {
    // With no focused view there is no window token, so the keyboard is left as it is.
    val view = activity.currentFocus
    if (view != null) {
      val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
  }

  override fun getContext(): Context {
    return this
  }

  override fun onFragmentAttached() {

  }

  override fun onFragmentDetached(tag: String) {
    // Detaching any fragment, whatever its tag, ends this activity.
    finish()
  }

  /**
   * Helper method to check if permission is granted
   * Use this whenever you need to use a feature that requires a permission
   *
   * @param permission - The permission requested
   * @return - true if permission is granted or the API level is below 23, false if blocked/denied
   */
  @TargetApi(Build.VERSION_CODES.M)
  fun hasPermission(permission: String): Boolean {
    // below API 23 the permission is treated as granted
    return CommonUtils.getBuildVersion < Build.VERSION_CODES.M ||
      checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
  }



  /**
   * Subclasses inject their own members from the component built in onCreate.
   */
  abstract fun inject(autoDispatchComponent: AutoDispatchComponent)

  fun inject(appComponent: ApplicationComponent) {
    inject(buildComponent(appComponent))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, which may restore fragments that rely on injected
    // members already being set.
    inject((application as CarrierApplication).component)
    super.onCreate(savedInstanceState)
    // Kill switch
    if (!SecurityUtils.securityCheck(this, "prod")) finishAndRemoveTask()

    // Disable screenshots
    SecurityUtils.disableScreenshots(window, "prod")
  }

  /**
   * This is a Safe Method to request app permissions on API 23 and above
   *
   * @param permissions - A list of permissions you wish to ask for
   * @param requestCode - A custom code you want to ID the request with
   */
  @TargetApi(Build.VERSION_CODES.M)
  fun requestPermissionsSafely(permissions: Array<String>, requestCode: Int) {
    // Below API 23 nothing is requested; hasPermission already reports true there, so callers need
    // not wait for a result.
    if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.M) {
      requestPermissions(permissions, requestCode)
    }
  }
}
