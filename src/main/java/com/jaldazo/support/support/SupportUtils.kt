/*
 * Holds stateless Android helpers: device checks through system services, dialogs for lost network
 * and for location settings, orientation and soft-keyboard control, resetting an AppBarLayout, and
 * turning region names into two-letter codes. The one chained path is the install check:
 * getInstallVerification compares the recorded installer with an expected package name, then
 * defers to shouldRun, which looks at the debuggable flag and the flavor before falling back to
 * the emulator heuristic that isRooted also uses. Nothing is stored between calls; each method
 * reads what it needs from the Context, Activity, view or Build values it is given or can see at
 * call time.
 */
package com.jaldazo.support.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import java.io.File
import java.text.Normalizer
import java.util.Locale

/**
 * Singleton with no fields, so callers use SupportUtils.hasTelephony(...) and the others without
 * creating an instance.
 */
object SupportUtils {

    /**
     * Returns true only when the device reports a phone radio and a SIM in the ready state. A
     * missing radio, an absent or locked SIM, or any exception from the service lookup or cast all
     * give false.
     */
    fun hasTelephony(mContext: Context): Boolean {
        var hasTelephony = false
        try {
            val tm = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (tm.phoneType != TelephonyManager.PHONE_TYPE_NONE) {
                // A radio with a SIM in any state other than READY leaves the result false.
                hasTelephony = tm.simState == TelephonyManager.SIM_STATE_READY
            }
        } catch (e: Exception) {
        }

        return hasTelephony
    }

    /**
     * Gets pixels from dip.
     *
     * @param dps the dps
     * @return the pixels from dip
     */
    fun getPixelsFromDip(mContext: Context, dps: Float): Int {
        // Density is the ratio of physical pixels to dp on this screen.
        val scale = mContext.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 1.5 gives
        // 15.5, which becomes 15, and 3 dp at density 1.75 gives 5.25 + 0.5 = 5.75, which becomes
        // 5.
        return (dps * scale + 0.5f).toInt()
    }

