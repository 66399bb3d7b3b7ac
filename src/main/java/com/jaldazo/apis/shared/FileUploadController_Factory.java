/*
 * Builds FileUploadController objects for Dagger's Factory interface from a Context provider and a
 * FileUploadService provider. The create method stores both providers. Each get() call reads both
 * providers and passes the values to newInstance, which calls the controller constructor.
 */
package com.jaldazo.apis.shared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadController_Factory implements Factory<FileUploadController> {
  public final Provider<Context> contextProvider;

  public final Provider<FileUploadService> serviceProvider;

  public FileUploadController_Factory(Provider<Context> contextProvider,
      Provider<FileUploadService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FileUploadController get() {
    // The context comes first and the service second here, which is the reverse of the FCM
    // registration factory; swapping the arguments would not compile.
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static FileUploadController_Factory create(Provider<Context> contextProvider,
      Provider<FileUploadService> serviceProvider) {
    return new FileUploadController_Factory(contextProvider, serviceProvider);
  }

  public static FileUploadController newInstance(Context context, FileUploadService service) {
    return new FileUploadController(context, service);
  }
}
