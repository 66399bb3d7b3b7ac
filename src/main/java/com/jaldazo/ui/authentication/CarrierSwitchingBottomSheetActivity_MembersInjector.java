/*
 * Supplies a constructed CarrierSwitchingBottomSheetActivity with its carrierRepository and gson
 * fields. The constructor and create just store a CarrierRepository provider and a Gson provider.
 * injectMembers then fetches one value from each and routes it through the static setters, which
 * write the fields directly and can be reused by callers that already hold the values.
 */
package com.jaldazo.ui.authentication;

import com.google.gson.Gson;
import com.jaldazo.core.data.repositories.CarrierRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CarrierSwitchingBottomSheetActivity_MembersInjector implements MembersInjector<CarrierSwitchingBottomSheetActivity> {
  public final Provider<CarrierRepository> carrierRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public CarrierSwitchingBottomSheetActivity_MembersInjector(
      Provider<CarrierRepository> carrierRepositoryProvider, Provider<Gson> gsonProvider) {
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CarrierSwitchingBottomSheetActivity> create(
      Provider<CarrierRepository> carrierRepositoryProvider, Provider<Gson> gsonProvider) {
    return new CarrierSwitchingBottomSheetActivity_MembersInjector(carrierRepositoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CarrierSwitchingBottomSheetActivity instance) {
    // The repository is assigned first and the Gson second, so if the repository provider throws,
    // the gson field is left as it was.
    injectCarrierRepository(instance, carrierRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.authentication.CarrierSwitchingBottomSheetActivity.carrierRepository")
  public static void injectCarrierRepository(CarrierSwitchingBottomSheetActivity instance,
      CarrierRepository carrierRepository) {
    instance.carrierRepository = carrierRepository;
  }

  @InjectedFieldSignature("com.jaldazo.ui.authentication.CarrierSwitchingBottomSheetActivity.gson")
  public static void injectGson(CarrierSwitchingBottomSheetActivity instance, Gson gson) {
    // The field takes the argument as given, null included.
    instance.gson = gson;
  }
}
