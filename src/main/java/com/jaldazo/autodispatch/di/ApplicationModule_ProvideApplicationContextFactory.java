/*
 * Provides the application Context by taking an Application from its provider and passing it to
 * ApplicationModule.provideApplicationContext. get() delegates to the static
 * provideApplicationContext, which callers already holding an Application can use directly.
 * ScopeMetadata marks the binding as Singleton, but this factory does not cache, so any reuse
 * depends on how a component wraps it.
 */
package com.jaldazo.autodispatch.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideApplicationContextFactory(module, applicationProvider);
  }

  public static Context provideApplicationContext(ApplicationModule instance,
      Application application) {
    // Throws NullPointerException if the module method returns null, since a provided binding may
    // not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(application));
  }
}
