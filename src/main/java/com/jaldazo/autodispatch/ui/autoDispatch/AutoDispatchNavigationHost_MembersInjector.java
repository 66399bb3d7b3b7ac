/*
 * Fills the autoDispatchViewModel field of an AutoDispatchNavigationHost. create stores a provider
 * that injectMembers reads from. The static injectAutoDispatchViewModel writes a supplied value
 * directly, and the auto-dispatch component uses it with a view model it constructs itself,
 * bypassing any provider.
 */
package com.jaldazo.autodispatch.ui.autoDispatch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AutoDispatchNavigationHost_MembersInjector implements MembersInjector<AutoDispatchNavigationHost> {
  public final Provider<AutoDispatchViewModel> autoDispatchViewModelProvider;

  public AutoDispatchNavigationHost_MembersInjector(
      Provider<AutoDispatchViewModel> autoDispatchViewModelProvider) {
    this.autoDispatchViewModelProvider = autoDispatchViewModelProvider;
  }

  public static MembersInjector<AutoDispatchNavigationHost> create(
      Provider<AutoDispatchViewModel> autoDispatchViewModelProvider) {
    return new AutoDispatchNavigationHost_MembersInjector(autoDispatchViewModelProvider);
  }

  @Override
  public void injectMembers(AutoDispatchNavigationHost instance) {
    // Calls the provider on every injection, so injecting the same host twice replaces the field
    // with whatever the second get returns.
    injectAutoDispatchViewModel(instance, autoDispatchViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchNavigationHost.autoDispatchViewModel")
  public static void injectAutoDispatchViewModel(AutoDispatchNavigationHost instance,
      AutoDispatchViewModel autoDispatchViewModel) {
    // Direct assignment with no null check. A null argument leaves the host without a view model
    // until it is injected again.
    instance.autoDispatchViewModel = autoDispatchViewModel;
  }
}
