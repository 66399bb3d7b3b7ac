/*
 * Declares the binding for the main activity layout. It holds the app bar, drawer, coordinator,
 * content container, Compose menu host and navigation view, plus a bindable
 * GenericDataBindingModel whose setter is left to the implementing class. The static inflate and
 * bind methods all resolve to R.layout.activity_main, and the shorter forms fill in the default
 * binding component.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CoordinatorLayout coordinatorMain;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ComposeView menuContainer;
    @NonNull
    public final NavigationView navigation;
    /**
     * Backs getGenericDataBindingModel; only the subclass setter writes it.
     */
    @Bindable
    protected GenericDataBindingModel mGenericDataBindingModel;
    /**
     * Stores view references already located by the subclass; _localFieldCount tells the base
     * class how many observable fields this binding tracks.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar,
                                  FrameLayout container, CoordinatorLayout coordinatorMain,
                                  DrawerLayout drawerLayout, ComposeView menuContainer,
                                  NavigationView navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.coordinatorMain = coordinatorMain;
        this.drawerLayout = drawerLayout;
        this.menuContainer = menuContainer;
        this.navigation = navigation;
    }

    /**
     * Each implementation decides whether setting the model marks the binding dirty or requests a
     * rebind.
     */
    public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

    @Nullable
    public GenericDataBindingModel getGenericDataBindingModel() {
        return mGenericDataBindingModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        // Deprecated, so callers use the forms that supply the default component themselves.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Binds a view that already holds an inflated activity_main layout instead of inflating a new
     * one.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class bind with the layout id and casts the result to this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
