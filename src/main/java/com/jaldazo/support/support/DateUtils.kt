/*
 * Converts date strings between many fixed SimpleDateFormat patterns and provides two small date
 * helpers. getFormattedDateString tests the input against the patterns one at a time, in a fixed
 * order, using the strict round-trip check in isDateFormatValid. The first pattern that matches is
 * used to parse the text, and the resulting Date is printed with the caller's pattern. The pattern
 * constants also back the public formatter fields, and some conversion branches reuse those shared
 * formatters for parsing. getCurrentUTCDateTime and getElapsedDays stand apart: one formats the
 * current instant, the other divides a millisecond difference into days.
 */
package com.jaldazo.support.support

import android.annotation.SuppressLint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The lint suppression covers the formatters below that are built without a Locale; those take the
 * device default locale when the object is created.
 */
@SuppressLint("SimpleDateFormat")
object DateUtils {
    // Client formats
    const val MMM_DATE_FORMAT = "MMM dd, yyyy"
    /**
     * In these client patterns hh is the 12-hour clock (01 to 12) and aa the AM/PM marker. MMM and
     * EEE are text fields whose names depend on the formatter's locale.
     */
    const val MMM_DATE_FORMAT_HMS_AA = "MMM dd, yyyy hh:mm:ss aa"
    const val MMM_DATE_FORMAT_HM_AA = "MMM dd, yyyy hh:mm aa"
    const val EEE_DATE_FORMAT = "EEE, MMM d, yyyy"
    
    // Server formats
    const val FULL_SERVER_DATE_HMS = "yyyy-MM-dd'T'HH:mm:ss"
    const val FULL_SERVER_DATE_HMS_2 = "yyyy-MM-dd'T'hh:mm:ss"
    /**
     * The number of S letters sets the minimum digits printed, which matters for the round-trip
     * check. A fraction of .5 or .123 reprints unchanged under the single-S pattern, while .050
     * reprints as .50 under one or two S letters and matches only the three-S pattern.
     */
    const val FULL_SERVER_DATE_HMSS = "yyyy-MM-dd'T'HH:mm:ss.S"
    const val FULL_SERVER_DATE_HMSS2 = "yyyy-MM-dd'T'hh:mm:ss.S"
    const val FULL_SERVER_DATE_HMSS3 = "yyyy-MM-dd'T'HH:mm:ss.SS"
    const val FULL_SERVER_DATE_HMSS4 = "yyyy-MM-dd'T'hh:mm:ss.SS"
    const val FULL_SERVER_DATE_HMSS5 = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    const val FULL_SERVER_DATE_HMSS6 = "yyyy-MM-dd'T'hh:mm:ss.SSS"
    /**
     * Z reads and prints a numeric offset such as +0000, so these patterns accept only strings
     * that carry one.
     */
    const val FULL_SERVER_DATE_HMSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val FULL_SERVER_DATE_HMSSZ2 = "yyyy-MM-dd'T'hh:mm:ss.SSSZ"
    const val UTC_DATE_HMS = "yyyy-MM-dd HH:mm:ss"
    const val UTC_DATE = "yyyy-MM-dd"
    const val SERVER_DATE_FORMAT = "MM/dd/yyyy"
    /**
     * Unpadded month and day variants, kept private. They let inputs such as 3/05/2024, 03/5/2024
     * and 3/5/2024 pass the strict check that MM/dd/yyyy rejects.
     */
    private const val SERVER_DATE_FORMAT_1 = "M/dd/yyyy"
    private const val SERVER_DATE_FORMAT_2 = "MM/d/yyyy"
    private const val SERVER_DATE_FORMAT_3 = "M/d/yyyy"
    /**
     * Hour and minute are unpadded here as well, for example 3/5/2024 2:7:09 PM.
     */
    private const val SERVER_DATE_FORMAT_4 = "M/d/yyyy h:m:ss aa"
    const val SERVER_DATE_FORMAT_HMS_AA = "MM/dd/yyyy hh:mm:ss aa"
    const val SERVER_DATE_FORMAT_HMS_2 = "MM/dd/yyyy HH:mm:ss"
    const val SERVER_DATE_FORMAT_HM_AA = "MM/dd/yyyy hh:mm aa"
    /**
     * Displayed formats are aliases of the server formats, so displayed text and server text share
     * one layout.
     */
    const val DISPLAYED_DATE_FORMAT = SERVER_DATE_FORMAT
    const val DISPLAYED_DATE_FORMAT_HMS_AA = SERVER_DATE_FORMAT_HMS_AA
    const val DISPLAYED_DATE_FORMAT_HM_AA = SERVER_DATE_FORMAT_HM_AA
    
