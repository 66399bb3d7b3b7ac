/*
 * Stores app settings in Android SharedPreferences and reads and writes them through typed Kotlin
 * properties that implement IPreferencesHelper. Most values go to an EncryptedSharedPreferences
 * store whose entries are encrypted with a 256-bit AES-GCM master key built at construction. Only
 * statesArray uses the unencrypted store. Object-valued settings are saved as JSON strings through
 * Gson and parsed back on read. Each store keeps one editor for the object's lifetime, and every
 * setter that changes a value commits synchronously, so the change is written when the setter
 * returns.
 */
package com.jaldazo.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jaldazo.core.data.models.FirebaseRemoteConfigNames
import com.jaldazo.core.data.models.documentCapture.DocumentCategory
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings

import java.lang.reflect.Type
import java.util.UUID

import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * Helper class to access shared preferences
 *
 * @property context sending context
 * @property gson json helper
 */
class AppPreferencesHelper(var context: Context, var gson: Gson = Gson()) :
    IPreferencesHelper {
		
	/**
	 * Opened under the same file name as the encrypted store below; in this class it backs only
	 * statesArray.
	 */
	private val plainPreferences: SharedPreferences = context.getSharedPreferences(CARRIER_DASHBOARD_PREF_KEY, Context.MODE_PRIVATE)
	
	
	/**
	 * Spec for the master key: a keystore AES key under the default alias, usable to encrypt and
	 * decrypt, in GCM mode with no padding and 256 bits long.
	 */
	private val keyGenSpec = KeyGenParameterSpec.Builder(
		MasterKey.DEFAULT_MASTER_KEY_ALIAS,
		KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
	).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
		.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
		.setKeySize(256)
		.build()
	private val masterKey = MasterKey.Builder(context).setKeyGenParameterSpec(keyGenSpec).build()

	/**
	 * Key names are encrypted with AES256-SIV, which is deterministic, so contains() and lookups
	 * by name work; values are encrypted with AES256-GCM.
	 */
	private val encryptedPreferences : SharedPreferences = EncryptedSharedPreferences.create(
		context,
		CARRIER_DASHBOARD_PREF_KEY, masterKey,
		EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
		EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

	/**
	 * Both editors are shared by every property, so a commit writes every change put into that
	 * editor so far, not only the caller's own.
	 */
	private val plainEditor: SharedPreferences.Editor = plainPreferences.edit()
	private val encryptedEditor: SharedPreferences.Editor = encryptedPreferences.edit()
	
	/**
	 * Stored as the category's int value and mapped back through DocumentCategory.fromInt. Setting
	 * null or UNSPECIFIED_DOCUMENT_TYPE removes the key, so both read back as
	 * UNSPECIFIED_DOCUMENT_TYPE.
	 */
	override var currentDocumentCaptureType: DocumentCategory?
		get() {
			return if(encryptedPreferences.contains(PREFS_CURRENT_DOC_CAPTURE_TYPE)) {
				DocumentCategory.fromInt(encryptedPreferences.getInt(PREFS_CURRENT_DOC_CAPTURE_TYPE, 3))
			} else {
				DocumentCategory.UNSPECIFIED_DOCUMENT_TYPE
			}
		}
		set(category) {
			if(category != null && category != DocumentCategory.UNSPECIFIED_DOCUMENT_TYPE){
				encryptedEditor.putInt(PREFS_CURRENT_DOC_CAPTURE_TYPE, category.value)
				encryptedEditor.commit()
			} else if(encryptedPreferences.contains(PREFS_CURRENT_DOC_CAPTURE_TYPE)){
				encryptedEditor.remove(PREFS_CURRENT_DOC_CAPTURE_TYPE)
				encryptedEditor.commit()
			}
		}
	
	/**
	 * Returns true when no positive timestamp is stored, or when more than one day (86,400,000 ms)
	 * has passed since it. For example, a stored 1,000 and a current time of 86,401,001 gives
	 * true.
	 */
	override fun doPreLoadData(): Boolean {
		return preLoadDateMilliseconds <= 0 ||
				preLoadDateMilliseconds + (1000 * 60 * 60 * 24) < System.currentTimeMillis()
	}
	
	/**
	 * Falls back to true if reading Remote Config throws.
	 */
	override val isPostIdEnabled: Boolean
		get() {
			return try {
				FirebaseRemoteConfig.getInstance().getBoolean(FirebaseRemoteConfigNames.IS_POST_ID_ENABLED.value)
			} catch (e: Exception) {
				true
			}
		}
	
	/**
	 * Same fallback as isPostIdEnabled: true whenever Remote Config throws.
	 */
	override val isRateEnabled: Boolean
		get() {
			return try {
				FirebaseRemoteConfig.getInstance().getBoolean(FirebaseRemoteConfigNames.IS_RATE_ENABLED.value)
			} catch (e: Exception) {
				true
			}
		}
	
	/**
	 * Setting null removes the stored settings.
	 */
	override var takeMeHomeSettings: TakeMeHomeSettings?
		get() {
			// An absent key and an empty stored string both give null; a stored string that is not
			// valid JSON is not caught, so Gson's exception reaches the caller.
			if(encryptedPreferences.contains(PREFS_SETTINGS_TAKE_ME_HOME)) {
				val settingsToString = encryptedPreferences.getString(PREFS_SETTINGS_TAKE_ME_HOME, "")
				return if(settingsToString != null && settingsToString.isNotEmpty()) {
					gson.fromJson(settingsToString, TakeMeHomeSettings::class.java)
				} else null
			}
			return null
		}
		set(takeMeHomeSettings) {
			if(takeMeHomeSettings != null){
				encryptedEditor.putString(PREFS_SETTINGS_TAKE_ME_HOME, gson.toJson(takeMeHomeSettings))
				encryptedEditor.commit()
			} else if(encryptedPreferences.contains(PREFS_SETTINGS_TAKE_ME_HOME)){
				encryptedEditor.remove(PREFS_SETTINGS_TAKE_ME_HOME)
				encryptedEditor.commit()
			}
		}
	
	/**
	 * On the first read, creates a random UUID and persists it. Later reads return that stored
	 * value.
	 */
	override var databaseKey: String
		get() {
			// An empty stored value is treated like an absent one: a new UUID is generated, logged
			// to Crashlytics and committed. Assigning through the setter replaces the key
			// outright.
			var key = encryptedPreferences.getString(PREFS_DATABASE_KEY, "")
			if (key.isNullOrEmpty()) { // Directly handles null or empty string
				FirebaseCrashlytics.getInstance().log("Database key empty")
				key = UUID.randomUUID().toString()
				encryptedEditor.putString(PREFS_DATABASE_KEY, key)
				encryptedEditor.commit()
			}
			return key
		}
		set(value) {
			encryptedEditor.putString(PREFS_DATABASE_KEY, value)
			encryptedEditor.commit()
		}
	
	/**
	 * The Uri deserializer must mirror the serializer registered in the setter, or stored
	 * documents will not parse. Setting null leaves any stored document in place. It does not
	 * remove it.
	 */
	override var discoveryDoc: AuthorizationServiceConfiguration?
		get() {
			if(encryptedPreferences.contains(PREFS_DISCOVERY_DOC)) {
				val json = encryptedPreferences.getString(PREFS_DISCOVERY_DOC, null)
				return if(json.isNullOrEmpty().not()) {
	    				// A separate Gson carrying the Uri adapter is built on each read; the
	    				// injected gson is not used for this property.
	    				val uriSerializer = GsonBuilder()
	    					.registerTypeAdapter(Uri::class.java, CoreCommonUtils.UriDeserializer())
	    					.create()
					uriSerializer.fromJson(json, AuthorizationServiceConfiguration::class.java)
				} else null
			}
			return null
		}
		set(discoveryDoc) {
			if(discoveryDoc != null){
				val builder = GsonBuilder()
					.registerTypeAdapter(Uri::class.java, CoreCommonUtils.UriSerializer())
				val gson = builder.create()
				 encryptedEditor.putString(PREFS_DISCOVERY_DOC, gson.toJson(discoveryDoc))
				encryptedEditor.commit()
			}
		}
	
	override var preLoadDateMilliseconds: Long
		get() {
			// An absent value reads as 0, which doPreLoadData treats as never loaded.
			return if(encryptedPreferences.contains(PREFS_PRE_LOAD_DATE_MILLISECONDS))
					encryptedPreferences.getLong(PREFS_PRE_LOAD_DATE_MILLISECONDS, 0L)
				else 0L
		}
		set(value) {
			encryptedEditor.putLong(PREFS_PRE_LOAD_DATE_MILLISECONDS, value)
			encryptedEditor.commit()
		}

	override var statesArray: ArrayList<String>
		get() {
			// Falls back to the built-in JSON list when the key is absent, the stored string is
			// empty, or parsing throws. For example, a stored "not json" returns the full backup
			// list.
			val arrayType: Type = object : TypeToken<ArrayList<String>>() {}.getType()

			if(plainPreferences.contains(PREFS_STATES_ARRAY)){
				val statesArrayJson = plainPreferences.getString(PREFS_STATES_ARRAY, backupStatesArrayJson)
				if (statesArrayJson.isNullOrEmpty().not()) {
					return try {
						gson.fromJson(statesArrayJson, arrayType)
					} catch (e: Exception) {
						gson.fromJson(backupStatesArrayJson, arrayType)
					}
				}
			}
			return gson.fromJson(backupStatesArrayJson, arrayType)
		}
		@SuppressLint("ApplySharedPref")
		set(statesArray) {
			// An empty list is stored as the backup JSON, so reading it back returns the backup
			// list rather than an empty one.
			if(statesArray.isEmpty()) {
				plainEditor.putString(PREFS_STATES_ARRAY, backupStatesArrayJson)
				plainEditor.commit()
			} else {
				plainEditor.putString(PREFS_STATES_ARRAY, gson.toJson(statesArray))
				plainEditor.commit()
			}

		}
	
	/**
	 * Key names for both stores; CARRIER_DASHBOARD_PREF_KEY is the preferences file name, and
	 * backupStatesArrayJson is the fallback list read by statesArray.
	 */
	companion object {
		const val CARRIER_DASHBOARD_PREF_KEY = "Carrier Preferences"
		const val PREFS_CURRENT_DOC_CAPTURE_TYPE = "CurrentDocType"
		const val PREFS_PRE_LOAD_DATE_MILLISECONDS = "PreLoadDateMilliseconds"
		const val PREFS_SETTINGS_TAKE_ME_HOME = "TakeMeHomeSettings"
		const val PREFS_DATABASE_KEY = "DatabaseKey"
		const val PREFS_DISCOVERY_DOC = "DiscoveryDoc"
		const val PREFS_STATES_ARRAY = "StatesArray"
		const val backupStatesArrayJson = "[\"AL\",\"AK\",\"AB\",\"AZ\",\"AR\",\"BC\",\"CA\",\"CO\",\"CT\",\"DE\",\"DC\"," +
				"\"FL\",\"GA\",\"HI\",\"ID\",\"IL\",\"IN\",\"IA\",\"KS\",\"KY\",\"LA\",\"ME\"," +
				"\"MB\",\"MD\",\"MA\",\"MI\",\"MN\",\"MS\",\"MO\",\"MT\",\"NE\",\"NV\"," +
				"\"NB\",\"NH\",\"NJ\",\"NM\",\"NY\",\"NL\",\"NC\",\"ND\",\"NT\",\"NS\"," +
				"\"OH\",\"OK\",\"ON\",\"OR\",\"PA\",\"PE\",\"QC\",\"RI\",\"SK\"," +
				"\"SC\",\"SD\",\"TN\",\"TX\",\"UT\",\"VT\",\"VA\",\"WA\",\"WV\",\"WI\",\"WY\",\"YT\"]"
	}
}
