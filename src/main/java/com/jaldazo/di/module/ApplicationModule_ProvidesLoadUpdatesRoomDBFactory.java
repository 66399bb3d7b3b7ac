/*
 * Supplies a LoadUpdatesRoomDB by handing a Context and an AppPreferencesHelper, taken from two
 * providers, to ApplicationModule.providesLoadUpdatesRoomDB. get() fetches both inputs on each
 * call and passes them through the static helper, which rejects a null result. create() and the
 * constructor only store the module and the providers.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.core.data.database.LoadUpdatesRoomDB;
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
public final class ApplicationModule_ProvidesLoadUpdatesRoomDBFactory implements Factory<LoadUpdatesRoomDB> {
  /**
   * Module instance whose method builds the database; the static helper calls that method on this
   * object, not statically.
   */
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppPreferencesHelper> helperProvider;

  public ApplicationModule_ProvidesLoadUpdatesRoomDBFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AppPreferencesHelper> helperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Keeps no instance of its own: each call asks both providers again, context first, and runs the
   * module method again.
   */
  @Override
  public LoadUpdatesRoomDB get() {
    return providesLoadUpdatesRoomDB(module, contextProvider.get(), helperProvider.get());
  }

  public static ApplicationModule_ProvidesLoadUpdatesRoomDBFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AppPreferencesHelper> helperProvider) {
    return new ApplicationModule_ProvidesLoadUpdatesRoomDBFactory(module, contextProvider, helperProvider);
  }

  public static LoadUpdatesRoomDB providesLoadUpdatesRoomDB(ApplicationModule instance,
      Context context, AppPreferencesHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoadUpdatesRoomDB(context, helper));
  }
}
