/*
 * Supplies an OkHttpHelperClient with no dependencies. The create method always returns the single
 * factory held by InstanceHolder, and each get call invokes NetworkModule.providesOkHttpHelper and
 * rejects a null result.
 */
package com.jaldazo.di.module;

import com.jaldazo.apis.OkHttpHelperClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesOkHttpHelperFactory implements Factory<OkHttpHelperClient> {
  public static NetworkModule_ProvidesOkHttpHelperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OkHttpHelperClient providesOkHttpHelper() {
    return Preconditions.checkNotNull(
        NetworkModule.providesOkHttpHelper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpHelperClient get() {
    return providesOkHttpHelper();
  }

  /**
   * The factory holds no state, so one shared instance, made when this holder class is
   * initialised, serves every create call.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvidesOkHttpHelperFactory INSTANCE = new NetworkModule_ProvidesOkHttpHelperFactory();

    public static NetworkModule_ProvidesOkHttpHelperFactory getInstance() {
      return INSTANCE;
    }
  }
}
