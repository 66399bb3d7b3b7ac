/*
 * Supplies the SecurityEncryptedRoomDatabase by giving a Context and an AppPreferencesHelper to
 * ApplicationModule.providesSecurityRoomDB. The same type is what
 * ApplicationModule_SecurityTokenDaoFactory asks for through its databaseProvider, so a change to
 * how this database is built also reaches the token DAO.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvidesSecurityRoomDBFactory implements Factory<SecurityEncryptedRoomDatabase> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  /**
   * Preferences helper handed to the module method along with the context; its provider is queried
   * on every get() call, after contextProvider.
   */
  public final Provider<AppPreferencesHelper> helperProvider;

  public ApplicationModule_ProvidesSecurityRoomDBFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AppPreferencesHelper> helperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public SecurityEncryptedRoomDatabase get() {
    return providesSecurityRoomDB(module, contextProvider.get(), helperProvider.get());
  }

  public static ApplicationModule_ProvidesSecurityRoomDBFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AppPreferencesHelper> helperProvider) {
    return new ApplicationModule_ProvidesSecurityRoomDBFactory(module, contextProvider, helperProvider);
  }

  /**
   * Wraps the module call in Dagger's null check, so a null database ends in a
   * NullPointerException here instead of later, at first use.
   */
  public static SecurityEncryptedRoomDatabase providesSecurityRoomDB(ApplicationModule instance,
      Context context, AppPreferencesHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.providesSecurityRoomDB(context, helper));
  }
}
