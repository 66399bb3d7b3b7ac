/*
 * Gives typed access to the two views of the progress bar loading layout. A binding is obtained
 * either by inflating that layout or by binding a view that already holds it. The inflate and bind
 * overloads without a component fill in the default component from DataBindingUtil and delegate to
 * the overloads that take one. Those end in ViewDataBinding's inflateInternal or bind with the
 * layout id. Subclasses supply the already found views through the constructor.
 */
package com.jaldazo.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.payments.R;

public abstract class ProgressbarLoadingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llLoadingProgressbar;

    @NonNull
    public final TextView tvLoadingProgressbarMessage;

    /**
     * The views arrive already located, so the fields are final and set once, and the local field
     * count goes to ViewDataBinding unchanged.
     */
    public ProgressbarLoadingLayoutBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, LinearLayout llLoadingProgressbar, TextView tvLoadingProgressbarMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLoadingProgressbar = llLoadingProgressbar;
        this.tvLoadingProgressbarMessage = tvLoadingProgressbarMessage;
    }

    @NonNull
    public static ProgressbarLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressbarLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // With a null parent and attachToRoot false, no parent's layout parameters are applied at
        // inflation.
        return ViewDataBinding.<ProgressbarLoadingLayoutBinding>inflateInternal(inflater, R.layout.progressbar_loading_layout, null, false, component);
    }

    @NonNull
    public static ProgressbarLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component. The root, when given, is the
        // parent, and attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressbarLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgressbarLoadingLayoutBinding>inflateInternal(inflater, R.layout.progressbar_loading_layout, root, attachToRoot, component);
    }

    public static ProgressbarLoadingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressbarLoadingLayoutBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The layout id is passed so the binding for progressbar_loading_layout is chosen, and the
        // cast relies on the view having been inflated from that layout.
        return (ProgressbarLoadingLayoutBinding)bind(component, view, R.layout.progressbar_loading_layout);
    }
}
