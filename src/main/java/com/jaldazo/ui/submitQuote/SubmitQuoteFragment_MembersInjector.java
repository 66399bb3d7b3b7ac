/*
 * Injects a SubmitQuoteFragment after construction with two values, a LoadQuoteController and a
 * SubmitQuoteViewModel. Each value is drawn from its own stored provider when injectMembers runs.
 */
package com.jaldazo.ui.submitQuote;

import com.jaldazo.core.data.apis.LoadQuoteController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubmitQuoteFragment_MembersInjector implements MembersInjector<SubmitQuoteFragment> {
  public final Provider<LoadQuoteController> loadQuoteControllerProvider;

  public final Provider<SubmitQuoteViewModel> submitQuoteViewModelProvider;

  public SubmitQuoteFragment_MembersInjector(
      Provider<LoadQuoteController> loadQuoteControllerProvider,
      Provider<SubmitQuoteViewModel> submitQuoteViewModelProvider) {
    this.loadQuoteControllerProvider = loadQuoteControllerProvider;
    this.submitQuoteViewModelProvider = submitQuoteViewModelProvider;
  }

  public static MembersInjector<SubmitQuoteFragment> create(
      Provider<LoadQuoteController> loadQuoteControllerProvider,
      Provider<SubmitQuoteViewModel> submitQuoteViewModelProvider) {
    return new SubmitQuoteFragment_MembersInjector(loadQuoteControllerProvider, submitQuoteViewModelProvider);
  }

  @Override
  public void injectMembers(SubmitQuoteFragment instance) {
    // The controller is written before the view model, so if the view model provider throws, the
    // fragment keeps the new controller but gets no view model. SubmitQuoteViewModel_Factory also
    // takes a LoadQuoteController, so whether the fragment and its view model share one controller
    // depends on the scope of that binding.
    injectLoadQuoteController(instance, loadQuoteControllerProvider.get());
    injectSubmitQuoteViewModel(instance, submitQuoteViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.submitQuote.SubmitQuoteFragment.loadQuoteController")
  public static void injectLoadQuoteController(SubmitQuoteFragment instance,
      LoadQuoteController loadQuoteController) {
    // Assigns the field directly, so it must be at least package-visible. A repeated injection
    // replaces the earlier controller.
    instance.loadQuoteController = loadQuoteController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.submitQuote.SubmitQuoteFragment.submitQuoteViewModel")
  public static void injectSubmitQuoteViewModel(SubmitQuoteFragment instance,
      SubmitQuoteViewModel submitQuoteViewModel) {
    instance.submitQuoteViewModel = submitQuoteViewModel;
  }
}
