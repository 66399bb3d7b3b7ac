/*
 * Fills the six dependency fields of a MyLoadsSummaryFragment from javax.inject providers held by
 * this injector. The injector is built once through create or the constructor, then injectMembers
 * is called for each fragment instance. That method pulls one value from each provider and hands
 * it to a static setter that writes the matching field. The static setters are public, so the same
 * assignments can also be made one at a time without an injector. Nothing here checks for null: a
 * null provider fails on first use, and a null value is stored as is.
 */
package com.jaldazo.my_loads.ui.details;

import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.utils.AuthUtils;
import com.jaldazo.ui.tracking.TrackingUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyLoadsSummaryFragment_MembersInjector implements MembersInjector<MyLoadsSummaryFragment> {
  /**
   * Providers are only read after construction, never replaced. Each injectMembers call asks every
   * provider for a value again, so whether two fragments share an object depends on how that
   * provider is scoped.
   */
  public final Provider<TrackingDao> trackingDaoProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<TrackingUtils> trackingUtilsProvider;

  public final Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider;

  public final Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public MyLoadsSummaryFragment_MembersInjector(Provider<TrackingDao> trackingDaoProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider, Provider<AuthUtils> authUtilsProvider,
      Provider<TrackingUtils> trackingUtilsProvider,
      Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider,
      Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider) {
    this.trackingDaoProvider = trackingDaoProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.trackingUtilsProvider = trackingUtilsProvider;
    this.myLoadDetailsViewModelProvider = myLoadDetailsViewModelProvider;
    this.loadUpdatesDueDaoProvider = loadUpdatesDueDaoProvider;
  }

  public static MembersInjector<MyLoadsSummaryFragment> create(
      Provider<TrackingDao> trackingDaoProvider, Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<AuthUtils> authUtilsProvider, Provider<TrackingUtils> trackingUtilsProvider,
      Provider<MyLoadDetailsViewModel> myLoadDetailsViewModelProvider,
      Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider) {
    return new MyLoadsSummaryFragment_MembersInjector(trackingDaoProvider, securityTokenDaoProvider, authUtilsProvider, trackingUtilsProvider, myLoadDetailsViewModelProvider, loadUpdatesDueDaoProvider);
  }

  @Override
  public void injectMembers(MyLoadsSummaryFragment instance) {
    // Fields are set in this fixed order. If a provider throws, the fields assigned before it stay
    // set and the rest keep their prior values, so a fragment can be left partly injected.
    injectTrackingDao(instance, trackingDaoProvider.get());
    injectSecurityTokenDao(instance, securityTokenDaoProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
    injectTrackingUtils(instance, trackingUtilsProvider.get());
    injectMyLoadDetailsViewModel(instance, myLoadDetailsViewModelProvider.get());
    injectLoadUpdatesDueDao(instance, loadUpdatesDueDaoProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadsSummaryFragment.trackingDao")
  public static void injectTrackingDao(MyLoadsSummaryFragment instance, TrackingDao trackingDao) {
    // This direct write compiles only because the fragment field is not private and this class
    // shares its package. Making the field private, or moving either class to another package,
    // breaks this line.
    instance.trackingDao = trackingDao;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadsSummaryFragment.securityTokenDao")
  public static void injectSecurityTokenDao(MyLoadsSummaryFragment instance,
      SecurityTokenDao securityTokenDao) {
    instance.securityTokenDao = securityTokenDao;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadsSummaryFragment.authUtils")
  public static void injectAuthUtils(MyLoadsSummaryFragment instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadsSummaryFragment.trackingUtils")
  public static void injectTrackingUtils(MyLoadsSummaryFragment instance,
      TrackingUtils trackingUtils) {
    instance.trackingUtils = trackingUtils;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadsSummaryFragment.myLoadDetailsViewModel")
  public static void injectMyLoadDetailsViewModel(MyLoadsSummaryFragment instance,
      MyLoadDetailsViewModel myLoadDetailsViewModel) {
    instance.myLoadDetailsViewModel = myLoadDetailsViewModel;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadsSummaryFragment.loadUpdatesDueDao")
  public static void injectLoadUpdatesDueDao(MyLoadsSummaryFragment instance,
      LoadUpdatesDueDao loadUpdatesDueDao) {
    instance.loadUpdatesDueDao = loadUpdatesDueDao;
  }
}
