/*
 * Supplies the Android Resources object by passing the Application from applicationProvider to
 * ApplicationModule.providesResources. Each get() call reads the provider again and runs the
 * module method again, and the static helper turns a null return into a NullPointerException.
 */
package com.jaldazo.di.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvidesResourcesFactory implements Factory<Resources> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidesResourcesFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return providesResources(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesResourcesFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidesResourcesFactory(module, applicationProvider);
  }

  /**
   * Static, so a caller that already holds an Application can obtain Resources without a factory
   * instance; the module argument must not be null, because its method is called on it.
   */
  public static Resources providesResources(ApplicationModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesResources(application));
  }
}
