/*
 * Holds broker contact details and a message, all nullable, plus a required analytics map keyed by
 * ParameterKeys.
 */
package com.jaldazo.core.data.models.myLoads.workflow

import com.jaldazo.analytics.ParameterKeys
import java.util.HashMap

data class CallBrokerInfo(
        var contactName: String?,
        var phoneNumber: String?,
        var extension: String?,
        var msg: String?,
        var workflowAnalytics: HashMap<ParameterKeys, String>
)
