/*
 * Builds GeofenceViewModel instances for Dagger from an Application provider: get fetches the
 * Application and passes it to newInstance, which calls the constructor.
 */
package com.jaldazo.debuginfo.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceViewModel_Factory implements Factory<GeofenceViewModel> {
  public final Provider<Application> applicationProvider;

  public GeofenceViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GeofenceViewModel get() {
    // Each call returns a new view model, because newInstance always calls new.
    return newInstance(applicationProvider.get());
  }

  public static GeofenceViewModel_Factory create(Provider<Application> applicationProvider) {
    return new GeofenceViewModel_Factory(applicationProvider);
  }

  public static GeofenceViewModel newInstance(Application application) {
    return new GeofenceViewModel(application);
  }
}
