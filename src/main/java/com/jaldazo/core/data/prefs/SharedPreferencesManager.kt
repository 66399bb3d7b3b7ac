/*
 * Keeps the app's settings in one encrypted SharedPreferences file and turns some of them to and
 * from JSON with Gson. init must run first, because every getter and setter reads mPref. Getters
 * return a built-in default when a key is missing. Every setter goes through editPreferences,
 * which saves changes in the background. Trailer types come from the stored TrailerTypes JSON,
 * with backupTrailerTypes used when it is missing or fails to parse. Trailer sizes come only from
 * the fixed JSON tables inside this object. Search criteria and check call remarks are stored as
 * Gson JSON strings.
 */
package com.jaldazo.core.data.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldazo.core.data.models.common.TrailerSize
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest

/**
 * Turns off lint NewApi warnings for the whole object, including the removeIf calls in the trailer
 * list helpers.
 */
@SuppressLint("NewApi")
object SharedPreferencesManager {
    /**
     * Only init sets this, so any other call made before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPref : SharedPreferences
    /**
     * Lives only in memory, so it is false again each time the process starts.
     */
    var launchComplete : Boolean = false
    /**
     * Built in init and used only to create mPref.
     */
    private lateinit var masterKey: MasterKey

        /**
         * Used when the TrailerTypes key is missing or its stored JSON fails to parse; it is
         * public so callers can read it too.
         */
        const val backupTrailerTypes = "[{\"trailerId\":2,\"trailerType\":\"Van\"},{\"trailerId\":24,\"trailerType\":\"Van Team\"},{\"trailerId\":1,\"trailerType\":\"Reefer\"},{\"trailerId\":23,\"trailerType\":\"Reefer Team\"},{\"trailerId\":29,\"trailerType\":\"Power Only\"},{\"trailerId\":4,\"trailerType\":\"Flatbed\"},{\"trailerId\":10,\"trailerType\":\"Flatbed with Sides\"},{\"trailerId\":27,\"trailerType\":\"Flatbed Team\"},{\"trailerId\":39,\"trailerType\":\"Flatbed Hotshot\"},{\"trailerId\":6,\"trailerType\":\"Step Deck\"},{\"trailerId\":6,\"trailerType\":\"Removable Gooseneck\"},{\"trailerId\":33,\"trailerType\":\"Auto Trailer\"},{\"trailerId\":34,\"trailerType\":\"Rail/Intermodal\"},{\"trailerId\":38,\"trailerType\":\"Conestoga\"},{\"trailerId\":35,\"trailerType\":\"Chassis\"},{\"trailerId\":30,\"trailerType\":\"Tanker\"},{\"trailerId\":32,\"trailerType\":\"Dump Truck\"},{\"trailerId\":31,\"trailerType\":\"Hopper Bottom\"},{\"trailerId\":11,\"trailerType\":\"Double Drop\"},{\"trailerId\":41,\"trailerType\":\"Straight Box Truck\"},{\"trailerId\":40,\"trailerType\":\"Sprinter Van\"}]"
        /**
         * Default for CheckCallRemarks until setCheckCallRemarks writes that key.
         */
        private const val checkCallRemarksBackup = "[\"Waiting to Load\",\"Loaded\",\"In Transit\",\"Waiting to Unload\",\"Unloaded\"]"
        /**
         * Read only by getTrailerSize; ids 0, 1 and 2 map to All, 48 ft and 53 ft.
         */
        private const val trailerSizes = "[{\"trailerSizeId\":0,\"trailerSize\":\"All\"},{\"trailerSizeId\":1,\"trailerSize\":\"48 ft\"},{\"trailerSizeId\":2,\"trailerSize\":\"53 ft\"}]"
        /**
         * Same content as trailerSizes; the other size helpers parse this copy instead, so the two
         * must stay in step.
         */
        private const val trailerSizesBackup = "[{\"trailerSizeId\":0,\"trailerSize\":\"All\"},{\"trailerSizeId\":1,\"trailerSize\":\"48 ft\"},{\"trailerSizeId\":2,\"trailerSize\":\"53 ft\"}]"
        /**
         * Default request with empty strings and zero ids, parsed by getSearchCriteria when
         * nothing has been stored.
         */
        private const val SearchRequest = "{\n\"availableDate\":\"\",\n\"destination\":{\n\"cityId\":0,\n\"radius\":0,\n\"city\":\"\",\n\"stateCode\":\"\"\n},\n\"origin\":{\n\"cityId\":0,\n\"radius\":0,\n\"city\":\"\",\n\"stateCode\":\"\"\n},\n\"rowId\":0,\n\"trailerSizeId\":0,\n\"trailerTypeId\":0,\n\"weight\":0\n}"

