/*
 * Fills three fields of a SubmitQuoteActivity for Dagger: a LoadQuoteController, a presenter and a
 * CommonUtils. The constructor or create keeps the three providers. injectMembers then asks each
 * provider for one value and writes it through the matching static setter.
 * SubmitQuotePresenter_Factory also takes a LoadQuoteController provider, so whether the activity
 * and its presenter share one controller depends on what the providers return, not on this class.
 */
package com.jaldazo.ui.submitQuote;

import com.jaldazo.apis.shared.LoadQuoteController;
import com.jaldazo.util.CommonUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SubmitQuoteActivity_MembersInjector implements
    MembersInjector<SubmitQuoteActivity> {
  public final Provider<LoadQuoteController> loadQuoteControllerProvider;

  public final Provider<SubmitQuotePresenter<ISubmitQuoteView>> presenterProvider;

  public final Provider<CommonUtils> commonUtilsProvider;

  public SubmitQuoteActivity_MembersInjector(
      Provider<LoadQuoteController> loadQuoteControllerProvider,
      Provider<SubmitQuotePresenter<ISubmitQuoteView>> presenterProvider,
      Provider<CommonUtils> commonUtilsProvider) {
    this.loadQuoteControllerProvider = loadQuoteControllerProvider;
    this.presenterProvider = presenterProvider;
    this.commonUtilsProvider = commonUtilsProvider;
  }

  public static MembersInjector<SubmitQuoteActivity> create(
      Provider<LoadQuoteController> loadQuoteControllerProvider,
      Provider<SubmitQuotePresenter<ISubmitQuoteView>> presenterProvider,
      Provider<CommonUtils> commonUtilsProvider) {
    return new SubmitQuoteActivity_MembersInjector(loadQuoteControllerProvider, presenterProvider,
        commonUtilsProvider);
  }

  @Override
  public void injectMembers(SubmitQuoteActivity instance) {
    // Fields are set in the order loadQuoteController, presenter, commonUtils. An exception from
    // any provider stops the remaining assignments.
    injectLoadQuoteController(instance, loadQuoteControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCommonUtils(instance, commonUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.submitQuote.SubmitQuoteActivity.loadQuoteController")
  public static void injectLoadQuoteController(SubmitQuoteActivity instance,
      LoadQuoteController loadQuoteController) {
    instance.loadQuoteController = loadQuoteController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.submitQuote.SubmitQuoteActivity.presenter")
  public static void injectPresenter(SubmitQuoteActivity instance,
      SubmitQuotePresenter<ISubmitQuoteView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.submitQuote.SubmitQuoteActivity.commonUtils")
  public static void injectCommonUtils(SubmitQuoteActivity instance, CommonUtils commonUtils) {
    instance.commonUtils = commonUtils;
  }
}
