/*
 * Declares a Dagger Android subcomponent whose factory builds an injector for
 * DateTimePickerActivity. The module lists it under subcomponents, so any component that includes
 * this module can inject that activity.
 */
package com.jaldazo.autodispatch.di;

import com.jaldazo.autodispatch.ui.autoDispatch.DateTimePickerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AutoDispatchActivityModule_DateTimePicker$auto_dispatch_prodRelease.DateTimePickerActivitySubcomponent.class)
public abstract class AutoDispatchActivityModule_DateTimePicker$auto_dispatch_prodRelease {

  @Subcomponent
  public interface DateTimePickerActivitySubcomponent
      extends AndroidInjector<DateTimePickerActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DateTimePickerActivity> {}
  }
}
