/*
 * Provides the SecurityEncryptedRoomDatabase for the payments scope from a Context and an
 * AppPreferencesHelper, and leaves the actual construction to the PaymentsControllerModule
 * INSTANCE object. It takes the same two inputs as the document database factory but yields a
 * separate database type. Each get call fetches both inputs again and, with no caching in this
 * class, builds a new database object.
 */
package com.jaldazo.payments.di;

import android.content.Context;

import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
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
public final class PaymentsControllerModule_ProvidesSecurityRoomDBFactory implements Factory<SecurityEncryptedRoomDatabase> {
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public PaymentsControllerModule_ProvidesSecurityRoomDBFactory(Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public SecurityEncryptedRoomDatabase get() {
    // Arguments are resolved in order, context first. An exception from either provider means the
    // module is never reached.
    return providesSecurityRoomDB(contextProvider.get(), appPreferencesHelperProvider.get());
  }

  public static PaymentsControllerModule_ProvidesSecurityRoomDBFactory create(
      Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new PaymentsControllerModule_ProvidesSecurityRoomDBFactory(contextProvider, appPreferencesHelperProvider);
  }

  public static SecurityEncryptedRoomDatabase providesSecurityRoomDB(Context context,
      AppPreferencesHelper appPreferencesHelper) {
    // A null database from the module is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(PaymentsControllerModule.INSTANCE.providesSecurityRoomDB(context, appPreferencesHelper));
  }
}