        private fun editPreferences(prefs: SharedPreferences, operation: (SharedPreferences.Editor) -> Unit) {
            // take an existing editor, perform the edits, and apply the editor
            val editor = prefs.edit()
            operation(editor)
            // apply updates the in-memory values at once but writes to disk in the background and
            // reports no write failure to the caller.
            editor.apply()
        }

        /**
         * Removing a key that isn't there does nothing.
         */
        fun removePreference(preferenceKey : String){
            editPreferences(mPref) { it.remove(preferenceKey)}
        }

        fun clearEmailAddress(){
            // Clears only the email; the UserGUID, UserName and UserPhone written by setUserClaims
            // stay.
            removePreference("UserEmail")
        }

        fun clearUserName(){
            removePreference("UserName")
        }

        fun clearUserPhone(){
            removePreference("UserPhone")
        }

        fun enhancedSearchOn() : Boolean {
            // Defaults to true, so enhanced search counts as on until setEnhancedSearchOn(false)
            // is stored.
            return mPref.getBoolean("EnhancedSearchToggleOn", true)
        }

    fun getCheckCallRemarks(): ArrayList<String> {
        val checkCallRemarksJson = mPref.getString("CheckCallRemarks", checkCallRemarksBackup)
        // Each call builds a new list, so changing it changes nothing in storage until it is
        // passed to setCheckCallRemarks; a stored value that isn't a JSON string array makes Gson
        // throw.
        return Gson().fromJson(checkCallRemarksJson, object : TypeToken<ArrayList<String>>() {}.type)
    }

    fun setCheckCallRemarks(value: ArrayList<String>) {
        editPreferences(mPref) {
            // Overwrites the whole list with its JSON array form.
            it.putString("CheckCallRemarks", Gson().toJson(value))
        }
    }

    fun getEnhancedSearchInfoSheet() : Boolean{
        return mPref.getBoolean("EnhancedSearchInfoSheet", true)
    }

    /**
     * Each OneTime flag starts as true, and only its matching setter below changes it, always to
     * false.
     */
    fun getOneTimeExpandSearchBanner() : Boolean{
        return mPref.getBoolean("OneTimeExpandSearchBanner", true)
    }
    fun getOneTimePermissionLocationRequest() : Boolean{
        return mPref.getBoolean("OneTimeLocationPermission", true)
    }

    fun getOneTimeSearchResultsBanner() : Boolean{
        return mPref.getBoolean("OneTimeSearchResultsBanner", true)
    }

    fun getOneTimeWhatsNewBanner() : Boolean{
        return mPref.getBoolean("OneTimeWhatsNewBanner", true)
    }

    fun getSearchCriteria(): LoadBuilderRequest {
        val searchRequestJson = mPref.getString("SearchRequest", SearchRequest)
        // Fields missing from the stored JSON keep Gson's defaults, and a malformed stored string
        // throws instead of falling back to the default request.
        return Gson().fromJson(searchRequestJson, object : TypeToken<LoadBuilderRequest>() {}.type)
    }

    fun setSearchCriteria(value: LoadBuilderRequest) {
        editPreferences(mPref) {
            it.putString("SearchRequest", Gson().toJson(value))
        }
    }

    fun getStoredPostponedTime(): Long {
        // Returns 0 until storePostponedTime has been called.
        return mPref.getLong("postponedTime", 0L)
    }

    fun getStoredTime(): Long {
        // Returns 0 until storeTime writes the current time plus about half a year.
        return mPref.getLong("storedTime", 0L)
    }

    /**
     * Finds a size id's label in trailerSizes: 1 gives "48 ft", 15 becomes 2 and gives "53 ft",
     * and an id with no entry, such as 7, or a parse failure gives null.
     */
    fun getTrailerSize(trailerSizeId: Int): String? {
        var correctedTrailerSizeId = trailerSizeId

        // Sizes 15 and 16 are shown as size 2 (53 ft)
        if (trailerSizeId == 15 || trailerSizeId == 16){
            correctedTrailerSizeId = 2
        }

        try {
            if (trailerSizes.isNotEmpty()) {
                val trailerSizesResult: ArrayList<TrailerSize>? =
                    Gson().fromJson(
                        trailerSizes,
                        object : TypeToken<ArrayList<TrailerSize>>() {}.type
                    )
                for (item in trailerSizesResult!!) {
                    if (item.trailerSizeId == correctedTrailerSizeId) {
                        return item.trailerSize
                    }
                }
            }
        } catch (_: Exception) {
            return null
        }

        return null
    }

