/*
 * Provides the DocumentEncryptedRoomDatabase for the payments scope by handing a Context and an
 * AppPreferencesHelper to the PaymentsControllerModule INSTANCE object, which builds the database.
 * The get method asks both providers again on every call. Because this class keeps no reference
 * between calls, a new database object is built each time unless the component scopes the binding.
 */
package com.jaldazo.payments.di;

import android.content.Context;

import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase;
import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.payments.di.PaymentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class PaymentsControllerModule_ProvidesDocumentRoomDBFactory implements Factory<DocumentEncryptedRoomDatabase> {
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public PaymentsControllerModule_ProvidesDocumentRoomDBFactory(Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public DocumentEncryptedRoomDatabase get() {
    // The context is fetched before the preferences helper, and if either provider throws, the
    // module is never called.
    return providesDocumentRoomDB(contextProvider.get(), appPreferencesHelperProvider.get());
  }

  public static PaymentsControllerModule_ProvidesDocumentRoomDBFactory create(
      Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new PaymentsControllerModule_ProvidesDocumentRoomDBFactory(contextProvider, appPreferencesHelperProvider);
  }

  public static DocumentEncryptedRoomDatabase providesDocumentRoomDB(Context context,
      AppPreferencesHelper appPreferencesHelper) {
    // Throws a NullPointerException if the module hands back null instead of a database.
    return Preconditions.checkNotNullFromProvides(PaymentsControllerModule.INSTANCE.providesDocumentRoomDB(context, appPreferencesHelper));
  }
}
