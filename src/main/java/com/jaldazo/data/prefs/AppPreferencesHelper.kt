/*
 * Keeps app settings in two SharedPreferences stores. A plain store holds the zone and state lists
 * and the feature tour version. An encrypted store, keyed by an Android Keystore AES256 master
 * key, holds the database key, discovery document, feature toggles, document capture type and
 * take-me-home settings. Structured values go through Gson as JSON, and the list getters fall back
 * to bundled JSON constants when nothing usable is stored. Every write goes through one shared
 * editor per store followed by a synchronous commit(). The two feature checks read back whatever
 * setFeatureToggles last stored.
 */
package com.jaldazo.data.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jaldazo.core.data.models.documentCapture.DocumentCategory
import com.jaldazo.core.data.models.postATruck.DATZone
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.models.FeatureToggle
import net.openid.appauth.AuthorizationServiceConfiguration
import java.util.UUID

/**
 * The injected Gson handles all JSON except the discovery document, which needs its own Uri-aware
 * instance.
 */
class AppPreferencesHelper(
    context: Context,
    gson: Gson = com.google.gson.Gson()
) : IPreferencesHelper {

    /**
     * Held only in memory by this class, starting at 0, so doPreLoadData reports true until a
     * caller assigns a load time.
     */
    override var preLoadDateMilliseconds: Long = 0L
        get() = field

    var gson: Gson = gson
        get() = field

    var context: Context = context
        get() = field

    private val unencryptedPreferences: SharedPreferences =
        context.getSharedPreferences("Carrier Preferences", Context.MODE_PRIVATE)

    /**
     * Creates the AES256-GCM key in the Android Keystore on first use, reuses it afterwards, and
     * returns its alias.
     */
    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    /**
     * Key names are encrypted deterministically with AES256-SIV so contains() and lookups by name
     * still match, while values use AES256-GCM.
     */
    private val encryptedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
        "Carrier Preferences",
        masterKeyAlias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * Both editors are created once and shared by every method, so each put or remove below is
     * followed by commit() to write it before the method returns.
     */
    private val unencryptedEditor = unencryptedPreferences.edit()
    private val encryptedEditor = encryptedPreferences.edit()

    // Reload when nothing was loaded yet or the last load is older than one day
    override fun doPreLoadData(): Boolean {
        // Example: a load time of 1,000 ms expires once the clock passes 86,401,000 ms; at exactly
        // that instant the strict comparison still returns false.
        return (preLoadDateMilliseconds <= 0
                || ((preLoadDateMilliseconds + (86400000)) < System.currentTimeMillis()))
    }

    override fun setCurrentDocumentCaptureType(type: DocumentCategory?) {
        // Null and UNSPECIFIED_DOCUMENT_TYPE both clear the key, so the getter then reports
        // UNSPECIFIED_DOCUMENT_TYPE rather than null.
        if (type != null && type != DocumentCategory.UNSPECIFIED_DOCUMENT_TYPE) {
            encryptedEditor.putInt(PREFS_CURRENT_DOC_CAPTURE_TYPE, type.value)
            encryptedEditor.commit()
        } else if (encryptedPreferences.contains(PREFS_CURRENT_DOC_CAPTURE_TYPE)) {
            encryptedEditor.remove(PREFS_CURRENT_DOC_CAPTURE_TYPE)
            encryptedEditor.commit()
        }
    }

    override fun getCurrentDocumentCaptureType(): DocumentCategory? {
        return if (encryptedPreferences.contains(PREFS_CURRENT_DOC_CAPTURE_TYPE)) {
            // contains() has already confirmed the key, so the stored int is passed to
            // DocumentCategory.fromInt for mapping.
            DocumentCategory.fromInt(encryptedPreferences.getInt(PREFS_CURRENT_DOC_CAPTURE_TYPE, 3))
        } else {
            DocumentCategory.UNSPECIFIED_DOCUMENT_TYPE
        }
    }

    override fun getDatZones(): ArrayList<DATZone> {
        // A stored non-empty JSON string wins; a missing key or empty string falls through to the
        // bundled list.
        if (unencryptedPreferences.contains(PREFS_DAT_ZONES)) {
            val zones = unencryptedPreferences.getString(
                PREFS_DAT_ZONES,
                backupDATZones)
            if (!zones.isNullOrEmpty()) {
                return gson.fromJson(zones, object : TypeToken<ArrayList<DATZone>>() {}.type)
            }
        }

        // Parses the constant on every call, so callers receive a new list each time.
        return gson.fromJson(backupDATZones, object : TypeToken<ArrayList<DATZone>>() {}.type)
    }

    @SuppressLint("ApplySharedPref")
    override fun setDatZones(datZones: ArrayList<DATZone>) {
        // An empty list is saved as the bundled JSON instead of "[]", so the getter never returns
        // an empty list after this setter.
        if (datZones.isEmpty()) {
            unencryptedEditor.putString(PREFS_DAT_ZONES, backupDATZones)
            unencryptedEditor.commit()
        } else {
            unencryptedEditor.putString(PREFS_DAT_ZONES, gson.toJson(datZones))
            unencryptedEditor.commit()
        }
    }

    override var databaseKey: String
        get() {
            // Lazily creates the key: when it is missing or empty, a random UUID string is
            // generated, committed, and returned, with a Crashlytics log entry recording the gap.
            // Later reads return that same string. Assigning "" through the setter makes the next
            // read generate a new one.
            var dbKey = encryptedPreferences.getString(PREFS_DATABASE_KEY, "")
            return if (dbKey.isNullOrEmpty()) {
                FirebaseCrashlytics.getInstance().log("Database key empty")
                dbKey = UUID.randomUUID().toString()
                encryptedEditor.putString(PREFS_DATABASE_KEY, dbKey)
                encryptedEditor.commit()
                dbKey
            } else {
                dbKey
            }
        }
        set(value) {
            encryptedEditor.putString(PREFS_DATABASE_KEY, value)
            encryptedEditor.commit()
        }

    override fun getDiscoveryDoc(): AuthorizationServiceConfiguration? {
        if (encryptedPreferences.contains(PREFS_DISCOVERY_DOC)) {
            val discoveryDocStr = encryptedPreferences.getString(PREFS_DISCOVERY_DOC, null)
            if (!discoveryDocStr.isNullOrEmpty()) {
                // AuthorizationServiceConfiguration holds Uri fields, so a dedicated Gson with the
                // Uri deserializer is built here; it must stay paired with the serializer in
                // setDiscoveryDoc.
                val gson = GsonBuilder()
                    .registerTypeAdapter(Uri::class.java, CoreCommonUtils.UriDeserializer())
                    .create()
                return gson.fromJson(discoveryDocStr, AuthorizationServiceConfiguration::class.java)
            }
        }
        return null
    }

    override fun setDiscoveryDoc(doc: AuthorizationServiceConfiguration?) {
        // Null is ignored and leaves any earlier document in place, unlike the other nullable
        // setters, which remove their key.
        if (doc != null) {
            val gson = GsonBuilder()
                .registerTypeAdapter(Uri::class.java, CoreCommonUtils.UriSerializer())
                .create()
            encryptedEditor.putString(PREFS_DISCOVERY_DOC, gson.toJson(doc))
            encryptedEditor.commit()
        }
    }

    override fun getFeatureToggles(): List<FeatureToggle>? {
        if (encryptedPreferences.contains(PREFS_FEATURE_TOGGLES)) {
            val featureTogglesStr =
                encryptedPreferences.getString(PREFS_FEATURE_TOGGLES, null)
            // Returns null both when the key is absent and when the stored string is empty.
            if (!featureTogglesStr.isNullOrEmpty()) {
                return gson.fromJson(
                    featureTogglesStr,
                    object : TypeToken<ArrayList<FeatureToggle>>() {}.type
                )
            }
        }
        return null
    }

    override fun setFeatureToggles(featureToggles: List<FeatureToggle>?) {
        // Null removes the key, but an empty list is stored as "[]" and read back as an empty
        // list, not null.
        if (featureToggles != null) {
            encryptedEditor.putString(PREFS_FEATURE_TOGGLES, gson.toJson(featureToggles))
            encryptedEditor.commit()
        } else if (encryptedPreferences.contains(PREFS_FEATURE_TOGGLES)) {
            encryptedEditor.remove(PREFS_FEATURE_TOGGLES)
            encryptedEditor.commit()
        }
    }

    override fun getLastFeatureTourOpenVersion(): Int {
        // Returns 0 when no version has been recorded.
        return if (unencryptedPreferences.contains(PREFS_FEATURE_TOUR_VERSION_CODE)) {
            unencryptedPreferences.getInt(PREFS_FEATURE_TOUR_VERSION_CODE, 0)
        } else {
            0
        }
    }

    override fun setLastFeatureTourOpenVersion(versionCode: Int) {
        // Zero or negative values clear the key, so the getter falls back to 0.
        if (versionCode > 0) {
            unencryptedEditor.putInt(PREFS_FEATURE_TOUR_VERSION_CODE, versionCode)
            unencryptedEditor.commit()
        } else if (unencryptedPreferences.contains(PREFS_FEATURE_TOUR_VERSION_CODE)) {
            unencryptedEditor.remove(PREFS_FEATURE_TOUR_VERSION_CODE)
            unencryptedEditor.commit()
        }
    }

    override fun getStatesArray(): ArrayList<String> {
        // Same fallback rules as getDatZones: a missing key or empty string returns the bundled
        // list.
        if (unencryptedPreferences.contains(PREFS_STATES_ARRAY)) {
            val statesArrayString: String? =
                unencryptedPreferences.getString(PREFS_STATES_ARRAY, backupStatesArrayJson)
            if (!statesArrayString.isNullOrEmpty()) {
                return gson.fromJson(
                    statesArrayString,
                    object : TypeToken<ArrayList<String>>() {}.type
                )
            }
        }

        return gson.fromJson(backupStatesArrayJson, object : TypeToken<ArrayList<String>>() {}.type)
    }

    @SuppressLint("ApplySharedPref")
    override fun setStatesArray(statesArray: ArrayList<String>) {
        // An empty list stores the bundled JSON, matching setDatZones.
        if (statesArray.isEmpty()) {
            unencryptedEditor.putString(PREFS_STATES_ARRAY, backupStatesArrayJson)
            unencryptedEditor.commit()
        } else {
            unencryptedEditor.putString(PREFS_STATES_ARRAY, gson.toJson(statesArray))
            unencryptedEditor.commit()
        }
    }

    override fun getTakeMeHomeSettings(): TakeMeHomeSettings? {
        // Returns null when nothing is stored; there is no bundled default for these settings.
        if (encryptedPreferences.contains(PREFS_SETTINGS_TAKE_ME_HOME)) {
            val settingsTakeMeHomeStr =
                encryptedPreferences.getString(PREFS_SETTINGS_TAKE_ME_HOME, "")
            if (!settingsTakeMeHomeStr.isNullOrEmpty()) {
                return gson.fromJson(settingsTakeMeHomeStr, TakeMeHomeSettings::class.java)
            }
        }
        return null
    }

    @SuppressLint("ApplySharedPref")
    override fun setTakeMeHomeSettings(settings: TakeMeHomeSettings?) {
        // Null clears the key so the getter returns null again.
        if (settings != null) {
            encryptedEditor.putString(PREFS_SETTINGS_TAKE_ME_HOME, gson.toJson(settings))
            encryptedEditor.commit()
        } else if (encryptedPreferences.contains(PREFS_SETTINGS_TAKE_ME_HOME)) {
            encryptedEditor.remove(PREFS_SETTINGS_TAKE_ME_HOME)
            encryptedEditor.commit()
        }
    }

    override fun isPostIdEnabled(): Boolean {
        // Takes the first toggle whose featureName matches, so with duplicates only the first
        // counts; no stored toggles or no match yields false.
        return getFeatureToggles()?.firstOrNull{
            it.featureName == FeatureToggles.IS_POST_ID_ENABLED.value
        }?.let {
            it.isEnabled
        } ?: kotlin.run {false}
    }

    override fun isRateEnabled(): Boolean {
        // Same first-match lookup as isPostIdEnabled, keyed on IS_RATE_ENABLED.
        return getFeatureToggles()?.firstOrNull{
            it.featureName == FeatureToggles.IS_RATE_ENABLED.value
        }?.let {
            it.isEnabled
        } ?: kotlin.run {false}
    }

    companion object {

        /**
         * These key names are shared by both stores; which store a key lives in is decided only by
         * the accessor that uses it.
         */
        const val PREFS_DISCOVERY_DOC = "DiscoveryDoc"
        const val PREFS_DATABASE_KEY = "DatabaseKey"
        const val PREFS_CURRENT_DOC_CAPTURE_TYPE = "CurrentDocType"
        const val PREFS_FEATURE_TOGGLES = "FeatureToggles"
        const val PREFS_FEATURE_TOUR_VERSION_CODE = "FeatureTourVersionCode"
        const val PREFS_DAT_ZONES = "DATZones"
        const val PREFS_STATES_ARRAY = "StatesArray"
        const val PREFS_IS_DATABASE_ENCRYPTED = "IsDatabaseEncrypted"
        const val PREFS_SETTINGS_TAKE_ME_HOME = "TakeMeHomeSettings"
        /**
         * Bundled fallback for getDatZones and setDatZones: a JSON array of 14 objects whose
         * fields zoneId, zoneCode and zoneDescription are read into DATZone by Gson.
         */
        const val backupDATZones =
            "[{\"zoneId\":1,\"zoneCode\":\"Z0\",\"zoneDescription\":\"CT,ME,MA,NH,NJ,RI,VT\"}," +
                    "{\"zoneId\":2,\"zoneCode\":\"Z1\",\"zoneDescription\":\"DE,NY,PA\"}," +
                    "{\"zoneId\":3,\"zoneCode\":\"Z2\",\"zoneDescription\":\"DC,MD,NC,SC,VA,WV\"}," +
                    "{\"zoneId\":4,\"zoneCode\":\"Z3\",\"zoneDescription\":\"AL,FL,GA,MS,TN\"}," +
                    "{\"zoneId\":5,\"zoneCode\":\"Z4\",\"zoneDescription\":\"IN,KY,MI,OH\"}," +
                    "{\"zoneId\":6,\"zoneCode\":\"ZC\",\"zoneDescription\":\"ON,PQ\"}," +
                    "{\"zoneId\":7,\"zoneCode\":\"ZM\",\"zoneDescription\":\"Mexico\"}," +
                    "{\"zoneId\":8,\"zoneCode\":\"Z5\",\"zoneDescription\":\"IA,MN,MT,ND,SD,WI\"}," +
                    "{\"zoneId\":9,\"zoneCode\":\"Z6\",\"zoneDescription\":\"IL,KS,MO,NE\"}," +
                    "{\"zoneId\":10,\"zoneCode\":\"Z7\",\"zoneDescription\":\"AR,LA,OK,TX\"}," +
                    "{\"zoneId\":11,\"zoneCode\":\"Z8\",\"zoneDescription\":\"AZ,CO,ID,NV,NM,UT,WY\"}," +
                    "{\"zoneId\":12,\"zoneCode\":\"Z9\",\"zoneDescription\":\"CA,OR,WA\"}," +
                    "{\"zoneId\":13,\"zoneCode\":\"ZE\",\"zoneDescription\":\"NB,NF,NS,PE\"}," +
                    "{\"zoneId\":14,\"zoneCode\":\"ZW\",\"zoneDescription\":\"AB,BC,MB,SK,NT,YT\"}]"

        /**
         * Bundled fallback JSON string array for getStatesArray and setStatesArray, parsed fresh
         * on every fallback read.
         */
        const val backupStatesArrayJson =
            "[\"AL\",\"AK\",\"AB\",\"AZ\",\"AR\",\"BC\",\"CA\",\"CO\"," +
                    "\"CT\",\"DE\",\"DC\",\"FL\",\"GA\",\"HI\",\"ID\",\"IL\"," +
                    "\"IN\",\"IA\",\"KS\",\"KY\",\"LA\",\"ME\",\"MB\",\"MD\"," +
                    "\"MA\",\"MI\",\"MN\",\"MS\",\"MO\",\"MT\",\"NE\",\"NV\"," +
                    "\"NB\",\"NH\",\"NJ\",\"NM\",\"NY\",\"NL\",\"NC\",\"ND\"," +
                    "\"NT\",\"NS\",\"OH\",\"OK\",\"ON\",\"OR\",\"PA\",\"PE\"," +
                    "\"QC\",\"RI\",\"SK\",\"SC\",\"SD\",\"TN\",\"TX\",\"UT\"," +
                    "\"VT\",\"VA\",\"WA\",\"WV\",\"WI\",\"WY\",\"YT\"]"
    }
}
