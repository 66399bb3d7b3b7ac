/*
 * Declares the binding for the progressbar_message_my_load_layout layout: it exposes the
 * llLoadingProgressbar container and the tvLoadingProgressbarMessage text view, and holds an
 * optional GenericDataBindingModel variable. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When the caller
 * gives no component, DataBindingUtil's default component is used. A subclass supplies
 * setGenericDataBindingModel.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.jaldazo.my_loads.R;

public abstract class ProgressbarMessageMyLoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoadingProgressbar;

  @NonNull
  public final TextView tvLoadingProgressbarMessage;

  /**
   * Written by the subclass setter and returned by getGenericDataBindingModel; null until a model
   * is set.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  public ProgressbarMessageMyLoadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLoadingProgressbar,
      TextView tvLoadingProgressbarMessage) {
    // _localFieldCount goes straight to ViewDataBinding; both view references are final and
    // assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoadingProgressbar = llLoadingProgressbar;
    this.tvLoadingProgressbarMessage = tvLoadingProgressbarMessage;
  }

  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ProgressbarMessageMyLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressbarMessageMyLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the layout's root gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressbarMessageMyLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressbarMessageMyLoadLayoutBinding>inflateInternal(inflater, R.layout.progressbar_message_my_load_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ProgressbarMessageMyLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the returned binding wraps
    // that layout either way.
    return ViewDataBinding.<ProgressbarMessageMyLoadLayoutBinding>inflateInternal(inflater, R.layout.progressbar_message_my_load_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressbarMessageMyLoadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressbarMessageMyLoadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a progressbar_message_my_load_layout inflation, since the result is
    // cast to this binding type.
    return (ProgressbarMessageMyLoadLayoutBinding)bind(component, view, R.layout.progressbar_message_my_load_layout);
  }
}
