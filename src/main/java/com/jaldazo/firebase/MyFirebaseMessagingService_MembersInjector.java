/*
 * Fills five fields of a MyFirebaseMessagingService, each from its own Provider: the registration
 * controller, the auth helper, two DAOs and the notification helper. injectMembers resolves the
 * providers in a fixed order and passes each value to a matching static method that only assigns
 * the field. Nothing is set until injectMembers runs, and every call asks each provider again. The
 * static setters let a caller set a single field without building this injector.
 */
package com.jaldazo.firebase;

import com.jaldazo.core.data.apis.FCMRegistrationController;
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.utils.AuthUtils;
import com.jaldazo.ui.notifications.NotificationUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  /**
   * The providers are stored as given, and none is called before injectMembers, so building this
   * injector resolves nothing.
   */
  public final Provider<FCMRegistrationController> fcmRegistrationControllerProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider;

  public final Provider<NotificationUtils> notificationUtilsProvider;

  /**
   * No null checks are done here. A null provider fails only later, when injectMembers calls get
   * on it.
   */
  public MyFirebaseMessagingService_MembersInjector(
      Provider<FCMRegistrationController> fcmRegistrationControllerProvider,
      Provider<AuthUtils> authUtilsProvider, Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.fcmRegistrationControllerProvider = fcmRegistrationControllerProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
    this.loadUpdatesDueDaoProvider = loadUpdatesDueDaoProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<FCMRegistrationController> fcmRegistrationControllerProvider,
      Provider<AuthUtils> authUtilsProvider, Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new MyFirebaseMessagingService_MembersInjector(fcmRegistrationControllerProvider, authUtilsProvider, securityTokenDaoProvider, loadUpdatesDueDaoProvider, notificationUtilsProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // These calls run in order. If one provider throws, the fields assigned before it stay set and
    // the later fields stay unset, which leaves the service partly filled.
    injectFcmRegistrationController(instance, fcmRegistrationControllerProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
    injectSecurityTokenDao(instance, securityTokenDaoProvider.get());
    injectLoadUpdatesDueDao(instance, loadUpdatesDueDaoProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
  }

  /**
   * The annotation records which field of the service this method writes. The body is a bare
   * assignment, so a null argument is stored as is.
   */
  @InjectedFieldSignature("com.jaldazo.firebase.MyFirebaseMessagingService.fcmRegistrationController")
  public static void injectFcmRegistrationController(MyFirebaseMessagingService instance,
      FCMRegistrationController fcmRegistrationController) {
    instance.fcmRegistrationController = fcmRegistrationController;
  }

  @InjectedFieldSignature("com.jaldazo.firebase.MyFirebaseMessagingService.authUtils")
  public static void injectAuthUtils(MyFirebaseMessagingService instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.firebase.MyFirebaseMessagingService.securityTokenDao")
  public static void injectSecurityTokenDao(MyFirebaseMessagingService instance,
      SecurityTokenDao securityTokenDao) {
    instance.securityTokenDao = securityTokenDao;
  }

  @InjectedFieldSignature("com.jaldazo.firebase.MyFirebaseMessagingService.loadUpdatesDueDao")
  public static void injectLoadUpdatesDueDao(MyFirebaseMessagingService instance,
      LoadUpdatesDueDao loadUpdatesDueDao) {
    instance.loadUpdatesDueDao = loadUpdatesDueDao;
  }

  @InjectedFieldSignature("com.jaldazo.firebase.MyFirebaseMessagingService.notificationUtils")
  public static void injectNotificationUtils(MyFirebaseMessagingService instance,
      NotificationUtils notificationUtils) {
    // This is the last of the five writes that injectMembers performs.
    instance.notificationUtils = notificationUtils;
  }
}
