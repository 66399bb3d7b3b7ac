package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.data.database.TrackingRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTrackingRoomDBFactory implements Factory<TrackingRoomDatabase> {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    public ApplicationModule_ProvideTrackingRoomDBFactory(ApplicationModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The Context is only fetched when this method is called. This class keeps no instance, so
     * every call asks the module for a database again.
     */
    @Override
    public TrackingRoomDatabase get() {
        return provideTrackingRoomDB(module, contextProvider.get());
    }

    public static ApplicationModule_ProvideTrackingRoomDBFactory create(ApplicationModule module,
            Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideTrackingRoomDBFactory(module, contextProvider);
    }

    /**
     * Throws a NullPointerException with this message if the module returns null, because the
     * binding is not declared nullable.
     */
    public static TrackingRoomDatabase provideTrackingRoomDB(ApplicationModule instance,
            Context context) {
        return Preconditions.checkNotNull(instance.provideTrackingRoomDB(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