    /**
     * A new list is parsed on every call, so removing the All entry (id 0) never affects later
     * calls; with includeAll false the result is 48 ft and 53 ft only.
     */
    fun getTrailerSizeBackup(includeAll: Boolean) : List<TrailerSize> {
        val trailerSizesResult =
            Gson().fromJson<ArrayList<TrailerSize>>(
                trailerSizesBackup,
                object : TypeToken<ArrayList<TrailerSize>>() {}.type
            )
        if (!includeAll) {
            trailerSizesResult.removeIf { it.trailerSizeId == 0 } //All
        }

        return trailerSizesResult
    }

    /**
     * Does the reverse of getTrailerSize using trailerSizesBackup; a null, empty or unmatched
     * label, or a parse failure, gives 3.
     */
    fun getTrailerSizeId(trailerSize: String?, trailerTypeId: Int? = null): Int {
        try {
            val trailerSizesResult: ArrayList<TrailerSize>? =
                Gson().fromJson(
                    trailerSizesBackup,
                    object : TypeToken<ArrayList<TrailerSize>>() {}.type
                )
            for (item in trailerSizesResult!!){
                // This check runs before the plain match, so for type 35 "53 ft" returns 15
                // instead of 2, while "48 ft" still returns 1.
                if (!trailerSize.isNullOrEmpty() && item.trailerSize == trailerSize && trailerTypeId != null && trailerTypeId == 35){
                    if (item.trailerSizeId == 2){ // 53 ft
                        return 15
                    }
                }
                if (!trailerSize.isNullOrEmpty() && item.trailerSize == trailerSize) {
                    return item.trailerSizeId
                }
            }
        } catch (_: Exception) {
            return 3
        }

        return 3
    }

    /**
     * Builds label lists from trailerSizesBackup: with includeAll false, type 35 gives ["53 ft"]
     * and any other type gives ["48 ft", "53 ft"].
     */
    fun getTrailerSizes(includeAll: Boolean, trailerTypeId: Int? = null): ArrayList<String>? {

        try {
            val trailerSizesResult: ArrayList<TrailerSize>? =
                Gson().fromJson(
                    trailerSizesBackup,
                    object : TypeToken<ArrayList<TrailerSize>>() {}.type
                )
            var trailerSizesTransform = ArrayList<String>()
            for (item in trailerSizesResult!!) {
                if (item.trailerSize != null && item.trailerSize!!.isNotEmpty()) {
                    trailerSizesTransform.add(item.trailerSize!!)
                }
            }
            if (!includeAll) {
                // Entries are removed by the label from trailerSizes, so both tables must give
                // each id the same label.
                getTrailerSize(0)?.let {
                    trailerSizesTransform.remove(it)
                }
            }

            if (trailerTypeId != null && trailerTypeId == 35){
                getTrailerSize(1)?.let {
                    trailerSizesTransform.remove(it)//48ft
                }
            } else {
                getTrailerSize(4)?.let {
                    trailerSizesTransform.remove(it)
                }
            }

            return trailerSizesTransform
        }catch (_: Exception) {
            return null
        }
    }

    /**
     * setAllAsDefault is passed on as isSearchOnly, so false hides search-only types; an id with
     * no match returns an empty string, not null.
     */
    fun getTrailerType(trailerTypeId: Int, setAllAsDefault: Boolean): String? {
        var correctedTrailerTypeId = trailerTypeId
        // Types 36 and 37 are shown as type 35
        if (trailerTypeId == 36 || trailerTypeId == 37){
            correctedTrailerTypeId = 35
        }
        var trailerTypes =  getTrailerTypesV2(setAllAsDefault)
        for (trailer in trailerTypes){
            if ( trailer.trailerId == correctedTrailerTypeId){
                return trailer.trailerType
            }
        }
        return ""
    }

    /**
     * Matches labels exactly and case-sensitively over the same list as getTrailerType; a null,
     * empty or unknown label gives -1, and if two entries share a label the first one in list
     * order wins.
     */
    fun getTrailerTypeId(trailerType : String?,  setAllAsDefault: Boolean): Int {
        if (!trailerType.isNullOrEmpty()) {
            val trailerTypes = getTrailerTypesV2(setAllAsDefault)
            for (trailer in trailerTypes) {
                if (trailerType == trailer.trailerType) {
                    return trailer.trailerId
                }
            }
        }
        return -1
    }

