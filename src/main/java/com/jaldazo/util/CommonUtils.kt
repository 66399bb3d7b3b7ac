/*
 * Holds helpers used across screens. An injected instance ends the signed-in session, using the
 * CarrierRepository and AppPreferencesHelper passed to it. The companion holds intent keys,
 * request and result codes, and static helpers that need only a Context or Activity passed in.
 * Those helpers place phone calls, read package version data, build list dividers and map icons,
 * read Serializable extras on any API level, trim text behind a "more" label, open Custom Tabs,
 * launch the login screen and reject past dates. Both login launchers build their intent with
 * createLoginIntent and use REQUEST_LOGIN, so the caller's result handler must check for that
 * code.
 */
package com.jaldazo.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.annotation.CheckResult
import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.R
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.logout.AuthEndSessionResponseActivity
import com.jaldazo.ui.authentication.request.AuthRequestActivity

import java.io.Serializable
import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher

import timber.log.Timber

/**
 * Instances are built by injection with the repository and preference helper that
 * launchEndSessionTab needs; the rest of the class lives in the companion and needs no instance.
 */
@Suppress("DEPRECATION")
class CommonUtils @Inject constructor(
    val carrierRepository: CarrierRepository,
    val appPreferencesHelper: AppPreferencesHelper
) {

    /**
     * Clears stored carriers in the background and asks the identity provider to end the session
     * in an allowed browser tab when an auth state exists. It then removes the stored account. The
     * account is removed whether or not an auth state was found and whether or not the browser
     * launch failed, so the user is signed out locally either way.
     */
    fun launchEndSessionTab(activity: Activity) {
        val account = Account()
        val mAuthState = account.getAuthState(activity)
        // The deletion runs in a new IO scope that is not tied to the activity and is not awaited,
        // so it may still be running after the account is removed and the browser opens.
        CoroutineScope(Dispatchers.IO).launch {
            carrierRepository.deleteCarriers()
        }
        if (mAuthState != null) {
            // The string built here is appended straight after the end_session_endpoint resource
            // with no separator. The resource text must therefore end where the query can begin,
            // giving the endpoint plus id_token_hint and post_logout_redirect_uri parameters.
            val postLogoutRedirectUri =
                ("id_token_hint=" + mAuthState.idToken + "&post_logout_redirect_uri="
                        + activity.getString(R.string.post_logout_redirect_uri))

            // The discovery document and the id token are asserted non-null. If either is missing,
            // a NullPointerException is thrown here, before the account removal below is reached.
            val endSessionRequest = EndSessionRequest.Builder(appPreferencesHelper.discoveryDoc!!)
                .setIdTokenHint(mAuthState.idToken!!)
                .setPostLogoutRedirectUri(
                    Uri.parse(
                        activity.getString(R.string.end_session_endpoint) + postLogoutRedirectUri
                    )
                )
                .build()

            // Only these three custom-tab browsers are allowed for the logout page; the catch
            // below handles ActivityNotFoundException raised by the launch.
            val matchers = arrayOf(
                VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB,
                VersionedBrowserMatcher.FIREFOX_CUSTOM_TAB,
                VersionedBrowserMatcher.CHROME_CUSTOM_TAB
            )

            val configuration = AppAuthConfiguration.Builder()
                .setBrowserMatcher(BrowserAllowList(*matchers))
                .build()

            val mAuthorizationService = AuthorizationService(activity, configuration)
            try {
                // The provider's response returns to AuthEndSessionResponseActivity through this
                // PendingIntent. It is mutable so the service can add the response data to the
                // intent it fires.
                mAuthorizationService.performEndSessionRequest(
                    endSessionRequest,
                    PendingIntent.getActivity(
                        activity,
                        0,
                        Intent(activity, AuthEndSessionResponseActivity::class.java),
                        PendingIntent.FLAG_MUTABLE
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // When the launch fails, the user gets a long toast and the exception is sent to
                // Crashlytics as non-fatal; local sign-out still continues.
                Toast.makeText(
                    activity,
                    R.string.browser_does_not_exist,
                    Toast.LENGTH_LONG
                ).show()
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                // Disposing in finally releases the service after success and after a caught
                // failure alike.
                mAuthorizationService.dispose()
            }
        }
        account.removeAccount(activity)
    }

    companion object {
        /**
         * Keys for intent extras passed between screens; sender and receiver must use the same
         * constant.
         */
        const val EXTRA_LOAD_BUILDER_REQUEST = "loadBuilderRequest"
        const val EXTRA_PO_NUMBER = "PONumber"
        const val EXTRA_SECONDARY_NAV = "SecondaryNav"

        const val FROM_TIMEOUT_EXCEPTION = "FromTimeoutException"

        const val STATE_SPINNER_HINT = "Select"

        /**
         * Request and result codes for startActivityForResult. Codes used in the same flow must
         * differ so onActivityResult can tell them apart.
         */
        const val REQUEST_POST_TRUCK = 1108
        const val RESULT_POST_TRUCK = 2208
        const val REQUEST_DOCUMENT_CAPTURE = 30
        const val REQUEST_SETTINGS = 28
        const val REQUEST_LOGIN = 26
        const val RESULT_LOAD_AUTOMATION = 25
        const val RESULT_FROM_LOGIN = 18
        const val RESULT_FF_FROM_RESULTS = 12
        const val RESULT_FROM_TMH = 13

        const val RESULT_FROM_SUBMIT_QUOTE = 21
        const val REQUEST_BOOK_IT_NOW = 36
        const val REQUEST_BACKGROUND_FOREGROUND_LOCATION_PERMISSION = 38

        /**
         * Read once from SDK_INT when the companion loads; because it is a var, it can be
         * reassigned, while the checks below read Build.VERSION.SDK_INT directly.
         */
        var getBuildVersion = Build.VERSION.SDK_INT

        const val EXTRA_SHOW_ERROR_MESSAGE = "ShowErrorMessage"

        const val FROM_LOAD_AUTOMATION = "fromLoadAutomation"

        const val PAYMENT_RESOLUTION_TEAM_EXTENSION = "69355"

        /**
         * Places the call only when CALL_PHONE is granted. Otherwise it only requests the
         * permission, so the caller must invoke it again after the grant.
         */
        fun callTqlDirectly(mobileLoad: MobileLoad, mActivity: Activity) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                val intent = Intent(Intent.ACTION_CALL)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val sharedPrefTqlPhoneNumber = SharedPreferencesManager.getTqlPhoneNumber()
                // Non-digits are stripped from the stored number, so "(555) 123-4567" becomes
                // tel:5551234567. With extension "42", the URI becomes tel:5551234567,,42, and
                // each comma is a dialing pause before the extension.
                if (mobileLoad.extension.isNullOrEmpty()) {
                    intent.data = Uri.parse(
                        "tel:" + sharedPrefTqlPhoneNumber.replace(
                            "\\D".toRegex(),
                            ""
                        )
                    )
                } else {
                    intent.data = Uri.parse(
                        "tel:" + sharedPrefTqlPhoneNumber.replace("\\D".toRegex(), "") +
                                ",," + mobileLoad.extension
                    )
                }
                mActivity.startActivity(intent)
            } else {
                PermissionsUtils.requestPhonePermissions(mActivity)
            }
        }

        /**
         * Reads this app's own package info; a null versionName becomes an empty string.
         */
        fun getAppVersionName(context: Context): String {
            val packageInfo = context.packageManager
                .getPackageInfo(context.packageName, 0)
            return packageInfo.versionName ?: ""
        }

        fun getDefaultDividerItemDecoration(context: Context): DividerItemDecoration {
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // A color alone has no height, so the divider is a 1 dp shape in the color resource.
            val dividerDrawable = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.black_30))
                // Density is rounded to whole pixels, so a density of 2.75 gives a 3 px line. A
                // width of 0 is fine because the decoration sets the divider's left and right
                // edges from the row.
                setSize(0, Math.round(context.resources.displayMetrics.density))
            }
            dividerItemDecoration.setDrawable(dividerDrawable)
            return dividerItemDecoration
        }

        /**
         * Tints the drawable with translucent black and draws it at twice its intrinsic size, so a
         * 24x24 drawable becomes a 48x48 bitmap. The drawable must exist and have a positive
         * intrinsic size, or the assertion or createBitmap throws.
         */
        fun getGoogleMapsIconFromSvg(context: Context, @DrawableRes drawableId: Int): BitmapDescriptor {
            val vectorDrawable = ContextCompat.getDrawable(context, drawableId)
            vectorDrawable!!.setColorFilter(
                ContextCompat.getColor(context, R.color.transparent_black_50),
                PorterDuff.Mode.SRC_ATOP
            )

            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth * 2, vectorDrawable.intrinsicHeight * 2,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)

            vectorDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        /**
         * On API 33 and above, a missing key or a value of another class makes the assertion throw
         * NullPointerException. Below that, the cast is unchecked and is not tested against clazz
         * here.
         */
        fun <T : Serializable> Bundle.getSerializableCompat(name: String, clazz: Class<T>): T {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable(name, clazz)!!
            } else {
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                this.getSerializable(name) as T
            }
        }
        /**
         * Same lookup as the Bundle version above, reading an intent extra instead, with the same
         * API 33 split.
         */
        fun <T : Serializable> Intent.getSerializableCompat(name: String, clazz: Class<T>): T {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializableExtra(name, clazz)!!
            } else {
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                this.getSerializableExtra(name) as T
            }
        }
        // The same lookups in the call form most screens use: the bundle or intent as first argument.
        @JvmName("getSerializableCompatFromBundle")
        fun <T : Serializable> getSerializableCompat(bundle: Bundle, name: String, clazz: Class<T>): T =
            bundle.getSerializableCompat(name, clazz)

        /**
         * Without these JvmNames, each wrapper would compile to the same JVM signature as its
         * extension above, because an extension's receiver becomes its first parameter.
         */
        @JvmName("getSerializableCompatFromIntent")
        fun <T : Serializable> getSerializableCompat(intent: Intent, name: String, clazz: Class<T>): T =
            intent.getSerializableCompat(name, clazz)

        /**
         * Nullable form for optional extras: a missing extra returns null instead of throwing.
         */
        fun <T : Serializable> Intent.getSerializableCompatNull(name: String, clazz: Class<T>): T? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializableExtra(name, clazz)
            } else {
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                this.getSerializableExtra(name) as T?
            }
        }

        /**
         * Returns the stored number only when CALL_PHONE is granted. It returns an empty string
         * when the permission is missing or any exception is thrown.
         */
        @SuppressLint("MissingPermission")
        fun getTQLNumber(activity: Activity): String {
            @SuppressLint("HardwareIds") var tqlNumber = ""
            try {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    tqlNumber = SharedPreferencesManager.getTqlPhoneNumber()
                }
            } catch (ex: Exception) {
                tqlNumber = ""
            }

            return tqlNumber
        }

        @CheckResult
        @Throws(PackageManager.NameNotFoundException::class)
        fun getVersionCode(context: Context): Int {
            return context.packageManager.getPackageInfo(context.packageName, 0).run {
                if (Build.VERSION.SDK_INT > 25) {
                    PackageInfoCompat.getLongVersionCode(this).toInt()
                } else {
                    versionCode
                }
            }
        }

        /**
         * Cuts the receiver at the visible end of line maxLineCount - 1, the last allowed
         * zero-based line. It also drops the label's length plus 8 more characters to make room
         * for "... " and the label. For example, an end of 120 and the label "More" keep 108
         * characters and then add "... More". The layout must have that line, and the end must
         * exceed the label length plus 8.
         */
        fun CharSequence.getViewMoreSpan(context: Context, layout: Layout, maxLineCount: Int): SpannableString {
            // The click handler does nothing itself; the span marks the label range as clickable.
            val moreClickListener = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // no-op
                }
            }
            val endLine = layout.getLineVisibleEnd(maxLineCount - 1)
            val viewMore = context.getString(R.string.txt_more)
            val text =
                TextUtils.substring(this, 0, endLine - viewMore.length - 8) + "..." + ' ' + viewMore
            val ss = SpannableString(text)
            // spanStart is the first place the label occurs in the built text; both the click span
            // and the color span cover that range.
            val spanStart = text.indexOf(viewMore)
            ss.setSpan(moreClickListener, spanStart, spanStart + viewMore.length, 0)
            ss.setSpan(
                ForegroundColorSpan(
                    context.getColor(R.color.tql_blue)
                ),
                spanStart,
                spanStart + viewMore.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ss
        }

        /**
         * Logs any value's toString at verbose level under the "+++" tag.
         */
        fun Any.log() {
            Timber.tag("+++").v(this.toString())
        }

        @Suppress("FunctionName")
        fun openCustomTab(context: Context, url: String) {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.ux_blue))

            @Suppress("DEPRECATION")
            val backIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_arrow_back)
            builder.setCloseButtonIcon(backIcon)

            builder.setStartAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out)
            builder.setExitAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out)
            @Suppress("DEPRECATION")
            builder.setShowTitle(true)
            builder.setInstantAppsEnabled(true)
            val customTabsIntent = builder.build()
            customTabsIntent.intent.putExtra(
                Intent.EXTRA_REFERRER,
                Uri.parse("android-app://" + context.packageName)
            )
            customTabsIntent.launchUrl(context, Uri.parse(url))
        }

        /**
         * The same finishAction value goes into both the FinishAction and RequestAction extras.
         * REORDER_TO_FRONT brings an existing login activity forward instead of stacking a new
         * one.
         */
        fun createLoginIntent(context: Context, finishAction: String, isRequired: Boolean): Intent {
            val intent = Intent(context, AuthRequestActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("FinishAction", finishAction)
            intent.putExtra("RequestAction", finishAction)
            intent.putExtra("isRequired", isRequired)
            return intent
        }

        @Suppress("DEPRECATION")
        fun openLoginScreen(mActivity: Activity, finishAction: String, isRequired: Boolean) {
            mActivity.startActivityForResult(createLoginIntent(mActivity, finishAction, isRequired), REQUEST_LOGIN)
        }

        @Suppress("DEPRECATION")
        fun openLoginScreenFromFragment(context: Context, fragment: Fragment, finishAction: String, isRequired: Boolean) {
            // Started from the fragment, so the REQUEST_LOGIN result is delivered to that
            // fragment's onActivityResult.
            fragment.startActivityForResult(createLoginIntent(context, finishAction, isRequired), REQUEST_LOGIN)
        }

        /**
         * Only delegates to SupportUtils.setActivityOrientation; nothing here changes the theme.
         */
        fun setActivityTheme(mActivity: Activity) {
            SupportUtils.setActivityOrientation(mActivity)
        }

        /**
         * Returns true for today or any later date. Month is zero-based to match Calendar.MONTH.
         * If today is day 15 of month index 2, then day 14 of month 2 in the same year fails,
         * while day 15 passes. A rejected date shows a toast before returning false, so callers
         * need not show their own message.
         */
        fun validatePastDate(mContext: Context?, day: Int, month: Int, year: Int): Boolean {
            val today = Calendar.getInstance()
            today.time = Calendar.getInstance().time

            // Any date earlier than today is rejected. The
            // month is compared with Calendar.MONTH, so it must be zero-based (January is 0).
            if (year < today.get(Calendar.YEAR)
                || (
                        year == today
                            .get(Calendar.YEAR) &&
                                (month < today.get(Calendar.MONTH) ||
                                        (month == today.get(Calendar.MONTH) &&
                                                day < today[Calendar.DAY_OF_MONTH]))
                        )
            ) {
                Toast.makeText(
                    mContext,
                    R.string.txt_select_valid_date,
                    Toast.LENGTH_LONG
                ).show()
                return false
            }
            return true
        }
    }
}
