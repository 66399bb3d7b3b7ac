package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.util.debug.DebugPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesDebugPreferencesManagerFactory implements Factory<DebugPreferencesManager> {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    public ApplicationModule_ProvidesDebugPreferencesManagerFactory(ApplicationModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The Context is fetched from its provider at call time, and the module method runs on every
     * call. This class stores no manager between calls.
     */
    @Override
    public DebugPreferencesManager get() {
        return providesDebugPreferencesManager(module, contextProvider.get());
    }

    public static ApplicationModule_ProvidesDebugPreferencesManagerFactory create(
            ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidesDebugPreferencesManagerFactory(module, contextProvider);
    }

    /**
     * Delegates to the module and throws a NullPointerException with the message below on a null
     * result, because the binding is not marked nullable.
     */
    public static DebugPreferencesManager providesDebugPreferencesManager(ApplicationModule instance,
            Context context) {
        return Preconditions.checkNotNull(instance.providesDebugPreferencesManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
