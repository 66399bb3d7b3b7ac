/*
 * Supplies a FileUploadController by passing the FileUploadService from serviceProvider to the
 * static ControllerModule.providesFileUploadController, keeping no module instance. Each get()
 * call reads the provider again and calls the module again.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.FileUploadController;
import com.jaldazo.core.data.apis.FileUploadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ControllerModule_ProvidesFileUploadControllerFactory implements Factory<FileUploadController> {
  public final Provider<FileUploadService> serviceProvider;

  public ControllerModule_ProvidesFileUploadControllerFactory(
      Provider<FileUploadService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FileUploadController get() {
    return providesFileUploadController(serviceProvider.get());
  }

  public static ControllerModule_ProvidesFileUploadControllerFactory create(
      Provider<FileUploadService> serviceProvider) {
    return new ControllerModule_ProvidesFileUploadControllerFactory(serviceProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here, so consumers of
   * FileUploadController never receive null through this path.
   */
  public static FileUploadController providesFileUploadController(FileUploadService service) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesFileUploadController(service));
  }
}