    /**
     * Does nothing while isNetworkConnected reports a connection. The context has to be able to
     * show a window, such as an Activity, for the AppCompat dialog to appear.
     */
    fun showNetworkDialog(context: Context) {
        if (!isNetworkConnected(context)) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Network Connectivity Lost")
            builder.setMessage("Please try again after the device regains connectivity.")
            builder.setPositiveButton("Ok") { dialog, which -> dialog.dismiss() }
            builder.setCancelable(true)
            builder.show()
        }
    }

    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo means there is no active network, and the code counts that as
        // disconnected.
        val netInfo = cm.activeNetworkInfo
        return netInfo != null && netInfo.isConnected
    }

    /**
     * Does nothing when no view in the activity has focus, because the window token that closes
     * the keyboard comes from the focused view.
     */
    fun hideKeyboard(mActivity: Activity) {
        val view = mActivity.currentFocus
        if (view != null) {
            val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS hides the keyboard only if the user did not explicitly force it
            // open.
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Sets required activity orientation.
     */
    fun setActivityOrientation(mActivity: Activity): Boolean {
        // Locks extra-large screens to landscape and all other sizes to portrait. Returns true
        // once the request is made, and false if reading the configuration or setting the
        // orientation throws.
        var orientationSet = false
        try {
            val screenLayout = mActivity.resources.configuration.screenLayout
            // The mask keeps only the size bits of screenLayout, so other bits packed into it do
            // not affect the comparison.
            if (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            orientationSet = true
        } catch (e: Exception) {
        }

        return orientationSet
    }

    /**
     * The dialog is shown on every call, without first checking whether location is already on.
     * "Yes" opens the system location settings, while "Cancel" or tapping outside only closes it.
     */
    fun GPSAlert(mActivity: Activity) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle("GPS Alert")
        builder.setMessage("GPS needs to be enabled in order to ensure accurate location updates. Would you like to enable the GPS locations now?")
        builder.setPositiveButton("Yes") { dialog, which ->
            mActivity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            // The settings screen opens on top, and dismissing here means the dialog is gone when
            // the user comes back.
            dialog.dismiss()
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
        builder.setCancelable(true)
        builder.show()
    }

    // Heuristic check for emulator builds based on build properties
    private fun isEmulator(context: Context): Boolean {
        val product = Build.PRODUCT
        // A single match among these conditions is enough to return true. A null ANDROID_ID from
        // secure settings also counts as a match.
        return product == "sdk" || product == "google_sdk"
                || Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) == null
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk" == product
    }

    // Debuggable builds and dev/stage flavors always run; otherwise emulators are rejected
    private fun shouldRun(context: Context, flavor: String): Boolean {
        // Masks the debuggable bit out of the application flags, so any nonzero result means the
        // build is debuggable.
        val isDebuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // Flavor names are compared exactly and are case-sensitive. For example, a non-debuggable
        // build with flavor "prod" returns false on an emulator, while the same build with flavor
        // "stage" returns true without the emulator check.
        if (!isDebuggable && flavor != "dev" && flavor != "stage") {
            return !isEmulator(context)
        }
        return true
    }

    // Options for verifying package is installed by the expected installer.
    fun getInstallVerification(context: Context, packageManager: String, flavor: String): Boolean {
        var verified = false
        // API 30 and above read the installer from getInstallSourceInfo, and older releases use
        // getInstallerPackageName, which is deprecated from API 30. Both branches apply the same
        // rule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val installingPackageName =
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            if (installingPackageName == packageManager || installingPackageName == null) {
                verified = shouldRun(context, flavor)
            }
        } else {
            @Suppress("DEPRECATION")
            val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
            if (installerPackageName == packageManager || installerPackageName == null) {
                verified = shouldRun(context, flavor)
            }
        }
        return verified
    }

    /**
     * Returns true on the first signal it finds: the test-keys build tag on a non-emulator device,
     * or any of the listed Superuser or su paths existing on disk.
     */
    fun isRooted(context: Context): Boolean {
        val isEmulator = isEmulator(context)
        val buildTags = Build.TAGS
        // && binds tighter than ||, so the test-keys tag counts only when the device is not an
        // emulator, while the Superuser.apk file counts on any device.
        if (!isEmulator && buildTags != null && buildTags.contains("test-keys")
            || File("/system/app/Superuser.apk").exists()
        ) {
            return true
        }
        // Common locations of the su binary
        val paths = arrayOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
            "/data/local/su", "/su/bin/su"
        )
        // Stops at the first path that exists, and File.exists() simply yields false for a path
        // that is not there.
        for (path in paths) {
            if (File(path).exists()) {
                return true
            }
        }
        return false
    }

    /**
     * appBarLayout must be a direct child of a CoordinatorLayout, or the cast throws. With an
     * AppBarLayout.Behavior attached, an offset of 0 fully expands the bar. A null container skips
     * the whole method, including the app bar branch.
     */
    fun resetAppBarLayout(container: View?, appBarLayout: AppBarLayout) {
        //Scroll AppBarLayout back to totally uncollapsed
        if (container != null) {
            val appBarParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val appBarBehavior = appBarParams.behavior as AppBarLayout.Behavior?
            if (appBarBehavior != null) {
                appBarBehavior.topAndBottomOffset = 0
            } else {
                // This branch runs only when the app bar has no behavior. The container must also
                // be a CoordinatorLayout child, and its ScrollingViewBehavior offset is set to
                // totalScrollRange, the full distance the bar can collapse.
                val containerParams = container.layoutParams as CoordinatorLayout.LayoutParams
                val scrollingBehavior = containerParams.behavior as AppBarLayout.ScrollingViewBehavior?
                scrollingBehavior?.topAndBottomOffset = appBarLayout.totalScrollRange
            }
        }
    }

    /**
     * NFD splits accented letters into a base letter followed by combining marks, and \p{Mn}
     * removes those marks, so "Querétaro" becomes "Querétaro" without its accent: "Queretaro". As
     * a member extension, it can be called on a String only inside this object or within a
     * with(SupportUtils) block.
     */
    fun String.removeNonSpacingMarks(): String =
            Normalizer.normalize(this, Normalizer.Form.NFD)
                    .replace("\\p{Mn}+".toRegex(), "")

    /**
     * Lowercases the name with Locale.ROOT, strips the accents, and returns the code of the first
     * branch that matches. Branches are tried from top to bottom, so their order settles any
     * overlap. Input that matches nothing comes back unchanged, with its original case and
     * accents.
     */
    fun getStateAbbreviation(state: String): String {
        return when {
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "armed forces america" -> "AA"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "alberta" -> "AB"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "armed forces canada" -> "AE"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "alaska" -> "AK"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "alabama" -> "AL"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "armed forces pacific" -> "AP"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "arkansas" -> "AR"
            // contains also matches longer forms, so "American Samoa" maps to AS.
            state.lowercase(Locale.ROOT).removeNonSpacingMarks().contains("samoa") -> "AS"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "arizona" -> "AZ"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "british columbia" -> "BC"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "california" -> "CA"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "colorado" -> "CO"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "connecticut" -> "CT"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "district of columbia" -> "DC"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "delaware" -> "DE"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "florida" -> "FL"
            // Catches "Federated States of Micronesia" as well as the short name.
            state.lowercase(Locale.ROOT).removeNonSpacingMarks().contains("micronesia") -> "FM"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "georgia" -> "GA"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "hawaii" -> "HI"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "iowa" -> "IA"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "idaho" -> "ID"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "illinois" -> "IL"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "indiana" -> "IN"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "kansas" -> "KS"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "kentucky" -> "KY"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "louisiana" -> "LA"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "massachusetts" -> "MA"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "manitoba" -> "MB"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "maryland" -> "MD"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "maine" -> "ME"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "marshall islands" -> "MH"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "michigan" -> "MI"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "minnesota" -> "MN"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "missouri" -> "MO"
            // Catches "Northern Mariana Islands" through the shared word.
            state.lowercase(Locale.ROOT).removeNonSpacingMarks().contains("mariana") -> "MP"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "mississippi" -> "MS"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "montana" -> "MT"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "new brunswick" -> "NB"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "north carolina" -> "NC"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "north dakota" -> "ND"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "nebraska" -> "NE"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "new hampshire" -> "NH"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "new jersey" -> "NJ"
            // Either word alone is enough, so "Newfoundland and Labrador", "Newfoundland" and
            // "Labrador" all give NL.
            state.lowercase(Locale.ROOT).removeNonSpacingMarks().contains("newfoundland") -> "NL"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks().contains("labrador") -> "NL"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "new mexico" -> "NM"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "nova scotia" -> "NS"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "northwest territories" -> "NT"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "nunavut" -> "NU"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "nevada" -> "NV"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "new york" -> "NY"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "ohio" -> "OH"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "oklahoma" -> "OK"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "ontario" -> "ON"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "oregon" -> "OR"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "pennsylvania" -> "PA"
            // Matches "Prince Edward Island" and any other name that contains the phrase.
            state.lowercase(Locale.ROOT).removeNonSpacingMarks().contains("prince edward") -> "PE"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks().contains("puerto rico") -> "PR"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks().contains("palau") -> "PW"
            // Once the accent is stripped, "Québec" becomes "quebec", so this test covers both
            // spellings and longer names such as "Province de Québec".
            state.lowercase(Locale.ROOT).removeNonSpacingMarks().contains("quebec") -> "QC"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "rhode island" -> "RI"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "south carolina" -> "SC"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "south dakota" -> "SD"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "saskatchewan" -> "SK"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "tennessee" -> "TN"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "texas" -> "TX"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "utah" -> "UT"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "virginia" -> "VA"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "virgin islands" -> "VI"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "vermont" -> "VT"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "washington" -> "WA"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "wisconsin" -> "WI"
            // Because the test is exact equality, "west virginia" never stops at the "virginia"
            // branch above.
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "west virginia" -> "WV"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "wyoming" -> "WY"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "yukon" -> "YT"
            //Mexican State Abbreviations
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "aguascalientes" -> "AG"
            // Exact equality keeps "baja california" off the earlier "california" branch and lets
            // "baja california sur" go on to its own branch below.
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "baja california" -> "BN"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "baja california sur" -> "BS"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "campeche" -> "CP"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "chiapas" -> "CS"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "chihuahua" -> "CI"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "coahuila" -> "CH"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "colima" -> "CL"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "distrito federal" -> "DF"
            // Any name containing "ciudad", such as "Ciudad de México", gets the same DF code as
            // "distrito federal".
            state.lowercase(Locale.ROOT).removeNonSpacingMarks().contains("ciudad") -> "DF"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "durango" -> "DG"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "guanajuato" -> "GJ"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "guerrero" -> "GE"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "hidalgo" -> "HD"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "jalisco" -> "JA"
            // Only the bare name "México" matches here. "New Mexico" was already matched exactly
            // above and returned NM.
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "mexico" -> "MX"
            // For example, "Estado de México" normalizes to "estado de mexico", fails the exact
            // "mexico" test and lands here as MX. A name that also contains "ciudad" would already
            // have returned DF.
            state.lowercase(Locale.ROOT).removeNonSpacingMarks().contains("estado") -> "MX"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "michoacan" -> "MC"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "morelos" -> "MR"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "nayarit" -> "NA"
            // "Nuevo León" returns NL, the same code as Newfoundland and Labrador, so the code
            // alone does not show which country is meant.
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "nuevo leon" -> "NL"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "oaxaca" -> "OA"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "puebla" -> "PU"
            // The input "Querétaro" matches here only because the accent was stripped.
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "queretaro" -> "QE"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "quintana roo" -> "QI"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "san luis potosi" -> "SL"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "sinaloa" -> "SI"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "sonora" -> "SO"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "tabasco" -> "TB"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "tamaulipas" -> "TA"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "tlaxcala" -> "TL"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "veracruz" -> "VC"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "yucatan" -> "YU"
            state.lowercase(Locale.ROOT).removeNonSpacingMarks() == "zacatecas" -> "ZA"
            else -> state
        }
    }

    /**
     * The hint must be the last element of objects, and callers must pass at least that one
     * element. getItem still reads the full list, so the hint can be reached by its index even
     * though the count leaves it out.
     */
    class SpinnerHintAdapter(context: Context, resource: Int, objects: ArrayList<String>) :
        ArrayAdapter<String>(context, resource, objects) {
        /**
         * For example, three choices plus a trailing hint make four objects, and this returns 3.
         */
        override fun getCount(): Int {
            // the last item is the hint and is not listed
            return super.getCount() - 1
        }
    }
}
