package com.jaldazo.core.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.launchdarkly.sdk.android.LDClient
import com.jaldazo.support.support.DateUtils
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds reusable utility methods for Core.
 */
object CoreCommonUtils {

    //one day time ms
    const val ONE_DAY = 86400000L

    /**
     * Used for formatting date to Eastern time zone.
     * @param newDateFormat DateStamp format which is required to return
     * @param date Date to format
     */
    fun getEasternTimeZoneFormattedDate(newDateFormat: String, date: String?): String {
        // A null date returns an empty string. A date that throws ParseException returns the
        // original string unchanged. Only parsed dates are reformatted, in US/Eastern.
        try {
            var convertedDate: Date? = null
            if (date != null) {
                convertedDate = DateUtils.sdfFullServerDateHMS_2.parse(date)
            }
            val sdf = SimpleDateFormat(newDateFormat, Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("US/Eastern")
            return if (convertedDate != null) {
                sdf.format(convertedDate)
            } else {
                date ?: ""

            }
        } catch (e: ParseException) {
            return date ?: ""
        }
    }

    /**
     * Converts the given parameter date to date stamp format and returns it as string
     * @param newDateFormat dateFormat for formatting
     * @param date day of date to convert
     */
    fun convertDateToServerFormattedDate(newDateFormat: String, date: Date): String {
        return try {
            val sdf = SimpleDateFormat(newDateFormat, Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("US/Eastern")
            sdf.format(date)
        } catch (e: ParseException) {
            FirebaseCrashlytics.getInstance().log("Server date formatter error $e")
            date.toString()
        }
    }

    fun convertStringDateTimeToFullServerDateHMS2(endDate: String): Date? {
        // The zone is set before parsing, so the timestamp is read as Eastern wall time.
        val sdfFullServerDateHMS = DateUtils.sdfFullServerDateHMS
        sdfFullServerDateHMS.timeZone = TimeZone.getTimeZone("US/Eastern")
        // Any exception, including from the reformatting call, yields null rather than
        // propagating.
        return try {
            sdfFullServerDateHMS.parse(
                DateUtils.getFormattedDateString(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    endDate,
                )
            )
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Calculates the offset date by subtracting the date from specified
     * days.
     * @param days No of days to subtract from current date.
     */
    fun getOffsetDate(days: Int): Date {
        val calendar = Calendar.getInstance()
        // Calendar.add rolls across month and year boundaries and keeps the time of day. For
        // example, days = 3 on March 2 gives February 27 in a non-leap year. A negative value
        // moves forward.
        calendar.add(Calendar.DAY_OF_MONTH, -days)
        return calendar.time
    }

    /**
     * Used for getting current time stamp in Eastern time.
     */
    fun getCurrentDateTime(): Date {
        // A Date is an instant, so this is the current moment. The Eastern zone affects only the
        // calendar fields, not the returned value.
        val currentTime: Calendar = Calendar.getInstance(TimeZone.getTimeZone("US/Eastern"))
        return currentTime.time
    }

    fun getDateString(milliSeconds: Long, dateFormat: String): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat(dateFormat, Locale.US)
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        // The formatter has no zone set, so output uses the device's default time zone.
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    /**
     * Function for getting todays day start date in milliseconds
     */
    fun getCurrentDayStart(): Long {
        val today = Calendar.getInstance(TimeZone.getTimeZone("US/Eastern"))
        // Indexed assignment calls set(year, month, day, hourOfDay = 0, minute = 0), keeping the
        // Eastern calendar date. The result is the millisecond value of Eastern midnight.
        today[today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH], 0] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0
        return today.time.time
    }

    fun getFeatureFlag(featureFlag: String): Boolean {
        val ldClient = LDClient.get()
        // Returns false whenever the client cannot supply a boolean value for this flag.
        return ldClient.boolVariation(featureFlag, false)
    }

    /**
     * Returns the version name of the application.
     * @param context Application Context
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersionName(context: Context): String {
        val pinfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return pinfo.versionName!!
    }

    /**
     * Function for navigating to specified container
     * @param activity FragmentActivity
     * @param currentFragment Fragment whose id is used as the container to replace
     * @param switchToFragment Destination Fragment to replace container with.
     */
    fun navigateToFragment(activity: FragmentActivity, currentFragment: Fragment, switchToFragment: Fragment) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        // Fragment.id is the container view id the current fragment was added to, so the
        // destination takes its place there.
        fragmentTransaction.replace(currentFragment.id, switchToFragment)
        fragmentTransaction.addToBackStack(switchToFragment.javaClass.name)
        // Does not throw after state is saved, but the transaction can be lost if the activity is
        // recreated.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Writes a Uri as its plain string form. UriDeserializer reads it back with Uri.parse.
     */
    class UriSerializer : JsonSerializer<Uri> {
        override fun serialize(
            src: Uri,
            typeOfSrc: Type,
            context: JsonSerializationContext,
        ): JsonElement = JsonPrimitive(src.toString())
    }

    class UriDeserializer : JsonDeserializer<Uri> {
        /**
         * asString throws for JSON objects, arrays and null, so only string values deserialize.
         */
        @Throws(JsonParseException::class)
        override fun deserialize(
            src: JsonElement,
            srcType: Type,
            context: JsonDeserializationContext,
        ): Uri = Uri.parse(src.asString)
    }
}
