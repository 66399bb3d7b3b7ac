/*
 * Fills the two injectable fields of a CarrierSwitchingDialogFragment, its CarrierRepository and
 * its Gson, from the providers given to the constructor or to create. Dagger calls injectMembers
 * on a fragment that already exists. Each static inject method can also set its one field by
 * itself.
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
public final class CarrierSwitchingDialogFragment_MembersInjector implements MembersInjector<CarrierSwitchingDialogFragment> {
  public final Provider<CarrierRepository> carrierRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public CarrierSwitchingDialogFragment_MembersInjector(
      Provider<CarrierRepository> carrierRepositoryProvider, Provider<Gson> gsonProvider) {
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CarrierSwitchingDialogFragment> create(
      Provider<CarrierRepository> carrierRepositoryProvider, Provider<Gson> gsonProvider) {
    return new CarrierSwitchingDialogFragment_MembersInjector(carrierRepositoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CarrierSwitchingDialogFragment instance) {
    // The fields are set in this order. If a provider's get() throws, carrierRepository may
    // already be assigned while gson is left untouched.
    injectCarrierRepository(instance, carrierRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.authentication.CarrierSwitchingDialogFragment.carrierRepository")
  public static void injectCarrierRepository(CarrierSwitchingDialogFragment instance,
      CarrierRepository carrierRepository) {
    // This class writes the field directly, so the field on the fragment cannot be private.
    instance.carrierRepository = carrierRepository;
  }

  @InjectedFieldSignature("com.jaldazo.ui.authentication.CarrierSwitchingDialogFragment.gson")
  public static void injectGson(CarrierSwitchingDialogFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
