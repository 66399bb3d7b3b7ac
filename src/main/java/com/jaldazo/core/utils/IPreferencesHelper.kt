package com.jaldazo.core.utils

import com.jaldazo.core.data.models.documentCapture.DocumentCategory
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import net.openid.appauth.AuthorizationServiceConfiguration

interface IPreferencesHelper {
    var databaseKey: String
    /**
     * Nullable, so callers must handle a missing discovery configuration before using it.
     */
    var discoveryDoc: AuthorizationServiceConfiguration?

    var takeMeHomeSettings: TakeMeHomeSettings?
    var currentDocumentCaptureType: DocumentCategory?
    var statesArray: ArrayList<String>
    var preLoadDateMilliseconds : Long
    fun doPreLoadData(): Boolean

    /**
     * Checks if the user has signed the postId agreement.
     * @return True if the agreement has been signed, false otherwise.
     */
    val isPostIdEnabled : Boolean
    val isRateEnabled : Boolean
}
