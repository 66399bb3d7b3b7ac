/*
 * Supplies an EmailController made by SettingsControllerModule from an EmailService taken from a
 * Provider on each get call. Unlike the INSTANCE-based factories, it calls the module's
 * providesEmailController statically, so no module object is involved.
 */
package com.jaldazo.settings.di;

import com.jaldazo.core.data.apis.EmailController;
import com.jaldazo.core.data.apis.EmailService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.settings.di.SettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsControllerModule_ProvidesEmailControllerFactory implements Factory<EmailController> {
    public final Provider<EmailService> emailServiceProvider;

    public SettingsControllerModule_ProvidesEmailControllerFactory(Provider<EmailService> emailServiceProvider) {
        this.emailServiceProvider = emailServiceProvider;
    }

    @Override // javax.inject.Provider
    public EmailController get() {
        // This is not memoized: each call fetches the service and runs the module method again
        // unless a caller wraps this factory in DoubleCheck.
        return providesEmailController(this.emailServiceProvider.get());
    }

    public static SettingsControllerModule_ProvidesEmailControllerFactory create(Provider<EmailService> emailServiceProvider) {
        return new SettingsControllerModule_ProvidesEmailControllerFactory(emailServiceProvider);
    }

    public static EmailController providesEmailController(EmailService emailService) {
        // A null result raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(SettingsControllerModule.providesEmailController(emailService));
    }
}
