/*
 * Creates AuthEndSessionResponsePresenter objects that need no dependencies. create returns one
 * shared factory held in InstanceHolder instead of allocating a new factory, while get and
 * newInstance build a fresh presenter on every call.
 */
package com.jaldazo.ui.authentication.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthEndSessionResponsePresenter_Factory<V extends IAuthEndSessionResponseView> implements Factory<AuthEndSessionResponsePresenter<V>> {
  @Override
  public AuthEndSessionResponsePresenter<V> get() {
    return newInstance();
  }

  public static <V extends IAuthEndSessionResponseView> AuthEndSessionResponsePresenter_Factory<V> create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static <V extends IAuthEndSessionResponseView> AuthEndSessionResponsePresenter<V> newInstance(
      ) {
    return new AuthEndSessionResponsePresenter<V>();
  }

  public abstract static class InstanceHolder {
    /**
     * One raw-typed instance serves every V, which works because the factory holds no state;
     * create returns it through an unchecked conversion that the suppressed warnings cover.
     */
    public static final AuthEndSessionResponsePresenter_Factory INSTANCE = new AuthEndSessionResponsePresenter_Factory<>();

    public static AuthEndSessionResponsePresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
