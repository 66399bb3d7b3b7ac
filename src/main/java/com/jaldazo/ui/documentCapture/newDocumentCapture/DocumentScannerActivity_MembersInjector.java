/*
 * Sets the one injectable field of a DocumentScannerActivity. injectMembers fetches a
 * DocumentScannerViewModel from the stored provider, and injectViewModel assigns it directly,
 * which needs that field to be non-private.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DocumentScannerActivity_MembersInjector implements MembersInjector<DocumentScannerActivity> {
  public final Provider<DocumentScannerViewModel> viewModelProvider;

  public DocumentScannerActivity_MembersInjector(
      Provider<DocumentScannerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocumentScannerActivity> create(
      Provider<DocumentScannerViewModel> viewModelProvider) {
    return new DocumentScannerActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DocumentScannerActivity instance) {
    // The provider is asked on every call, so injecting the same activity twice replaces its view
    // model with whatever the provider returns the second time.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.documentCapture.newDocumentCapture.DocumentScannerActivity.viewModel")
  public static void injectViewModel(DocumentScannerActivity instance,
      DocumentScannerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
