/*
 * Base for the loads fragments: on attach it builds a per-fragment component from the hosting
 * application's component and passes it to the subclass's inject, then notifies a BaseActivity
 * host. It also fills in the base view contract with toasts for resource messages and keyboard
 * hiding. For interaction analytics, a light-authentication check runs on the IO dispatcher, and
 * then, on the main thread, the AnalyticsController fields pick the event builder and the
 * authentication label.
 */
package com.jaldazo.my_loads.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.my_loads.di.DaggerMyLoadsComponent
import com.jaldazo.my_loads.di.MyLoadsComponent
import com.jaldazo.util.CarrierApplication
import com.jaldazo.util.analytics.AnalyticsEventUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class MyLoadsBaseFragment : Fragment(), IBaseView {

    /**
     * A new component is built on every call and tied to the current activity; requireActivity
     * throws if the fragment is not attached.
     */
    private fun buildComponent(appComponent: ApplicationComponent): MyLoadsComponent =
        DaggerMyLoadsComponent.builder()
            .activity(requireActivity())
            .application(requireActivity().application)
            .appComponent(appComponent)
            .build()

    override fun getContext(): Context {
        // Returns the activity's base context, so any use of context before attach or after detach
        // throws.
        return requireActivity().baseContext
    }

    fun inject(appComponent: ApplicationComponent) {
        inject(buildComponent(appComponent))
    }

    override fun showMessage(message: String) {
        // Text messages are not shown
    }

    abstract fun inject(myLoadsComponent: MyLoadsComponent)

    override fun showMessage(@StringRes resId: Int) {
        // Resource messages appear as long toasts, built with the base context returned by
        // getContext.
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
    }

    override fun hideKeyboard(activity: Activity) {
        // Nothing happens when no view has focus, since the window token comes from the focused
        // view.
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onAttach(context: Context) {
        val app = requireActivity().application as CarrierApplication
        val appComponent = app.component

        // Injection runs before super.onAttach, so injected fields are set before the later
        // lifecycle callbacks.
        inject(appComponent)
        super.onAttach(context)
        // Only BaseActivity hosts are notified.
        if (context is BaseActivity) {
            context.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    fun handleMyLoadsInteractionAnalyticEvent(analyticsController: AnalyticsController){
        // The light-authentication check runs off the main thread in a scope created fresh for
        // this call.
        CoroutineScope(Dispatchers.IO).launch{
            var lightAuth = analyticsController.authUtils.isLightAuthenticationValid()

            // A user counts as unauthenticated only when both the full and the light checks fail;
            // that path always uses the check-call builder, whatever isCtaOrAlt or isStopsPage
            // say.
            withContext(Dispatchers.Main) {
                //Unauthenticated User
                if (!AuthUtils.isAuthenticationValid(analyticsController.mActivity) && !lightAuth)
                    AnalyticsEventUtils.reportTagManagerEvent(analyticsController.mActivity, Events.MY_LOADS_INTERACTION,
                        AnalyticsEventHelper.buildMyLoadDetailsCheckCallButtonAnalyticsEvent(ParameterValues.MY_LOADS,
                            analyticsController.ctaOrAlt, analyticsController.mobileLoad.poNumber,
                            analyticsController.interaction,ParameterValues.UNAUTHENTICATED))
                else{
                    //Authenticated or lightly authenticated user
                    AnalyticsEventUtils.reportTagManagerEvent(analyticsController.mActivity, Events.MY_LOADS_INTERACTION,
                        if(analyticsController.isCtaOrAlt){
                            // With isCtaOrAlt true and lightAuth true, the check-call event is
                            // labelled LIGHTLY_AUTHENTICATED; with lightAuth false and full
                            // authentication valid, it is labelled AUTHENTICATED.
                            AnalyticsEventHelper.buildMyLoadDetailsCheckCallButtonAnalyticsEvent(ParameterValues.MY_LOADS,
                                analyticsController.ctaOrAlt, analyticsController.mobileLoad.poNumber, analyticsController.interaction,
                                if(lightAuth) ParameterValues.LIGHTLY_AUTHENTICATED else ParameterValues.AUTHENTICATED)
                        }else{
                            // For example, with isCtaOrAlt false, isStopsPage true and lightAuth
                            // true, this reports page MY_LOADS_STOPS labelled
                            // LIGHTLY_AUTHENTICATED.
                            AnalyticsEventHelper.buildMyLoadDetailsAnalyticsEvent(
                                (if(analyticsController.isStopsPage) ParameterValues.MY_LOADS_STOPS
                                else ParameterValues.MY_LOADS), analyticsController.ctaOrAlt,
                                analyticsController.mobileLoad.poNumber, analyticsController.interaction,
                                if(lightAuth) ParameterValues.LIGHTLY_AUTHENTICATED else ParameterValues.AUTHENTICATED)
                        })
                }
            }
        }
    }

    /**
     * Holds the inputs for one report: isCtaOrAlt and isStopsPage choose the builder and the page
     * value, while ctaOrAlt, interaction and the load's poNumber are passed through unchanged.
     */
    data class AnalyticsController(
        val mActivity: Activity,
        val authUtils: AuthUtils,
        val mobileLoad: MobileLoad,
        val isCtaOrAlt: Boolean,
        val isStopsPage: Boolean,
        val ctaOrAlt: ParameterValues,
        val interaction: ParameterValues)
}