    /**
     * Shared formatters built once from the patterns above, using the device default locale and
     * time zone.
     */
    val sdfMMMDisplayedDate = SimpleDateFormat(MMM_DATE_FORMAT)
    val sdfMMMDisplayedDateHMSA = SimpleDateFormat(MMM_DATE_FORMAT_HMS_AA)
    val sdfMMMDisplayedDateHMA = SimpleDateFormat(MMM_DATE_FORMAT_HM_AA)
    val sdfEEEDisplayedDateHMA = SimpleDateFormat(EEE_DATE_FORMAT)

    val sdfServerDate = SimpleDateFormat(SERVER_DATE_FORMAT)
    val sdfServerDate1 = SimpleDateFormat(SERVER_DATE_FORMAT_1)
    val sdfServerDate2  = SimpleDateFormat(SERVER_DATE_FORMAT_2)
    val sdfServerDate3  = SimpleDateFormat(SERVER_DATE_FORMAT_3)
    val sdfServerDate4  = SimpleDateFormat(SERVER_DATE_FORMAT_4)
    val sdfServerDateHMSA = SimpleDateFormat(SERVER_DATE_FORMAT_HMS_AA)
    val sdfServerDateHMA = SimpleDateFormat(SERVER_DATE_FORMAT_HM_AA)
    val sdfServerDateHMS_2 = SimpleDateFormat(SERVER_DATE_FORMAT_HMS_2)
    val sdfUTCHMS = SimpleDateFormat(UTC_DATE_HMS)
    /**
     * Built from the same date-time pattern as sdfUTCHMS. No time zone is set on either one, so
     * both read and print in the device default zone.
     */
    val sdfUTC = SimpleDateFormat(UTC_DATE_HMS)
    val sdfFullServerDateHMS = SimpleDateFormat(FULL_SERVER_DATE_HMS)
    val sdfFullServerDateHMS_2 = SimpleDateFormat(FULL_SERVER_DATE_HMS_2)
    val sdfFullServerDateHMSS = SimpleDateFormat(FULL_SERVER_DATE_HMSS)
    val sdfFullServerDateHMSS_2 = SimpleDateFormat(FULL_SERVER_DATE_HMSS2)
    val sdfFullServerDateHMSS_3 = SimpleDateFormat(FULL_SERVER_DATE_HMSS3)
    val sdfFullServerDateHMSS_4 = SimpleDateFormat(FULL_SERVER_DATE_HMSS4)
    val sdfFullServerDateHMSS_5 = SimpleDateFormat(FULL_SERVER_DATE_HMSS5)
    val sdfFullServerDateHMSS_6 = SimpleDateFormat(FULL_SERVER_DATE_HMSS6)
    val sdfFullServerDateHMSSZ = SimpleDateFormat(FULL_SERVER_DATE_HMSSZ)
    val sdfFullServerDateHMSSZ_2 = SimpleDateFormat(FULL_SERVER_DATE_HMSSZ2)
    

    /**
     * These are the same instances as the server formatters, not copies, so a setting changed
     * through one name is seen through the other.
     */
    val sdfDisplayedDate = sdfServerDate
    val sdfDisplayedDateHMSA = sdfServerDateHMSA
    val sdfDisplayedDateHMA = sdfServerDateHMA


    /**
     * Returns true only when dateString parses under format with Locale.US and printing the parsed
     * Date gives back exactly the same text. This rejects padding differences and lenient
     * roll-overs: 13/01/2024 under MM/dd/yyyy parses leniently to January 1, 2025, reprints as
     * 01/01/2025, and fails.
     */
    private fun isDateFormatValid(dateString: String, format: String): Boolean{
        val sdf = SimpleDateFormat(format, Locale.US)
        var date: Date? = null
        var returnValue = false
        try {
            // A ParseException, including the one thrown for an empty string, leaves date null, so
            // the method returns false.
            date = sdf.parse(dateString)
        } catch (_: java.text.ParseException) {}
        // Comparing against the reprinted text also rejects input with extra trailing characters,
        // which parse alone would ignore.
        if (date != null && dateString == sdf.format(date) ) {
            returnValue = true
        }
        return returnValue
    }

