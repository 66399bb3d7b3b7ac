/*
 * Supplies a CarrierRepository built by SettingsControllerModule from a Context, a CarrierDao and
 * a UserController, each pulled from its own Provider. The static create and
 * providesCarrierRepository methods let a component build the factory, or call the module, without
 * first holding an instance of this class. Caching is left to whoever wraps it, as
 * DaggerSettingsComponent does with DoubleCheck.
 */
package com.jaldazo.settings.di;

import android.content.Context;

import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.database.dao.carriers.CarrierDao;
import com.jaldazo.core.data.repositories.CarrierRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.settings.di.SettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsControllerModule_ProvidesCarrierRepositoryFactory implements Factory<CarrierRepository> {
    public final Provider<CarrierDao> carrierDaoProvider;
    public final Provider<Context> contextProvider;
    public final Provider<UserController> userControllerProvider;

    public SettingsControllerModule_ProvidesCarrierRepositoryFactory(Provider<Context> contextProvider, Provider<CarrierDao> carrierDaoProvider, Provider<UserController> userControllerProvider) {
        this.contextProvider = contextProvider;
        this.carrierDaoProvider = carrierDaoProvider;
        this.userControllerProvider = userControllerProvider;
    }

    @Override // javax.inject.Provider
    public CarrierRepository get() {
        // Every call pulls fresh values: with UserController_Factory behind
        // userControllerProvider, each get builds a new UserController before the module runs.
        return providesCarrierRepository(this.contextProvider.get(), this.carrierDaoProvider.get(), this.userControllerProvider.get());
    }

    public static SettingsControllerModule_ProvidesCarrierRepositoryFactory create(Provider<Context> contextProvider, Provider<CarrierDao> carrierDaoProvider, Provider<UserController> userControllerProvider) {
        return new SettingsControllerModule_ProvidesCarrierRepositoryFactory(contextProvider, carrierDaoProvider, userControllerProvider);
    }

    public static CarrierRepository providesCarrierRepository(Context context, CarrierDao carrierDao, UserController userController) {
        // A null from the module becomes a NullPointerException here, so callers of get never
        // receive null.
        return Preconditions.checkNotNullFromProvides(SettingsControllerModule.INSTANCE.providesCarrierRepository(context, carrierDao, userController));
    }
}
