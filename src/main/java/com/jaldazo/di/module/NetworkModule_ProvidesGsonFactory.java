/*
 * Supplies Gson from NetworkModule.providesGson; needing no inputs, the factory is stateless, so
 * create() returns one shared instance from InstanceHolder.
 */
package com.jaldazo.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static NetworkModule_ProvidesGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesGson());
  }

  /**
   * Java initializes this nested class on first use, such as the first create() call, so INSTANCE
   * is built then rather than when the outer class loads.
   */
  public abstract static class InstanceHolder {
    public static final NetworkModule_ProvidesGsonFactory INSTANCE = new NetworkModule_ProvidesGsonFactory();

    public static NetworkModule_ProvidesGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
