/*
 * Provides a SecurityEncryptedRoomDatabase from the same two inputs as the document database
 * factory: a Context and an AppPreferencesHelper. get() resolves them in that order and calls
 * providesSecurityRoomDB on MyLoadsControllerModule.INSTANCE. The static method serves callers
 * that already hold both arguments.
 */
package com.jaldazo.my_loads.di;

import android.content.Context;

import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.my_loads.di.MyLoadsScope")
@QualifierMetadata
@DaggerGenerated
public final class MyLoadsControllerModule_ProvidesSecurityRoomDBFactory implements Factory<SecurityEncryptedRoomDatabase> {
  /**
   * Fetched lazily at get(), so wiring this factory opens nothing.
   */
  public final Provider<Context> contextProvider;

  /**
   * Handed to the module as is; no value is taken from it in this class.
   */
  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public MyLoadsControllerModule_ProvidesSecurityRoomDBFactory(Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public SecurityEncryptedRoomDatabase get() {
    // A fresh call into the module on every get(); any reuse of one database instance comes from
    // the provider scope wrapping this factory.
    return providesSecurityRoomDB(contextProvider.get(), appPreferencesHelperProvider.get());
  }

  public static MyLoadsControllerModule_ProvidesSecurityRoomDBFactory create(
      Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    // Same effect as the constructor; the argument order is context provider, then preferences
    // provider.
    return new MyLoadsControllerModule_ProvidesSecurityRoomDBFactory(contextProvider, appPreferencesHelperProvider);
  }

  public static SecurityEncryptedRoomDatabase providesSecurityRoomDB(Context context,
      AppPreferencesHelper appPreferencesHelper) {
    // The null check turns a null database from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(MyLoadsControllerModule.INSTANCE.providesSecurityRoomDB(context, appPreferencesHelper));
  }
}
