/*
 * Sets the authUtils, documentCaptureUtils and presenter fields of a PaymentsFragment. The three
 * providers are kept from construction, and injectMembers reads each one once, in that order. Each
 * value goes to a static setter that assigns the fragment field directly, so those fields cannot
 * be private. A setter can also be called alone to set one field.
 */
package com.jaldazo.ui.payments;

import com.jaldazo.ui.authentication.AuthUtils;
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<DocumentCaptureUtils> documentCaptureUtilsProvider;

  public final Provider<PaymentsPresenter<IPaymentsView>> presenterProvider;

  public PaymentsFragment_MembersInjector(Provider<AuthUtils> authUtilsProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<PaymentsPresenter<IPaymentsView>> presenterProvider) {
    this.authUtilsProvider = authUtilsProvider;
    this.documentCaptureUtilsProvider = documentCaptureUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentsFragment> create(Provider<AuthUtils> authUtilsProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<PaymentsPresenter<IPaymentsView>> presenterProvider) {
    return new PaymentsFragment_MembersInjector(authUtilsProvider, documentCaptureUtilsProvider, presenterProvider);
  }

  /**
   * Each injection asks the providers again. If one throws, the fields set before it remain and
   * the ones after it are untouched. A null provider fails with NullPointerException at its get()
   * call.
   */
  @Override
  public void injectMembers(PaymentsFragment instance) {
    injectAuthUtils(instance, authUtilsProvider.get());
    injectDocumentCaptureUtils(instance, documentCaptureUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.payments.PaymentsFragment.authUtils")
  public static void injectAuthUtils(PaymentsFragment instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.payments.PaymentsFragment.documentCaptureUtils")
  public static void injectDocumentCaptureUtils(PaymentsFragment instance,
      DocumentCaptureUtils documentCaptureUtils) {
    instance.documentCaptureUtils = documentCaptureUtils;
  }

  /**
   * The view type is fixed to IPaymentsView here to match the type of the fragment's presenter
   * field.
   */
  @InjectedFieldSignature("com.jaldazo.ui.payments.PaymentsFragment.presenter")
  public static void injectPresenter(PaymentsFragment instance,
      PaymentsPresenter<IPaymentsView> presenter) {
    instance.presenter = presenter;
  }
}
