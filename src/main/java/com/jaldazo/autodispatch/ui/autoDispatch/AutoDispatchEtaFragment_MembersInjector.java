/*
 * Sets the single injected presenter field on AutoDispatchEtaFragment. injectMembers asks the
 * stored provider for one presenter per call and writes it with the static injectPresenter setter,
 * which assigns the field directly, so that field must be visible to this package.
 */
package com.jaldazo.autodispatch.ui.autoDispatch;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AutoDispatchEtaFragment_MembersInjector implements MembersInjector<AutoDispatchEtaFragment> {
    public final Provider<AutoDispatchEtaPresenter<IAutoDispatchEtaView>> presenterProvider;

    public AutoDispatchEtaFragment_MembersInjector(Provider<AutoDispatchEtaPresenter<IAutoDispatchEtaView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AutoDispatchEtaFragment> create(Provider<AutoDispatchEtaPresenter<IAutoDispatchEtaView>> presenterProvider) {
        return new AutoDispatchEtaFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AutoDispatchEtaFragment instance) {
        // The value from get() overwrites any presenter already held by the fragment.
        injectPresenter(instance, this.presenterProvider.get());
    }

    @InjectedFieldSignature("com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchEtaFragment.presenter")
    public static void injectPresenter(AutoDispatchEtaFragment instance, AutoDispatchEtaPresenter<IAutoDispatchEtaView> autoDispatchEtaPresenter) {
        instance.presenter = autoDispatchEtaPresenter;
    }
}
