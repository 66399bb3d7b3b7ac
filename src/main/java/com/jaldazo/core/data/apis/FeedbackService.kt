/*
 * Declares the Retrofit endpoints behind FeedbackController. Each one posts its argument as the
 * request body and returns a Response whose Unit body is discarded.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.feedback.ApplicationFeedback
import com.jaldazo.core.data.models.feedback.BrokerFeedback
import com.jaldazo.core.data.models.feedback.BrokerFeedbackV2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackService {

    @POST("Feedback/Application")
    suspend fun sendApplicationFeedback(@Body applicationFeedback: ApplicationFeedback): Response<Unit>

    @POST("Feedback/Broker")
    suspend fun sendBrokerFeedback(@Body brokerFeedback: BrokerFeedback): Response<Unit>

    /**
     * This uses a path separate from Feedback/Broker, so the two payload formats never share an
     * endpoint.
     */
    @POST("Feedback/BrokerV2")
    suspend fun sendBrokerFeedbackV2(@Body brokerFeedback: BrokerFeedbackV2): Response<Unit>
}
