/*
 * Supplies FileUploadController instances by handing a FileUploadService, fetched from the stored
 * provider at request time, to the controller constructor.
 */
package com.jaldazo.core.data.apis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileUploadController_Factory implements Factory<FileUploadController> {
  public final Provider<FileUploadService> serviceProvider;

  public FileUploadController_Factory(Provider<FileUploadService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FileUploadController get() {
    // Each call yields a distinct controller object; whether the service behind it is shared
    // depends solely on the provider passed to create or to the constructor.
    return newInstance(serviceProvider.get());
  }

  public static FileUploadController_Factory create(
      Provider<FileUploadService> serviceProvider) {
    return new FileUploadController_Factory(serviceProvider);
  }

  public static FileUploadController newInstance(FileUploadService service) {
    return new FileUploadController(service);
  }
}
