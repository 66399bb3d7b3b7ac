/*
 * Declares a Dagger subcomponent that fills the @Inject members of a DocumentReviewActivity.
 * Listing it under subcomponents makes any component that includes this module its parent.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.documentCapture.DocumentReviewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_DocumentReviewActivity$tql_carrier_prodRelease.DocumentReviewActivitySubcomponent.class
)
public abstract class ActivityModule_DocumentReviewActivity$tql_carrier_prodRelease {
  @Subcomponent()
  public interface DocumentReviewActivitySubcomponent extends AndroidInjector<DocumentReviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentReviewActivity> {}
  }
}
