/*
 * Injects a DocumentListFragment by fetching a DocumentCaptureUtils and a DocumentListViewModel
 * from their providers. Two static setters then write these straight into the fragment's fields.
 * Those fields must stay visible to this package for the direct assignments to compile.
 */
package com.jaldazo.ui.documentCapture;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DocumentListFragment_MembersInjector implements MembersInjector<DocumentListFragment> {
  public final Provider<DocumentCaptureUtils> documentCaptureUtilsProvider;

  public final Provider<DocumentListViewModel> viewModelProvider;

  public DocumentListFragment_MembersInjector(
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<DocumentListViewModel> viewModelProvider) {
    this.documentCaptureUtilsProvider = documentCaptureUtilsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocumentListFragment> create(
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<DocumentListViewModel> viewModelProvider) {
    return new DocumentListFragment_MembersInjector(documentCaptureUtilsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DocumentListFragment instance) {
    // The capture utility is set before the view model. The view model's own construction also
    // takes a DocumentCaptureUtils, and whether it shares this instance depends on how that
    // binding is scoped.
    injectDocumentCaptureUtils(instance, documentCaptureUtilsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.documentCapture.DocumentListFragment.documentCaptureUtils")
  public static void injectDocumentCaptureUtils(DocumentListFragment instance,
      DocumentCaptureUtils documentCaptureUtils) {
    instance.documentCaptureUtils = documentCaptureUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.documentCapture.DocumentListFragment.viewModel")
  public static void injectViewModel(DocumentListFragment instance, DocumentListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
