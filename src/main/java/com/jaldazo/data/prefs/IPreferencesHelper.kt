package com.jaldazo.data.prefs

import com.jaldazo.core.data.models.documentCapture.DocumentCategory
import com.jaldazo.core.data.models.postATruck.DATZone
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.models.FeatureToggle
import java.util.ArrayList
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * Settings contract. isRateEnabled and isPostIdEnabled are read-only here, and statesArray and
 * datZones expose mutable list types.
 */
interface IPreferencesHelper {

    var currentDocumentCaptureType: DocumentCategory?

    var discoveryDoc: AuthorizationServiceConfiguration?

    var featureToggles: List<FeatureToggle>?

    fun doPreLoadData(): Boolean

    var takeMeHomeSettings: TakeMeHomeSettings?

    var preLoadDateMilliseconds: Long

    var databaseKey: String

    var lastFeatureTourOpenVersion: Int

    val isRateEnabled: Boolean

    val isPostIdEnabled: Boolean

    var statesArray: ArrayList<String>

    var datZones: ArrayList<DATZone>
}