    /**
     * Formats the current instant as yyyy-MM-dd HH:mm:ss in UTC with Locale.US, so the result has
     * the UTC_DATE_HMS layout.
     */
    fun getCurrentUTCDateTime(): String {
        val utcDateFormat = SimpleDateFormat(UTC_DATE_HMS, Locale.US)
        // Setting the zone on this local formatter affects only this call; the shared formatters
        // keep the default zone.
        utcDateFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
        return utcDateFormat.format(Date())
    }

    /**
     * Returns whole days between the two instants by counting 24-hour blocks of milliseconds.
     * Integer division truncates toward zero, so 36 hours gives 1, and a storedDate 36 hours after
     * currentUTCDate gives -1.
     */
    fun getElapsedDays(storedDate: Date, currentUTCDate: Date) : Long {
        val totalTime = currentUTCDate.time - storedDate.time
        // The divisor 86,400,000 fits in an Int and is promoted to Long for the division.
        return totalTime / (1000 * 60 * 60 * 24)
    }

    /**
     * Tries each known pattern in the order written and uses the first one that passes
     * isDateFormatValid; later patterns are never tried, even if the chosen branch then fails to
     * parse. The matched text is parsed into a Date and printed with newDateFormat in the default
     * locale and zone. Unmatched input, including an empty string, and any swallowed
     * ParseException both fall through to returning dateString unchanged. An invalid newDateFormat
     * makes the SimpleDateFormat constructor throw IllegalArgumentException, which nothing here
     * catches.
     */
    fun getFormattedDateString(newDateFormat: String, dateString: String): String {

        if (isDateFormatValid(dateString, SERVER_DATE_FORMAT_HMS_AA)) {
            // When the target pattern equals the matched one, the input is returned as it is,
            // skipping the parse and reprint.
            if (newDateFormat == SERVER_DATE_FORMAT_HMS_AA) return dateString
            try {
                val inputFormat: SimpleDateFormat = SimpleDateFormat(SERVER_DATE_FORMAT_HMS_AA, Locale.US)
                val date: Date = inputFormat.parse(dateString)
                // Example: 03/05/2024 02:30:00 PM with newDateFormat yyyy-MM-dd gives 2024-03-05.
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ex: ParseException) {
            }
        } else if (isDateFormatValid(dateString, SERVER_DATE_FORMAT_HMS_2)) {
            if (newDateFormat == SERVER_DATE_FORMAT_HMS_2) return dateString
            try {
                // This branch parses with a shared formatter in the device default locale, while
                // the check above used Locale.US.
                val inputFormat: SimpleDateFormat = DateUtils.sdfServerDateHMS_2
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, SERVER_DATE_FORMAT_HM_AA)) {
            if (newDateFormat == SERVER_DATE_FORMAT_HM_AA) return dateString
            try {
                val inputFormat: SimpleDateFormat = SimpleDateFormat(SERVER_DATE_FORMAT_HM_AA, Locale.US)
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, FULL_SERVER_DATE_HMS)) {
            if (newDateFormat == FULL_SERVER_DATE_HMS) return dateString
            try {
                val inputFormat: SimpleDateFormat = DateUtils.sdfFullServerDateHMS
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, FULL_SERVER_DATE_HMS_2)) {
            if (newDateFormat == FULL_SERVER_DATE_HMS_2) return dateString
            try {
                val inputFormat: SimpleDateFormat = DateUtils.sdfFullServerDateHMS_2
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, FULL_SERVER_DATE_HMSS)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSS) return dateString
            try {
                val inputFormat: SimpleDateFormat = DateUtils.sdfFullServerDateHMSS
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, FULL_SERVER_DATE_HMSS2)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSS2) return dateString
            try {
                val inputFormat: SimpleDateFormat = DateUtils.sdfFullServerDateHMSS_2
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, FULL_SERVER_DATE_HMSS3)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSS3) return dateString
            try {
                val inputFormat: SimpleDateFormat = DateUtils.sdfFullServerDateHMSS_3
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, FULL_SERVER_DATE_HMSS4)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSS4) return dateString
            try {
                val inputFormat: SimpleDateFormat = DateUtils.sdfFullServerDateHMSS_4
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, FULL_SERVER_DATE_HMSS5)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSS5) return dateString
            try {
                val inputFormat: SimpleDateFormat = DateUtils.sdfFullServerDateHMSS_5
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, FULL_SERVER_DATE_HMSS6)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSS6) return dateString
            try {
                val inputFormat: SimpleDateFormat = DateUtils.sdfFullServerDateHMSS_6
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, FULL_SERVER_DATE_HMSSZ)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSSZ) return dateString
            try {
                val inputFormat: SimpleDateFormat = DateUtils.sdfFullServerDateHMSSZ
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, FULL_SERVER_DATE_HMSSZ2)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSSZ2) return dateString
            try {
                val inputFormat: SimpleDateFormat = DateUtils.sdfFullServerDateHMSSZ_2
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {
            }
        } else if (isDateFormatValid(dateString, UTC_DATE_HMS)) {
            if (newDateFormat == UTC_DATE_HMS) return dateString
            try {
                val inputFormat: SimpleDateFormat = DateUtils.sdfUTCHMS
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, UTC_DATE)) {
            if (newDateFormat == UTC_DATE) return dateString
            try {
                val inputFormat: SimpleDateFormat = SimpleDateFormat(UTC_DATE)
                val date: Date = inputFormat.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, SERVER_DATE_FORMAT)) {
            if (newDateFormat == SERVER_DATE_FORMAT) return dateString
            try {
                val sdfServerDate: SimpleDateFormat = DateUtils.sdfServerDate
                val date: Date = sdfServerDate.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, SERVER_DATE_FORMAT_1)) {
            if (newDateFormat == SERVER_DATE_FORMAT_1) return dateString
            try {
                val sdfServerDate: SimpleDateFormat = sdfServerDate1
                val date: Date = sdfServerDate.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, SERVER_DATE_FORMAT_2)) {
            if (newDateFormat == SERVER_DATE_FORMAT_2) return dateString
            try {
                val sdfServerDate: SimpleDateFormat = sdfServerDate2
                val date: Date = sdfServerDate.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, SERVER_DATE_FORMAT_3)) {
            if (newDateFormat == SERVER_DATE_FORMAT_3) return dateString
            try {
                val sdfServerDate: SimpleDateFormat = sdfServerDate3
                val date: Date = sdfServerDate.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}
        } else if (isDateFormatValid(dateString, SERVER_DATE_FORMAT_4)) {
            if (newDateFormat == SERVER_DATE_FORMAT_4) return dateString
            try {
                val sdfServerDate: SimpleDateFormat = SimpleDateFormat(SERVER_DATE_FORMAT_4, Locale.US)
                val date: Date = sdfServerDate.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (_: ParseException) {}
        } else if (isDateFormatValid(dateString, MMM_DATE_FORMAT)) {
            if (newDateFormat == MMM_DATE_FORMAT) return dateString
            try {
                val sdfMMMDisplayedDate: SimpleDateFormat = SimpleDateFormat(MMM_DATE_FORMAT, Locale.US)
                val date: Date = sdfMMMDisplayedDate.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ex: ParseException) {}

        } else if (isDateFormatValid(dateString, MMM_DATE_FORMAT_HMS_AA)) {
            if (newDateFormat == MMM_DATE_FORMAT_HMS_AA) return dateString
            try {
                val sdfMMMDisplayedDate: SimpleDateFormat = SimpleDateFormat(MMM_DATE_FORMAT_HMS_AA, Locale.US)
                val date: Date = sdfMMMDisplayedDate.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}

        } else if (isDateFormatValid(dateString, MMM_DATE_FORMAT_HM_AA)) {
            if (newDateFormat == MMM_DATE_FORMAT_HM_AA) return dateString
            try {
                val sdfMMMDisplayedDate: SimpleDateFormat = SimpleDateFormat(MMM_DATE_FORMAT_HM_AA, Locale.US)
                val date: Date = sdfMMMDisplayedDate.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}

        } else if (isDateFormatValid(dateString, EEE_DATE_FORMAT)) {
            // Tried last. For example, Tue, Mar 5, 2024 with newDateFormat MM/dd/yyyy gives
            // 03/05/2024.
            if (newDateFormat == EEE_DATE_FORMAT) return dateString
            try {
                val sdfMMMDisplayedDate: SimpleDateFormat = SimpleDateFormat(EEE_DATE_FORMAT, Locale.US)
                val date: Date = sdfMMMDisplayedDate.parse(dateString)
                return SimpleDateFormat(newDateFormat).format(date)
            } catch (ignored: ParseException) {}

        }

        // If passed date is not parsable, return the same date
        return dateString
    }

}
