/*
 * Builds LomatViewModel objects from a carrier controller, a load controller and a
 * LoadUpdatesDueDao supplied by providers. Each get call asks all three providers for a value and
 * passes them to newInstance, which calls the view model's constructor. As a result, every call
 * returns a new view model.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation;

import com.jaldazo.core.data.apis.CarrierController;
import com.jaldazo.core.data.apis.LoadController;
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LomatViewModel_Factory implements Factory<LomatViewModel> {
  public final Provider<CarrierController> carrierControllerProvider;

  public final Provider<LoadController> loadControllerProvider;

  public final Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider;

  public LomatViewModel_Factory(Provider<CarrierController> carrierControllerProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider) {
    this.carrierControllerProvider = carrierControllerProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.loadUpdatesDueDaoProvider = loadUpdatesDueDaoProvider;
  }

  @Override
  public LomatViewModel get() {
    // Java evaluates the arguments left to right, so the carrier controller provider is asked
    // first. If it throws, the other two providers are never called.
    return newInstance(carrierControllerProvider.get(), loadControllerProvider.get(), loadUpdatesDueDaoProvider.get());
  }

  public static LomatViewModel_Factory create(
      Provider<CarrierController> carrierControllerProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider) {
    return new LomatViewModel_Factory(carrierControllerProvider, loadControllerProvider, loadUpdatesDueDaoProvider);
  }

  /**
   * Static, so the constructor can be called with ready-made objects without any providers.
   */
  public static LomatViewModel newInstance(CarrierController carrierController,
      LoadController loadController, LoadUpdatesDueDao loadUpdatesDueDao) {
    return new LomatViewModel(carrierController, loadController, loadUpdatesDueDao);
  }
}
