/*
 * Provides the DocumentEncryptedRoomDatabase that both DAO factories in this package consume.
 * get() resolves a Context and an AppPreferencesHelper, in that order, and delegates construction
 * to providesDocumentRoomDB on MyLoadsControllerModule.INSTANCE. The static providesDocumentRoomDB
 * lets a caller pass both arguments directly.
 */
package com.jaldazo.my_loads.di;

import android.content.Context;

import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase;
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
public final class MyLoadsControllerModule_ProvidesDocumentRoomDBFactory implements Factory<DocumentEncryptedRoomDatabase> {
  /**
   * Held unresolved; the context is only fetched when a database is requested.
   */
  public final Provider<Context> contextProvider;

  /**
   * Passed through to the module unchanged; this factory does not read anything from it itself.
   */
  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public MyLoadsControllerModule_ProvidesDocumentRoomDBFactory(Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public DocumentEncryptedRoomDatabase get() {
    // Each call builds through the module again. Sharing one database between the DAO factories
    // relies on the scope of the provider wrapping this factory, not on this class.
    return providesDocumentRoomDB(contextProvider.get(), appPreferencesHelperProvider.get());
  }

  public static MyLoadsControllerModule_ProvidesDocumentRoomDBFactory create(
      Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new MyLoadsControllerModule_ProvidesDocumentRoomDBFactory(contextProvider, appPreferencesHelperProvider);
  }

  public static DocumentEncryptedRoomDatabase providesDocumentRoomDB(Context context,
      AppPreferencesHelper appPreferencesHelper) {
    // A null database from the module fails here with an exception instead of reaching the DAO
    // factories.
    return Preconditions.checkNotNullFromProvides(MyLoadsControllerModule.INSTANCE.providesDocumentRoomDB(context, appPreferencesHelper));
  }
}
