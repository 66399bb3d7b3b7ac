/*
 * Creates MyLoadsDetailsPresenter through its no-argument constructor. Because the factory holds
 * no providers, create returns the one shared factory kept in InstanceHolder instead of allocating
 * a new one each time.
 */
package com.jaldazo.ui.myLoads.details;

import dagger.internal.Factory;

public final class MyLoadsDetailsPresenter_Factory<V extends IMyLoadsDetailsView> implements Factory<MyLoadsDetailsPresenter<V>> {
  @Override
  public MyLoadsDetailsPresenter<V> get() {
    return newInstance();
  }

  public static <V extends IMyLoadsDetailsView> MyLoadsDetailsPresenter_Factory<V> create() {
    return InstanceHolder.getInstance();
  }

  public static <V extends IMyLoadsDetailsView> MyLoadsDetailsPresenter<V> newInstance() {
    return new MyLoadsDetailsPresenter<V>();
  }

  /**
   * A single raw-typed INSTANCE serves every V, since the factory keeps no state that depends on
   * V.
   */
  public static final class InstanceHolder {
    public static final MyLoadsDetailsPresenter_Factory INSTANCE = new MyLoadsDetailsPresenter_Factory();

    public static MyLoadsDetailsPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
