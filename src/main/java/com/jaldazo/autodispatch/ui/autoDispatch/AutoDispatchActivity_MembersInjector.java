/*
 * Fills the three injected fields of AutoDispatchActivity (carrierDB, securityTokenDao, presenter)
 * from providers supplied at construction. injectMembers pulls one value from each provider and
 * passes it to a static setter that writes the field directly, so those fields must stay
 * non-private and non-final for this package to assign them. The static setters can also be used
 * alone to set a single field without touching the others.
 */
package com.jaldazo.autodispatch.ui.autoDispatch;

import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AutoDispatchActivity_MembersInjector implements MembersInjector<AutoDispatchActivity> {
    public final Provider<CarrierDB> carrierDBProvider;
    public final Provider<AutoDispatchPresenter<IAutoDispatchView>> presenterProvider;
    public final Provider<SecurityTokenDao> securityTokenDaoProvider;

    /**
     * Parameters arrive as carrierDB, securityTokenDao, presenter, not in the order the fields are
     * declared; create uses the same order.
     */
    public AutoDispatchActivity_MembersInjector(Provider<CarrierDB> carrierDBProvider, Provider<SecurityTokenDao> securityTokenDaoProvider, Provider<AutoDispatchPresenter<IAutoDispatchView>> presenterProvider) {
        this.carrierDBProvider = carrierDBProvider;
        this.securityTokenDaoProvider = securityTokenDaoProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AutoDispatchActivity> create(Provider<CarrierDB> carrierDBProvider, Provider<SecurityTokenDao> securityTokenDaoProvider, Provider<AutoDispatchPresenter<IAutoDispatchView>> presenterProvider) {
        return new AutoDispatchActivity_MembersInjector(carrierDBProvider, securityTokenDaoProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AutoDispatchActivity instance) {
        // Each provider is asked once per call, so injecting two activities yields fresh or shared
        // values depending only on how each provider is scoped.
        injectCarrierDB(instance, this.carrierDBProvider.get());
        injectSecurityTokenDao(instance, this.securityTokenDaoProvider.get());
        // The presenter is assigned last, after the database and token fields are already set on
        // the activity.
        injectPresenter(instance, this.presenterProvider.get());
    }

    @InjectedFieldSignature("com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchActivity.carrierDB")
    public static void injectCarrierDB(AutoDispatchActivity instance, CarrierDB carrierDB) {
        // The assignment replaces any value already in the field; a null argument is stored as is.
        instance.carrierDB = carrierDB;
    }

    @InjectedFieldSignature("com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchActivity.securityTokenDao")
    public static void injectSecurityTokenDao(AutoDispatchActivity instance, SecurityTokenDao securityTokenDao) {
        instance.securityTokenDao = securityTokenDao;
    }

    @InjectedFieldSignature("com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchActivity.presenter")
    public static void injectPresenter(AutoDispatchActivity instance, AutoDispatchPresenter<IAutoDispatchView> autoDispatchPresenter) {
        instance.presenter = autoDispatchPresenter;
    }
}
