/*
 * Declares a preferences contract of paired getters and setters, most of them nullable, together
 * with two read-only flags and two mutable properties; no defaults or storage are fixed here.
 */
package com.jaldazo.data.prefs

import com.jaldazo.core.data.models.documentCapture.DocumentCategory
import com.jaldazo.core.data.models.postATruck.DATZone
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.models.FeatureToggle
import java.util.ArrayList
import net.openid.appauth.AuthorizationServiceConfiguration

interface IPreferencesHelper {

    fun getCurrentDocumentCaptureType(): DocumentCategory?

    fun setCurrentDocumentCaptureType(type: DocumentCategory?)

    /**
     * AuthorizationServiceConfiguration is the AppAuth endpoint configuration; null is accepted on
     * both sides.
     */
    fun getDiscoveryDoc(): AuthorizationServiceConfiguration?

    fun setDiscoveryDoc(doc: AuthorizationServiceConfiguration?)

    fun getFeatureToggles(): List<FeatureToggle>?

    fun setFeatureToggles(featureToggles: List<FeatureToggle>?)

    fun doPreLoadData(): Boolean

    fun getTakeMeHomeSettings(): TakeMeHomeSettings?

    fun setTakeMeHomeSettings(settings: TakeMeHomeSettings?)

    var preLoadDateMilliseconds: Long

    var databaseKey: String

    fun getLastFeatureTourOpenVersion(): Int

    fun setLastFeatureTourOpenVersion(versionCode: Int)

    /**
     * Read-only here; FeatureToggles has entries with matching names.
     */
    fun isRateEnabled(): Boolean

    fun isPostIdEnabled(): Boolean

    fun getStatesArray(): ArrayList<String>

    fun setStatesArray(statesArray: ArrayList<String>)

    fun getDatZones(): ArrayList<DATZone>

    fun setDatZones(datZones: ArrayList<DATZone>)
}
