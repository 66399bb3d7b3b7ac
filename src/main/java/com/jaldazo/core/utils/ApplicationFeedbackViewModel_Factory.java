/*
 * Builds ApplicationFeedbackViewModel objects: the factory holds a FeedbackController provider,
 * and each get call pulls a controller from it and passes it to newInstance, which runs the view
 * model constructor.
 */
package com.jaldazo.core.utils;

import com.jaldazo.core.data.apis.FeedbackController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationFeedbackViewModel_Factory implements Factory<ApplicationFeedbackViewModel> {
  public final Provider<FeedbackController> feedbackControllerProvider;

  public ApplicationFeedbackViewModel_Factory(
      Provider<FeedbackController> feedbackControllerProvider) {
    this.feedbackControllerProvider = feedbackControllerProvider;
  }

  @Override
  public ApplicationFeedbackViewModel get() {
    return newInstance(feedbackControllerProvider.get());
  }

  public static ApplicationFeedbackViewModel_Factory create(
      Provider<FeedbackController> feedbackControllerProvider) {
    return new ApplicationFeedbackViewModel_Factory(feedbackControllerProvider);
  }

  // Static, so callers that already hold a controller can build the view model without a provider.
  public static ApplicationFeedbackViewModel newInstance(FeedbackController feedbackController) {
    return new ApplicationFeedbackViewModel(feedbackController);
  }
}
