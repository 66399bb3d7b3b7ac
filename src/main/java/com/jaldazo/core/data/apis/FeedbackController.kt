/*
 * Forwards feedback payloads to FeedbackService and passes each Retrofit Response through
 * parseResponse. The V2 method takes a BrokerFeedbackV2 and calls a separate endpoint, so both
 * broker feedback formats can be sent side by side.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.feedback.ApplicationFeedback
import com.jaldazo.core.data.models.feedback.BrokerFeedback
import com.jaldazo.core.data.models.feedback.BrokerFeedbackV2
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class FeedbackController @Inject constructor(private val feedbackService: FeedbackService) {

    suspend fun sendApplicationFeedback(applicationFeedback: ApplicationFeedback) =
        parseResponse(feedbackService.sendApplicationFeedback(applicationFeedback))

    suspend fun sendBrokerFeedback(brokerFeedback: BrokerFeedback) = parseResponse(feedbackService.sendBrokerFeedback(brokerFeedback))

    suspend fun sendBrokerFeedbackV2(brokerFeedback: BrokerFeedbackV2) = parseResponse(feedbackService.sendBrokerFeedbackV2(brokerFeedback))
}
