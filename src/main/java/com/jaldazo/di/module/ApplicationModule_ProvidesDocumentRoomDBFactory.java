/*
 * Produces a DocumentEncryptedRoomDatabase from a Context and an AppPreferencesHelper: get()
 * resolves both from their providers and passes them to ApplicationModule.providesDocumentRoomDB,
 * throwing if the module returns null. The document and document-session DAO factories both
 * request this database type through their providers.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase;
import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No database is stored in this class; called directly, each get() asks the module to produce one
 * again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesDocumentRoomDBFactory implements Factory<DocumentEncryptedRoomDatabase> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public ApplicationModule_ProvidesDocumentRoomDBFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DocumentEncryptedRoomDatabase get() {
    // The context resolves before the preferences helper, so a failure in the first leaves the
    // second untouched.
    return providesDocumentRoomDB(module, contextProvider.get(), preferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvidesDocumentRoomDBFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new ApplicationModule_ProvidesDocumentRoomDBFactory(module, contextProvider, preferencesHelperProvider);
  }

  public static DocumentEncryptedRoomDatabase providesDocumentRoomDB(ApplicationModule instance,
      Context context, AppPreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentRoomDB(context, preferencesHelper));
  }
}
