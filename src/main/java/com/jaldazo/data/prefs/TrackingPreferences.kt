/*
 * Reads and writes a dynamic link id and three notification timestamps in the plain Carrier
 * Preferences file, treating a stored 0 as absent. Each getter maps 0 back to null and each setter
 * ignores null, so these properties can overwrite a value but never clear it. All writes go
 * through one editor created at construction and are committed synchronously.
 */
package com.jaldazo.data.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson

class TrackingPreferences(
    var context: Context,
    var gson: Gson = Gson()) {

    companion object {
        const val PREFS_DYNAMIC_LINK_ID = "DynamicLinkId"
        const val PREFS_LAST_GPS_OFF_NOTIFICATION_TIME = "LastGPSOffNotificationTime"
        const val PREFS_LAST_LOCATION_PERMISSION_NOTIFICATION_TIME= "LastLocationPermissionNotificationTime"
        const val PREFS_LAST_LOW_BATTERY_NOTIFICATION_TIME = "LastLowBatteryNotificationTime"
    }

    val plainPreferences: SharedPreferences = context.getSharedPreferences("Carrier Preferences", Context.MODE_PRIVATE)

    /**
     * Builds the same encrypted Carrier Preferences store as the migration, under the shared
     * keystore master key.
     */
    val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    val encryptedPreferences = EncryptedSharedPreferences.create(
        "Carrier Preferences",
        masterKeyAlias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

    /**
     * Created once and reused by every setter; each commit flushes whatever has been put on it so
     * far, and its boolean result is ignored.
     */
    val editor: SharedPreferences.Editor = plainPreferences.edit()
    val encryptedEditor: SharedPreferences.Editor = encryptedPreferences.edit()

    var dynamicLinkId: Int?
        get() {
            val value = plainPreferences.getInt(PREFS_DYNAMIC_LINK_ID, 0)
            // For example, setting dynamicLinkId to 0 stores 0, and this getter then returns null.
            return if (value != 0) value else null
        }
        set(id) {
            id?.let {
                editor.putInt(PREFS_DYNAMIC_LINK_ID, it).commit()
            }
        }

    var lastLocationPermissionEnabledNotificationTime: Long?
        get() {
            val value = plainPreferences.getLong(PREFS_LAST_LOCATION_PERMISSION_NOTIFICATION_TIME, 0)
            return if (value != 0L) value else null
        }
        set(dateTime) {
            dateTime?.let {
                editor.putLong(PREFS_LAST_LOCATION_PERMISSION_NOTIFICATION_TIME, it)
                editor.commit()
            }
        }

    /**
     * Stored under the GPS off notification key.
     */
    var lastGPSOnNotificationTime: Long?
        get() {
            val value = plainPreferences.getLong(PREFS_LAST_GPS_OFF_NOTIFICATION_TIME, 0)
            return if (value != 0L) value else null
        }
        set(dateTime) {
            dateTime?.let {
                editor.putLong(PREFS_LAST_GPS_OFF_NOTIFICATION_TIME, it)
                editor.commit()
            }
        }

    var lastLowBatteryNotificationTime: Long?
        get() {
            val value = plainPreferences.getLong(PREFS_LAST_LOW_BATTERY_NOTIFICATION_TIME, 0)
            return if (value != 0L) value else null
        }
        set(dateTime) {
            dateTime?.let {
                editor.putLong(PREFS_LAST_LOW_BATTERY_NOTIFICATION_TIME, it)
                editor.commit()
            }
        }
}
