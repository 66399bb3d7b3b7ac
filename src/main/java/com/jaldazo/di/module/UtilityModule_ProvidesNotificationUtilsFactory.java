/*
 * Supplies NotificationUtils from a Context and a NotificationController. get() pulls one of each
 * from its provider and passes them through the static helper to
 * UtilityModule.providesNotificationUtils, and the helper rejects a null result. NotificationUtils
 * is also one of the inputs of UtilityModule_ProvidesTrackingV3UtilFactory.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.core.data.apis.NotificationController;
import com.jaldazo.ui.notifications.NotificationUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilityModule_ProvidesNotificationUtilsFactory implements Factory<NotificationUtils> {
  public final Provider<Context> contextProvider;

  // Held unresolved; a controller is fetched from it only when get() runs, after the Context has
  // been resolved.
  public final Provider<NotificationController> controllerProvider;

  public UtilityModule_ProvidesNotificationUtilsFactory(Provider<Context> contextProvider,
      Provider<NotificationController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NotificationUtils get() {
    return providesNotificationUtils(contextProvider.get(), controllerProvider.get());
  }

  public static UtilityModule_ProvidesNotificationUtilsFactory create(
      Provider<Context> contextProvider, Provider<NotificationController> controllerProvider) {
    return new UtilityModule_ProvidesNotificationUtilsFactory(contextProvider, controllerProvider);
  }

  // Static path for callers that already hold both values. It skips the providers but still
  // null-checks what the module returns.
  public static NotificationUtils providesNotificationUtils(Context context,
      NotificationController controller) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.providesNotificationUtils(context, controller));
  }
}
