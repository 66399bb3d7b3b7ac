/*
 * Supplies a GeofenceLoggingDao to the dependency graph. Each get call pulls a Context from the
 * stored provider and passes it, with the stored module instance, to the static
 * providesLoggingDao, which calls the module's method and rejects a null result.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.core.data.database.dao.GeofenceLoggingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLoggingDaoFactory implements Factory<GeofenceLoggingDao> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesLoggingDaoFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationModule_ProvidesLoggingDaoFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesLoggingDaoFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the given message when the module method returns null, so
   * callers never receive a null DAO.
   */
  public static GeofenceLoggingDao providesLoggingDao(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.providesLoggingDao(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GeofenceLoggingDao get() {
    return providesLoggingDao(module, contextProvider.get());
  }
}
