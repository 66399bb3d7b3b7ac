/*
 * Sets the presenter field of a DocumentCropActivity from a Provider under Dagger's
 * MembersInjector contract. create wraps the provider, and injectMembers asks it for a presenter
 * and hands that to the static injectPresenter.
 */
package com.jaldazo.ui.documentCrop;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DocumentCropActivity_MembersInjector implements MembersInjector<DocumentCropActivity> {
  public final Provider<DocumentCropPresenter<IDocumentCropView>> presenterProvider;

  public DocumentCropActivity_MembersInjector(
      Provider<DocumentCropPresenter<IDocumentCropView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DocumentCropActivity> create(
      Provider<DocumentCropPresenter<IDocumentCropView>> presenterProvider) {
    return new DocumentCropActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DocumentCropActivity instance) {
    // A fresh get() call happens on every injection, so whether the activity shares a presenter
    // with others depends only on the provider's own scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.documentCrop.DocumentCropActivity.presenter")
  public static void injectPresenter(DocumentCropActivity instance,
      DocumentCropPresenter<IDocumentCropView> presenter) {
    instance.presenter = presenter;
  }
}
