/*
 * Dagger factory for DebugPreferencesManager. create stores a Context provider, and each get asks
 * it for a Context and passes it to newInstance, which calls the constructor. A new manager is
 * built on every call, with no caching here.
 */
package com.jaldazo.util.debug;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugPreferencesManager_Factory implements Factory<DebugPreferencesManager> {
  public final Provider<Context> contextProvider;

  public DebugPreferencesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugPreferencesManager get() {
    return newInstance(contextProvider.get());
  }

  public static DebugPreferencesManager_Factory create(Provider<Context> contextProvider) {
    return new DebugPreferencesManager_Factory(contextProvider);
  }

  public static DebugPreferencesManager newInstance(Context context) {
    return new DebugPreferencesManager(context);
  }
}
