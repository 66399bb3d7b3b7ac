/*
 * Declares the binding for a stops row that has no data variables and only exposes four views: a
 * MaterialButton, an ImageView and two TextViews. All the static inflate and bind overloads target
 * R.layout.list_item_stops. The overloads without a component supply DataBindingUtil's default
 * component and defer to the deprecated overloads that take one.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jaldazo.R;

public abstract class ListItemStopsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnWorkflow;

  @NonNull
  public final ImageView imgRedDot;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtStopType;

  /**
   * The subclass casts the views from its mapped slots before passing them in, and this class only
   * stores them.
   */
  public ListItemStopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnWorkflow, ImageView imgRedDot, TextView txtLocation, TextView txtStopType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWorkflow = btnWorkflow;
    this.imgRedDot = imgRedDot;
    this.txtLocation = txtLocation;
    this.txtStopType = txtStopType;
  }

  @NonNull
  public static ListItemStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<ListItemStopsBinding>inflateInternal(inflater, R.layout.list_item_stops, null, false, component);
  }

  public static ListItemStopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ListItemStopsBinding>inflateInternal(inflater, R.layout.list_item_stops, root, attachToRoot, component);
  }

  @Deprecated
  public static ListItemStopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from list_item_stops, which is the layout id
    // passed here.
    return (ListItemStopsBinding)bind(component, view, R.layout.list_item_stops);
  }
}
