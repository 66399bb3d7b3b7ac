/*
 * Supplies a DispatcherProvider straight from ApplicationModule with no inputs, so the factory
 * holds only the module; get() delegates to the static helper, which throws a NullPointerException
 * if the module returns null.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesDispatcherProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    // Each call invokes the module afresh; nothing is stored, so repeated calls yield whatever the
    // module returns each time.
    return providesDispatcherProvider(module);
  }

  public static ApplicationModule_ProvidesDispatcherProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesDispatcherProviderFactory(module);
  }

  public static DispatcherProvider providesDispatcherProvider(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcherProvider());
  }
}
