/*
 * Obtains the SecurityEncryptedRoomDatabase through SettingsControllerModule, passing a Context
 * and an AppPreferencesHelper pulled from two Providers. Each get call repeats the module call, so
 * DaggerSettingsComponent wraps this factory in DoubleCheck to keep a single database per
 * component, and CarrierDao is then derived from that shared instance.
 */
package com.jaldazo.settings.di;

import android.content.Context;

import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.settings.di.SettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsControllerModule_ProvidesSecurityRoomDBFactory implements Factory<SecurityEncryptedRoomDatabase> {
    public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;
    public final Provider<Context> contextProvider;

    public SettingsControllerModule_ProvidesSecurityRoomDBFactory(Provider<Context> contextProvider, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
        this.contextProvider = contextProvider;
        this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    }

    @Override // javax.inject.Provider
    public SecurityEncryptedRoomDatabase get() {
        // In DaggerSettingsComponent both providers are adapters that throw NullPointerException
        // if the application component returns null.
        return providesSecurityRoomDB(this.contextProvider.get(), this.appPreferencesHelperProvider.get());
    }

    public static SettingsControllerModule_ProvidesSecurityRoomDBFactory create(Provider<Context> contextProvider, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
        return new SettingsControllerModule_ProvidesSecurityRoomDBFactory(contextProvider, appPreferencesHelperProvider);
    }

    public static SecurityEncryptedRoomDatabase providesSecurityRoomDB(Context context, AppPreferencesHelper appPreferencesHelper) {
        // The module's result is checked too, so a null database surfaces here as a
        // NullPointerException instead of later in carrierDao.
        return Preconditions.checkNotNullFromProvides(SettingsControllerModule.INSTANCE.providesSecurityRoomDB(context, appPreferencesHelper));
    }
}
