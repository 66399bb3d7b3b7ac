/*
 * Sets the single injected field of a MyLoadsStopsFragment, its LoadController. The provider is
 * stored at construction and asked for a value each time injectMembers runs, and that value is
 * written through injectLoadController.
 */
package com.jaldazo.ui.myLoads.details;

import com.jaldazo.apis.shared.LoadController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyLoadsStopsFragment_MembersInjector implements MembersInjector<MyLoadsStopsFragment> {
  public final Provider<LoadController> loadControllerProvider;

  public MyLoadsStopsFragment_MembersInjector(Provider<LoadController> loadControllerProvider) {
    this.loadControllerProvider = loadControllerProvider;
  }

  public static MembersInjector<MyLoadsStopsFragment> create(
      Provider<LoadController> loadControllerProvider) {
    return new MyLoadsStopsFragment_MembersInjector(loadControllerProvider);
  }

  @Override
  public void injectMembers(MyLoadsStopsFragment instance) {
    injectLoadController(instance, loadControllerProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.details.MyLoadsStopsFragment.loadController")
  public static void injectLoadController(MyLoadsStopsFragment instance,
      LoadController loadController) {
    // Assigns directly, so the field must not be private. Calling this again replaces the
    // controller already held by the fragment.
    instance.loadController = loadController;
  }
}
