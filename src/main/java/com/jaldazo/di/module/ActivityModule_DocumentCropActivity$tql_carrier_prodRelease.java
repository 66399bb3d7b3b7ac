package com.jaldazo.di.module;

import com.jaldazo.ui.documentCrop.DocumentCropActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Makes DocumentCropActivity injectable through dagger.android; the parent component must include
 * this module for the binding to exist.
 */
@dagger.Module(subcomponents = ActivityModule_DocumentCropActivity$tql_carrier_prodRelease.DocumentCropActivitySubcomponent.class)
public abstract class ActivityModule_DocumentCropActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface DocumentCropActivitySubcomponent extends AndroidInjector<DocumentCropActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DocumentCropActivity> {
        }
    }
}
