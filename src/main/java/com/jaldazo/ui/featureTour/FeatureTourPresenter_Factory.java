/*
 * Produces FeatureTourPresenter objects that need no dependencies, so the factory holds no state
 * and one shared instance serves every type argument.
 */
package com.jaldazo.ui.featureTour;

import dagger.internal.Factory;

public final class FeatureTourPresenter_Factory<V extends IFeatureTourView> implements Factory<FeatureTourPresenter<V>> {
  @Override
  public FeatureTourPresenter<V> get() {
    return newInstance();
  }

  public static <V extends IFeatureTourView> FeatureTourPresenter_Factory<V> create() {
    return InstanceHolder.getInstance();
  }

  public static <V extends IFeatureTourView> FeatureTourPresenter<V> newInstance() {
    return new FeatureTourPresenter<V>();
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, as by create. It is raw, so one
   * object serves every V through an unchecked conversion.
   */
  public static final class InstanceHolder {
    @SuppressWarnings("rawtypes")
    public static final FeatureTourPresenter_Factory INSTANCE = new FeatureTourPresenter_Factory();

    @SuppressWarnings("rawtypes")
    public static FeatureTourPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
