/*
 * Turns a Retrofit instance from a Provider into a UserService via SettingsControllerModule's
 * static providesUserService method.
 */
package com.jaldazo.settings.di;

import com.jaldazo.core.data.apis.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.jaldazo.settings.di.SettingsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SettingsControllerModule_ProvidesUserServiceFactory implements Factory<UserService> {
    public final Provider<Retrofit> retrofitProvider;

    public SettingsControllerModule_ProvidesUserServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public UserService get() {
        // Every call reads the Retrofit provider and reruns the module, and
        // DaggerSettingsComponent memoizes this factory, so its UserController instances all share
        // one service.
        return providesUserService(this.retrofitProvider.get());
    }

    public static SettingsControllerModule_ProvidesUserServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new SettingsControllerModule_ProvidesUserServiceFactory(retrofitProvider);
    }

    public static UserService providesUserService(Retrofit retrofit) {
        // Because this is a static call, no module instance is needed, and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(SettingsControllerModule.providesUserService(retrofit));
    }
}