    /**
     * With true every entry is kept, and with false entries flagged isSearchOnly are removed; if
     * parsing throws, the full backup list comes back with no filtering.
     */
    fun getTrailerTypesV2(isSearchOnly: Boolean) : List<TrailerType> {
        return try {
                    // retrieve the trailer types from storage
                    val trailerTypesJson = mPref.getString("TrailerTypes", backupTrailerTypes)
                    val trailerTypesResult = Gson().fromJson<ArrayList<TrailerType>>(trailerTypesJson, object : TypeToken<ArrayList<TrailerType>>() {}.type)
                    if (!isSearchOnly){
                        trailerTypesResult.removeAll { item -> item.isSearchOnly } //Filter out search only trailer types
                    }
                    trailerTypesResult
                }catch (_: Exception){
                    // if there is an error deserializing the types then use the backup version
                    Gson().fromJson(backupTrailerTypes, object : TypeToken<ArrayList<TrailerType>>() {}.type)
                }
    }

        fun getUserEmail(): String?{
            // Null when never set or after clearEmailAddress.
            return mPref.getString("UserEmail", null)
        }

        fun getUserGUID(): String?{
            return mPref.getString("UserGUID", null)
        }

        fun getUserName() : String{
            // A missing key gives an empty string, never null.
            return mPref.getString("UserName", "")?:""
        }

        fun getUserPhone() : String{
            return mPref.getString("UserPhone", "")?:""
        }

    /**
     * Initialize the [SharedPreferences]
     * This should be done before any other call to preferences
     */
    fun init(context: Context) {
        // Asks for a 256-bit key under MasterKey's default alias, using GCM with no padding; the
        // purpose values are bit flags 1 and 2, so adding them is the same as or-ing them.
        val secureKeyGenSpec = KeyGenParameterSpec.Builder(
            MasterKey.DEFAULT_MASTER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT + KeyProperties.PURPOSE_DECRYPT
        ).apply {
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            setKeySize(256)
        }.build()

        masterKey = MasterKey.Builder(context)
            .setKeyGenParameterSpec(secureKeyGenSpec)
            .build()

       // AES256-SIV encrypts key names the same way every time, so a name always maps to the same
       // stored entry, and AES256-GCM encrypts the values; calling init again gives a new handle
       // to the same named file.
       mPref = EncryptedSharedPreferences.create(
            context,
            "Carrier Preferences",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun setEnhancedSearchInfoSheet(value : Boolean){
        editPreferences(mPref) { it.putBoolean("EnhancedSearchInfoSheet", value) }
    }

    fun setEnhancedSearchOn(value : Boolean){
        editPreferences(mPref) { it.putBoolean("EnhancedSearchToggleOn", value) }
    }

    fun setOneTimeExpandSearchBanner(){
        // Once stored, getOneTimeExpandSearchBanner returns false; only removePreference brings
        // back the default of true.
        editPreferences(mPref) { it.putBoolean("OneTimeExpandSearchBanner", false) }
    }

    fun setOneTimePermissionLocationRequest(){
        editPreferences(mPref) { it.putBoolean("OneTimeLocationPermission", false) }
    }

    fun setOneTimeSearchResultsBanner(){
        editPreferences(mPref) { it.putBoolean("OneTimeSearchResultsBanner", false) }
    }

    fun setOneTimeWhatsNewBanner(){
        editPreferences(mPref) { it.putBoolean("OneTimeWhatsNewBanner", false) }
    }

    fun setTrailerTypes(trailerTypeJson: String){
        // The JSON is stored without checking; invalid JSON is only caught when getTrailerTypesV2
        // parses it and falls back to backupTrailerTypes.
        editPreferences(mPref) { it.putString("TrailerTypes", trailerTypeJson) }
    }

    fun setUserClaims(email : String?, userGuid : String?, phoneNumber : String?, name : String?) {
        // All four keys are saved in one apply; putString with null acts like remove, so a null
        // name later reads back as an empty string from getUserName.
        editPreferences(mPref) { it.putString("UserEmail", email)
            it.putString("UserGUID", userGuid)
            it.putString("UserPhone", phoneNumber)
            it.putString("UserName", name)}
    }
    
    fun setUserPhone(phoneNumber : String) {
        editPreferences(mPref) {
            it.putString("UserPhone", phoneNumber)
        }
    }
    fun getTqlPhoneNumber(): String {
        return "5555550100"
    }

    fun storePostponedTime(appUpdatePostponeTime: Long) {
        // Stored exactly as given and returned unchanged by getStoredPostponedTime.
        editPreferences(mPref) { it.putLong("postponedTime", appUpdatePostponeTime) }
    }

    fun storeTime() {
        // 15778800000 ms is 182.625 days, half of a 365.25-day year.
        val halfYear: Long = 15778800000L
        editPreferences(mPref) {
            // Stores an absolute wall-clock time: calling at 1,000,000,000,000 ms saves
            // 1,015,778,800,000.
            it.putLong("storedTime", (System.currentTimeMillis() + halfYear))
        }
    }
}
