/*
 * Populates the injected fields of an already constructed CarrierApplication from eleven
 * providers. The constructor and create only store the providers. injectMembers then fetches one
 * value from each and writes it through a static per-field method that assigns the field directly.
 * The target fields must therefore be reachable from this package, and each is also named as a
 * string in its InjectedFieldSignature annotation. Values arrive only when injectMembers runs, so
 * code in CarrierApplication that reads these fields before that call sees their earlier values.
 */
package com.jaldazo.util;

import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase;
import com.jaldazo.core.data.database.LoadUpdatesRoomDB;
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.data.database.TrackingEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.documents.DocumentDao;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CarrierApplication_MembersInjector implements MembersInjector<CarrierApplication> {
  /**
   * Supplies the dagger.android dispatching injector, which routes injection requests to Android
   * components. Like every provider here, it is asked for a value only inside injectMembers.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<DocumentDao> documentDaoProvider;

  public final Provider<DocumentSessionsDao> documentSessionsDaoProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  /**
   * The provider is named after the target field documentRoomDatabase rather than its type
   * DocumentEncryptedRoomDatabase.
   */
  public final Provider<DocumentEncryptedRoomDatabase> documentRoomDatabaseProvider;

  public final Provider<SecurityEncryptedRoomDatabase> securityEncryptedRoomDatabaseProvider;

  public final Provider<TrackingEncryptedRoomDatabase> trackingRoomDatabaseProvider;

  public final Provider<LoadUpdatesRoomDB> loadUpdatesRoomDBProvider;

  /**
   * Named loadUpdateDueDao to match the target field, while its type is LoadUpdatesDueDao.
   */
  public final Provider<LoadUpdatesDueDao> loadUpdateDueDaoProvider;

  /**
   * All eleven parameters have distinct types. Passing providers in the wrong order therefore
   * fails to compile instead of injecting a value into the wrong field.
   */
  public CarrierApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<DocumentDao> documentDaoProvider,
      Provider<DocumentSessionsDao> documentSessionsDaoProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<TrackingDao> trackingDaoProvider,
      Provider<DocumentEncryptedRoomDatabase> documentRoomDatabaseProvider,
      Provider<SecurityEncryptedRoomDatabase> securityEncryptedRoomDatabaseProvider,
      Provider<TrackingEncryptedRoomDatabase> trackingRoomDatabaseProvider,
      Provider<LoadUpdatesRoomDB> loadUpdatesRoomDBProvider,
      Provider<LoadUpdatesDueDao> loadUpdateDueDaoProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.documentDaoProvider = documentDaoProvider;
    this.documentSessionsDaoProvider = documentSessionsDaoProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
    this.trackingDaoProvider = trackingDaoProvider;
    this.documentRoomDatabaseProvider = documentRoomDatabaseProvider;
    this.securityEncryptedRoomDatabaseProvider = securityEncryptedRoomDatabaseProvider;
    this.trackingRoomDatabaseProvider = trackingRoomDatabaseProvider;
    this.loadUpdatesRoomDBProvider = loadUpdatesRoomDBProvider;
    this.loadUpdateDueDaoProvider = loadUpdateDueDaoProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CarrierApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<DocumentDao> documentDaoProvider,
      Provider<DocumentSessionsDao> documentSessionsDaoProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<TrackingDao> trackingDaoProvider,
      Provider<DocumentEncryptedRoomDatabase> documentRoomDatabaseProvider,
      Provider<SecurityEncryptedRoomDatabase> securityEncryptedRoomDatabaseProvider,
      Provider<TrackingEncryptedRoomDatabase> trackingRoomDatabaseProvider,
      Provider<LoadUpdatesRoomDB> loadUpdatesRoomDBProvider,
      Provider<LoadUpdatesDueDao> loadUpdateDueDaoProvider) {
    return new CarrierApplication_MembersInjector(dispatchingAndroidInjectorProvider, appPreferencesHelperProvider, documentDaoProvider, documentSessionsDaoProvider, securityTokenDaoProvider, trackingDaoProvider, documentRoomDatabaseProvider, securityEncryptedRoomDatabaseProvider, trackingRoomDatabaseProvider, loadUpdatesRoomDBProvider, loadUpdateDueDaoProvider);
  }

  @Override
  public void injectMembers(CarrierApplication instance) {
    // Fields are injected in declaration order, from the dispatching injector to loadUpdateDueDao,
    // and each provider's get() runs once per call. Calling injectMembers twice re-fetches and
    // overwrites every field. If a provider throws partway, say the sixth (trackingDao), the first
    // five fields keep their new values and the remaining six keep whatever they held before.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectDocumentDao(instance, documentDaoProvider.get());
    injectDocumentSessionsDao(instance, documentSessionsDaoProvider.get());
    injectSecurityTokenDao(instance, securityTokenDaoProvider.get());
    injectTrackingDao(instance, trackingDaoProvider.get());
    // The four database objects are requested after the DAOs. This order only decides when each
    // provider is asked; nothing here ties a DAO to one of these databases.
    injectDocumentRoomDatabase(instance, documentRoomDatabaseProvider.get());
    injectSecurityEncryptedRoomDatabase(instance, securityEncryptedRoomDatabaseProvider.get());
    injectTrackingRoomDatabase(instance, trackingRoomDatabaseProvider.get());
    injectLoadUpdatesRoomDB(instance, loadUpdatesRoomDBProvider.get());
    injectLoadUpdateDueDao(instance, loadUpdateDueDaoProvider.get());
  }

  /**
   * Each static inject method lets a caller set one field alone. None checks for null or for an
   * existing value; each simply overwrites the field.
   */
  @InjectedFieldSignature("com.jaldazo.util.CarrierApplication.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(CarrierApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.jaldazo.util.CarrierApplication.appPreferencesHelper")
  public static void injectAppPreferencesHelper(CarrierApplication instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  @InjectedFieldSignature("com.jaldazo.util.CarrierApplication.documentDao")
  public static void injectDocumentDao(CarrierApplication instance, DocumentDao documentDao) {
    instance.documentDao = documentDao;
  }

  @InjectedFieldSignature("com.jaldazo.util.CarrierApplication.documentSessionsDao")
  public static void injectDocumentSessionsDao(CarrierApplication instance,
      DocumentSessionsDao documentSessionsDao) {
    instance.documentSessionsDao = documentSessionsDao;
  }

  @InjectedFieldSignature("com.jaldazo.util.CarrierApplication.securityTokenDao")
  public static void injectSecurityTokenDao(CarrierApplication instance,
      SecurityTokenDao securityTokenDao) {
    instance.securityTokenDao = securityTokenDao;
  }

  @InjectedFieldSignature("com.jaldazo.util.CarrierApplication.trackingDao")
  public static void injectTrackingDao(CarrierApplication instance, TrackingDao trackingDao) {
    instance.trackingDao = trackingDao;
  }

  /**
   * The InjectedFieldSignature string must name the actual target field, here documentRoomDatabase
   * and not the type name.
   */
  @InjectedFieldSignature("com.jaldazo.util.CarrierApplication.documentRoomDatabase")
  public static void injectDocumentRoomDatabase(CarrierApplication instance,
      DocumentEncryptedRoomDatabase documentRoomDatabase) {
    instance.documentRoomDatabase = documentRoomDatabase;
  }

  @InjectedFieldSignature("com.jaldazo.util.CarrierApplication.securityEncryptedRoomDatabase")
  public static void injectSecurityEncryptedRoomDatabase(CarrierApplication instance,
      SecurityEncryptedRoomDatabase securityEncryptedRoomDatabase) {
    instance.securityEncryptedRoomDatabase = securityEncryptedRoomDatabase;
  }

  @InjectedFieldSignature("com.jaldazo.util.CarrierApplication.trackingRoomDatabase")
  public static void injectTrackingRoomDatabase(CarrierApplication instance,
      TrackingEncryptedRoomDatabase trackingRoomDatabase) {
    instance.trackingRoomDatabase = trackingRoomDatabase;
  }

  @InjectedFieldSignature("com.jaldazo.util.CarrierApplication.loadUpdatesRoomDB")
  public static void injectLoadUpdatesRoomDB(CarrierApplication instance,
      LoadUpdatesRoomDB loadUpdatesRoomDB) {
    instance.loadUpdatesRoomDB = loadUpdatesRoomDB;
  }

  /**
   * Last step of injectMembers, so this field is set only if all ten earlier providers returned
   * without throwing.
   */
  @InjectedFieldSignature("com.jaldazo.util.CarrierApplication.loadUpdateDueDao")
  public static void injectLoadUpdateDueDao(CarrierApplication instance,
      LoadUpdatesDueDao loadUpdateDueDao) {
    instance.loadUpdateDueDao = loadUpdateDueDao;
  }
}
