/*
 * Fills the four DAO fields of a MyLoadDetailsViewModel after the object exists. injectMembers
 * asks each stored provider for a DAO and assigns it through one static setter per field. The
 * setters write the fields directly, so those fields must be reachable from this package. Callers
 * that already have the DAOs can invoke the setters on their own.
 */
package com.jaldazo.my_loads.ui.details;

import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyLoadDetailsViewModel_MembersInjector implements MembersInjector<MyLoadDetailsViewModel> {
  /**
   * Each of the four providers is resolved only inside injectMembers, never in the constructor.
   * Building the injector therefore creates no DAO.
   */
  public final Provider<TrackingDao> trackingDaoProvider;

  public final Provider<CheckCallDao> checkCallDaoProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider;

  public MyLoadDetailsViewModel_MembersInjector(Provider<TrackingDao> trackingDaoProvider,
      Provider<CheckCallDao> checkCallDaoProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider) {
    this.trackingDaoProvider = trackingDaoProvider;
    this.checkCallDaoProvider = checkCallDaoProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
    this.loadUpdatesDueDaoProvider = loadUpdatesDueDaoProvider;
  }

  public static MembersInjector<MyLoadDetailsViewModel> create(
      Provider<TrackingDao> trackingDaoProvider, Provider<CheckCallDao> checkCallDaoProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider) {
    return new MyLoadDetailsViewModel_MembersInjector(trackingDaoProvider, checkCallDaoProvider, securityTokenDaoProvider, loadUpdatesDueDaoProvider);
  }

  /**
   * Must run after the view model is constructed and before it reads any DAO field. Until then the
   * four fields hold only what the constructor left.
   */
  @Override
  public void injectMembers(MyLoadDetailsViewModel instance) {
    // Fields are filled in the order tracking, check-call, security-token, load-updates-due. Each
    // provider's get() is called once per injectMembers call, so an unscoped provider yields fresh
    // DAOs for every view model. If a provider throws, the fields after it stay unset.
    injectTrackingDao(instance, trackingDaoProvider.get());
    injectCheckCallDao(instance, checkCallDaoProvider.get());
    injectSecurityTokenDao(instance, securityTokenDaoProvider.get());
    injectLoadUpdatesDueDao(instance, loadUpdatesDueDaoProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, so it must keep matching the field in
   * MyLoadDetailsViewModel.
   */
  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadDetailsViewModel.trackingDao")
  public static void injectTrackingDao(MyLoadDetailsViewModel instance, TrackingDao trackingDao) {
    instance.trackingDao = trackingDao;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadDetailsViewModel.checkCallDao")
  public static void injectCheckCallDao(MyLoadDetailsViewModel instance, CheckCallDao checkCallDao) {
    instance.checkCallDao = checkCallDao;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadDetailsViewModel.securityTokenDao")
  public static void injectSecurityTokenDao(MyLoadDetailsViewModel instance,
      SecurityTokenDao securityTokenDao) {
    instance.securityTokenDao = securityTokenDao;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.details.MyLoadDetailsViewModel.loadUpdatesDueDao")
  public static void injectLoadUpdatesDueDao(MyLoadDetailsViewModel instance,
      LoadUpdatesDueDao loadUpdatesDueDao) {
    instance.loadUpdatesDueDao = loadUpdatesDueDao;
  }
}
