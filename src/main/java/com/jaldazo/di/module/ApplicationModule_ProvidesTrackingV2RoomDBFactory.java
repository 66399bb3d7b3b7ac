/*
 * Supplies the TrackingEncryptedRoomDatabase by giving a Context and an AppPreferencesHelper to
 * ApplicationModule.providesTrackingV2RoomDB. Its output type is what
 * ApplicationModule_ProvidesTrackingDaoFactory requests, so this database sits upstream of the
 * tracking DAO. On every call, get() reads the context provider before the helper provider and
 * builds through the module again.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.core.data.database.TrackingEncryptedRoomDatabase;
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
public final class ApplicationModule_ProvidesTrackingV2RoomDBFactory implements Factory<TrackingEncryptedRoomDatabase> {
  /**
   * Module whose instance method does the construction; every get() call goes through it.
   */
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppPreferencesHelper> helperProvider;

  public ApplicationModule_ProvidesTrackingV2RoomDBFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AppPreferencesHelper> helperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public TrackingEncryptedRoomDatabase get() {
    return providesTrackingV2RoomDB(module, contextProvider.get(), helperProvider.get());
  }

  public static ApplicationModule_ProvidesTrackingV2RoomDBFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AppPreferencesHelper> helperProvider) {
    return new ApplicationModule_ProvidesTrackingV2RoomDBFactory(module, contextProvider, helperProvider);
  }

  /**
   * Requires a non-null result: if the module method returns null, Dagger's precondition throws a
   * NullPointerException rather than passing null on to a DAO factory.
   */
  public static TrackingEncryptedRoomDatabase providesTrackingV2RoomDB(ApplicationModule instance,
      Context context, AppPreferencesHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingV2RoomDB(context, helper));
  }
}
