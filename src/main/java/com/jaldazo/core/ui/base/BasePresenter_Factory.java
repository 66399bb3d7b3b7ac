/*
 * Supplies BasePresenter instances: get and newInstance each build a new presenter with no
 * arguments, while create returns the one shared factory held in InstanceHolder, cast to the
 * caller's view type.
 */
package com.jaldazo.core.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasePresenter_Factory<V extends IBaseView> implements Factory<BasePresenter<V>> {
  @Override
  public BasePresenter<V> get() {
    return newInstance();
  }

  public static <V extends IBaseView> BasePresenter_Factory<V> create() {
    // The unchecked cast works because the factory has no fields tied to V, so one wildcard
    // instance serves every view type.
    return (BasePresenter_Factory<V>) InstanceHolder.instance();
  }

  public static <V extends IBaseView> BasePresenter<V> newInstance() {
    return new BasePresenter<>();
  }

  public abstract static class InstanceHolder {
    public static final BasePresenter_Factory<?> INSTANCE = new BasePresenter_Factory<>();

    public static BasePresenter_Factory<?> instance() {
      return INSTANCE;
    }
  }
}
