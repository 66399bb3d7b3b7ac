/*
 * Keeps tracking settings in a private SharedPreferences file: a dynamic link id and
 * last-notification times for GPS, location permission and low battery. Each getter reads the file
 * directly, and each setter writes synchronously through one shared editor. Building the object
 * also opens an encrypted preferences file and creates its keystore master key if needed.
 */
package com.jaldazo.core.data.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson

class TrackingPreferences(
    var context: Context,
    var gson: Gson = Gson()
) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(CARRIER_DASHBOARD_PREF_KEY, Context.MODE_PRIVATE)
    /**
     * getOrCreate returns the alias of an AES-256-GCM keystore key, creating it on first use.
     */
    private val masterKeyAlias: String =
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    /**
     * Key names are encrypted with AES-256-SIV and values with AES-256-GCM, both under the master
     * key.
     */
    private val encryptedSharedPreferences: SharedPreferences =
        EncryptedSharedPreferences.create(
            CARRIER_DASHBOARD_PREF_KEY,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    /**
     * Every setter reuses this one editor; commit writes its pending edits before the setter
     * returns.
     */
    private val editor: SharedPreferences.Editor =
        sharedPreferences.edit()
    private val encryptedEditor: SharedPreferences.Editor =
        encryptedSharedPreferences.edit()

    companion object {
        const val CARRIER_DASHBOARD_PREF_KEY = "Carrier Preferences"
        const val PREFS_DYNAMIC_LINK_ID = "DynamicLinkId"
        const val PREFS_LAST_GPS_OFF_NOTIFICATION_TIME = "LastGPSOffNotificationTime"
        const val PREFS_LAST_LOCATION_PERMISSION_NOTIFICATION_TIME =
            "LastLocationPermissionNotificationTime"
        const val PREFS_LAST_LOW_BATTERY_NOTIFICATION_TIME = "LastLowBatteryNotificationTime"

    }

    /**
     * A stored empty string reads as null; setting null leaves the stored id in place.
     */
    var dynamicLinkId: String?
        get() {
            val value = sharedPreferences.getString(PREFS_DYNAMIC_LINK_ID, null)
            return if (!value.isNullOrEmpty()) value else null
        }
        set(id) {
            id?.let { editor.putString(PREFS_DYNAMIC_LINK_ID, it).commit() }
        }


    /**
     * getLong returns 0 for a missing key, and 0 is mapped to null, so a stored 0 reads as unset;
     * setting null writes nothing.
     */
    var lastGPSOnNotificationTime: Long?
        get() {
            val dateTime =
                sharedPreferences.getLong(PREFS_LAST_GPS_OFF_NOTIFICATION_TIME, 0)
            return if (dateTime != 0L) dateTime else null
        }
        set(dateTime) {

            dateTime?.toLong()?.let {
                editor.putLong(PREFS_LAST_GPS_OFF_NOTIFICATION_TIME, it)
                editor.commit()
            }
        }

    /**
     * Same rules: absent or 0 reads as null, and null is never written.
     */
    var lastLocationPermissionEnabledNotificationTime: Long?
        get() {
            val dateTime =
                sharedPreferences.getLong(PREFS_LAST_LOCATION_PERMISSION_NOTIFICATION_TIME, 0)
            return if (dateTime != 0L) dateTime else null
        }
        set(dateTime) {

            dateTime?.toLong()?.let {
                editor.putLong(PREFS_LAST_LOCATION_PERMISSION_NOTIFICATION_TIME, it)
                editor.commit()
            }
        }

    /**
     * Same rules: absent or 0 reads as null, and null is never written.
     */
    var lastLowBatteryNotificationTime: Long?
        get() {
            val dateTime =
                sharedPreferences.getLong(PREFS_LAST_LOW_BATTERY_NOTIFICATION_TIME, 0)
            return if (dateTime != 0L) dateTime else null
        }
        set(dateTime) {

            dateTime?.toLong()?.let {
                editor.putLong(PREFS_LAST_LOW_BATTERY_NOTIFICATION_TIME, it)
                editor.commit()
            }
        }
}
