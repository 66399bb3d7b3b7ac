/*
 * Injects a CommonUtils and a MainViewModel into the commonUtils and viewModel fields of an
 * existing MyProfileFragment. Providers for both are captured when the injector is made, and
 * injectMembers reads them in turn, passing each result to its static setter.
 */
package com.jaldazo.ui.authentication;

import com.jaldazo.ui.main.MainViewModel;
import com.jaldazo.util.CommonUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  public final Provider<CommonUtils> commonUtilsProvider;

  public final Provider<MainViewModel> viewModelProvider;

  public MyProfileFragment_MembersInjector(Provider<CommonUtils> commonUtilsProvider,
      Provider<MainViewModel> viewModelProvider) {
    this.commonUtilsProvider = commonUtilsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyProfileFragment> create(Provider<CommonUtils> commonUtilsProvider,
      Provider<MainViewModel> viewModelProvider) {
    return new MyProfileFragment_MembersInjector(commonUtilsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // CommonUtils is fetched and set before the view model, so a failure in the first provider
    // leaves viewModel unset.
    injectCommonUtils(instance, commonUtilsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.authentication.MyProfileFragment.commonUtils")
  public static void injectCommonUtils(MyProfileFragment instance, CommonUtils commonUtils) {
    instance.commonUtils = commonUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.authentication.MyProfileFragment.viewModel")
  public static void injectViewModel(MyProfileFragment instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
