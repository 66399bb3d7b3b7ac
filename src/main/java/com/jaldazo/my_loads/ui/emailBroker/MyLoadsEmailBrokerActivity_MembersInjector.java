/*
 * Assigns a MyLoadsEmailBrokerViewModel and an AuthUtils to the two matching fields of a
 * MyLoadsEmailBrokerActivity. The injector keeps the two providers from construction. On each
 * injectMembers call, it takes one value from each provider and passes it to the static setter for
 * that field.
 */
package com.jaldazo.my_loads.ui.emailBroker;

import com.jaldazo.core.utils.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyLoadsEmailBrokerActivity_MembersInjector implements MembersInjector<MyLoadsEmailBrokerActivity> {
  public final Provider<MyLoadsEmailBrokerViewModel> myLoadsEmailBrokerViewModelProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public MyLoadsEmailBrokerActivity_MembersInjector(
      Provider<MyLoadsEmailBrokerViewModel> myLoadsEmailBrokerViewModelProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.myLoadsEmailBrokerViewModelProvider = myLoadsEmailBrokerViewModelProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<MyLoadsEmailBrokerActivity> create(
      Provider<MyLoadsEmailBrokerViewModel> myLoadsEmailBrokerViewModelProvider,
      Provider<AuthUtils> authUtilsProvider) {
    // Same as calling the constructor directly.
    return new MyLoadsEmailBrokerActivity_MembersInjector(myLoadsEmailBrokerViewModelProvider, authUtilsProvider);
  }

  @Override
  public void injectMembers(MyLoadsEmailBrokerActivity instance) {
    // The view model is set before AuthUtils, so if its provider throws, authUtils is left
    // untouched.
    injectMyLoadsEmailBrokerViewModel(instance, myLoadsEmailBrokerViewModelProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.emailBroker.MyLoadsEmailBrokerActivity.myLoadsEmailBrokerViewModel")
  public static void injectMyLoadsEmailBrokerViewModel(MyLoadsEmailBrokerActivity instance,
      MyLoadsEmailBrokerViewModel myLoadsEmailBrokerViewModel) {
    // The field is written straight from this class, which requires it to be visible within this
    // package. The value is not checked for null.
    instance.myLoadsEmailBrokerViewModel = myLoadsEmailBrokerViewModel;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.emailBroker.MyLoadsEmailBrokerActivity.authUtils")
  public static void injectAuthUtils(MyLoadsEmailBrokerActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
