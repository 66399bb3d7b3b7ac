/*
 * Provides FileUploadService to the dependency graph; get() resolves the Retrofit provider and
 * passes the result through providesFileUploadService, which delegates to NetworkModule and checks
 * for null.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.FileUploadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesFileUploadServiceFactory implements Factory<FileUploadService> {
  /**
   * Resolved on each get() call; the factory stores nothing else and holds no service instance.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesFileUploadServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileUploadService get() {
    return providesFileUploadService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesFileUploadServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesFileUploadServiceFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException when NetworkModule.providesFileUploadService returns null instead
   * of a service.
   */
  public static FileUploadService providesFileUploadService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesFileUploadService(retrofit));
  }
}
