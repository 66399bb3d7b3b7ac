/*
 * Declares the injector subcomponent for DocumentScannerActivity and attaches it to the component
 * installing this module.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.documentCapture.newDocumentCapture.DocumentScannerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_DocumentScannerActivity$tql_carrier_prodRelease.DocumentScannerActivitySubcomponent.class
)
public abstract class ActivityModule_DocumentScannerActivity$tql_carrier_prodRelease {
  @Subcomponent
  public interface DocumentScannerActivitySubcomponent extends AndroidInjector<DocumentScannerActivity> {
    /**
     * The factory's create takes the scanner activity instance and returns a subcomponent whose
     * inject method fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentScannerActivity> {}
  }
}
