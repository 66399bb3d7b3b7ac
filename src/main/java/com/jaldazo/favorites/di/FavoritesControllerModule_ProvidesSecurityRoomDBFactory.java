/*
 * Supplies the encrypted Room database by passing an Android context and the app preferences
 * helper, each fetched from its provider, to the module's singleton instance. Its result type is
 * the input that FavoritesControllerModule_CarrierDaoFactory takes, so that factory can be wired
 * over this one.
 */
package com.jaldazo.favorites.di;

import android.content.Context;

import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.favorites.di.FavoritesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FavoritesControllerModule_ProvidesSecurityRoomDBFactory implements Factory<SecurityEncryptedRoomDatabase> {
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public FavoritesControllerModule_ProvidesSecurityRoomDBFactory(Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public SecurityEncryptedRoomDatabase get() {
    // There is no caching here. Every get calls the module method again, so a single shared
    // database exists only if the provider given to create is wrapped, as the component does with
    // DoubleCheck for its other bindings.
    return providesSecurityRoomDB(contextProvider.get(), appPreferencesHelperProvider.get());
  }

  public static FavoritesControllerModule_ProvidesSecurityRoomDBFactory create(
      Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new FavoritesControllerModule_ProvidesSecurityRoomDBFactory(contextProvider, appPreferencesHelperProvider);
  }

  public static SecurityEncryptedRoomDatabase providesSecurityRoomDB(Context context,
      AppPreferencesHelper appPreferencesHelper) {
    // A null database from the module raises an exception here rather than reaching the DAO
    // factory.
    return Preconditions.checkNotNullFromProvides(FavoritesControllerModule.INSTANCE.providesSecurityRoomDB(context, appPreferencesHelper));
  }
}
