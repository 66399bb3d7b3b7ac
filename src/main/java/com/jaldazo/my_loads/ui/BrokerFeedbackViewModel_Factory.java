/*
 * Builds BrokerFeedbackViewModel instances: get() pulls one FeedbackController from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.jaldazo.my_loads.ui;

import com.jaldazo.core.data.apis.FeedbackController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrokerFeedbackViewModel_Factory implements Factory<BrokerFeedbackViewModel> {
    public final Provider<FeedbackController> feedbackControllerProvider;

    public BrokerFeedbackViewModel_Factory(Provider<FeedbackController> feedbackControllerProvider) {
        this.feedbackControllerProvider = feedbackControllerProvider;
    }

    @Override
    public BrokerFeedbackViewModel get() {
        // Nothing is cached here, so every get() call constructs a new view model. The static
        // newInstance lets a caller that already holds a controller skip the provider.
        return newInstance(feedbackControllerProvider.get());
    }

    public static BrokerFeedbackViewModel_Factory create(
            Provider<FeedbackController> feedbackControllerProvider) {
        return new BrokerFeedbackViewModel_Factory(feedbackControllerProvider);
    }

    public static BrokerFeedbackViewModel newInstance(FeedbackController feedbackController) {
        return new BrokerFeedbackViewModel(feedbackController);
    }
}
