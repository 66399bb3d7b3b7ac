/*
 * Declares the binding type for the tracking fragment layout. It holds final references to the two
 * radio buttons, the filter container, the segmented selector, the list and its swipe-refresh
 * wrapper, plus a bindable model field that a subclass sets. The static inflate and bind overloads
 * all end at ViewDataBinding with the fragment_tracking resource. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTrackingBinding extends ViewDataBinding {
    /**
     * The getter reads this field, and only the subclass setter writes it. It stays null until a
     * model is set.
     */
    @Bindable
    public com.jaldazo.models.GenericDataBindingModel mGenericDataBindingModel;
    @NonNull
    public final RadioButton btnActiveLoads;
    @NonNull
    public final RadioButton btnCompletedLoads;
    @NonNull
    public final android.widget.LinearLayout llTrackingFilter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTrackingLoads;
    @NonNull
    public final info.hoang8f.android.segmented.SegmentedGroup sgTrackingFilterSelector;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshTrackingLoads;
    /**
     * Subclasses pass views already located in the inflated hierarchy. _localFieldCount goes to
     * ViewDataBinding and sets how many observable fields the binding can listen to.
     */
    public FragmentTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton btnActiveLoads
        , RadioButton btnCompletedLoads
        , android.widget.LinearLayout llTrackingFilter
        , androidx.recyclerview.widget.RecyclerView rvTrackingLoads
        , info.hoang8f.android.segmented.SegmentedGroup sgTrackingFilterSelector
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshTrackingLoads
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActiveLoads = btnActiveLoads;
        this.btnCompletedLoads = btnCompletedLoads;
        this.llTrackingFilter = llTrackingFilter;
        this.rvTrackingLoads = rvTrackingLoads;
        this.sgTrackingFilterSelector = sgTrackingFilterSelector;
        this.swipeRefreshTrackingLoads = swipeRefreshTrackingLoads;
    }
    /**
     * Implementations decide whether setting the model also marks views for rebinding.
     */
    public abstract void setGenericDataBindingModel(@Nullable com.jaldazo.models.GenericDataBindingModel genericDataBindingModel);
    @Nullable
    public com.jaldazo.models.GenericDataBindingModel getGenericDataBindingModel() {
        return mGenericDataBindingModel;
    }

    @NonNull
    public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has its usual LayoutInflater meaning: when it is true the inflated view is
        // added to root, and when false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_tracking and returns the binding for that hierarchy, typed to this
        // class.
        return ViewDataBinding.<FragmentTrackingBinding>inflateInternal(inflater, com.jaldazo.R.layout.fragment_tracking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentTrackingBinding>inflateInternal(inflater, com.jaldazo.R.layout.fragment_tracking, null, false, bindingComponent);
    }
    public static FragmentTrackingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTrackingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps a view that is already inflated instead of inflating a new one. The cast
        // expects the view to come from the fragment_tracking layout.
        return (FragmentTrackingBinding)bind(bindingComponent, view, com.jaldazo.R.layout.fragment_tracking);
    }
}
