/*
 * Sets the single injected presenter field on AutoDispatchChecklistFragment. The constructor
 * stores a provider, and each injectMembers call asks it for one presenter and writes it through
 * the static injectPresenter setter, which assigns the field directly and so needs it to be
 * non-private.
 */
package com.jaldazo.autodispatch.ui.autoDispatch;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AutoDispatchChecklistFragment_MembersInjector implements MembersInjector<AutoDispatchChecklistFragment> {
    public final Provider<AutoDispatchChecklistPresenter<IAutoDispatchChecklistView>> presenterProvider;

    public AutoDispatchChecklistFragment_MembersInjector(Provider<AutoDispatchChecklistPresenter<IAutoDispatchChecklistView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AutoDispatchChecklistFragment> create(Provider<AutoDispatchChecklistPresenter<IAutoDispatchChecklistView>> presenterProvider) {
        return new AutoDispatchChecklistFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AutoDispatchChecklistFragment instance) {
        // One get() per injection, so whether fragments share a presenter depends on the
        // provider's scope.
        injectPresenter(instance, this.presenterProvider.get());
    }

    @InjectedFieldSignature("com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchChecklistFragment.presenter")
    public static void injectPresenter(AutoDispatchChecklistFragment instance, AutoDispatchChecklistPresenter<IAutoDispatchChecklistView> autoDispatchChecklistPresenter) {
        instance.presenter = autoDispatchChecklistPresenter;
    }
}
