/*
 * Produces a new AuthRequestPresenter bound to an Android Context each time one is requested. get
 * reads the Context from the stored provider and passes it to newInstance, which only calls the
 * constructor. Unlike the end-session presenter factory, create allocates a new factory on each
 * call, because this one holds a provider.
 */
package com.jaldazo.ui.authentication.request;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRequestPresenter_Factory<V extends IAuthRequestView> implements Factory<AuthRequestPresenter<V>> {
  public final Provider<Context> contextProvider;

  public AuthRequestPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthRequestPresenter<V> get() {
    return newInstance(contextProvider.get());
  }

  public static <V extends IAuthRequestView> AuthRequestPresenter_Factory<V> create(
      Provider<Context> contextProvider) {
    return new AuthRequestPresenter_Factory<V>(contextProvider);
  }

  public static <V extends IAuthRequestView> AuthRequestPresenter<V> newInstance(Context context) {
    return new AuthRequestPresenter<V>(context);
  }
}
