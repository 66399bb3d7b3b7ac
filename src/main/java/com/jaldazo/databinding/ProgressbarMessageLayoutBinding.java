/*
 * Abstract view binding for the progress-bar message layout. It holds typed references to the
 * outer LinearLayout and the message TextView, plus a bindable GenericDataBindingModel slot whose
 * setter a subclass supplies. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.progressbar_message_layout, so callers get a concrete
 * subclass instance without naming it. The shorter overloads only fill in DataBindingUtil's
 * default component before delegating.
 */
package com.jaldazo.databinding;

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

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class ProgressbarMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoadingProgressbar;

  @NonNull
  public final TextView tvLoadingProgressbarMessage;

  /**
   * Holds the last model passed to setGenericDataBindingModel. It stays null until a caller sets
   * one, and the getter returns it unchanged.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  public ProgressbarMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoadingProgressbar, TextView tvLoadingProgressbarMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoadingProgressbar = llLoadingProgressbar;
    this.tvLoadingProgressbarMessage = tvLoadingProgressbarMessage;
  }

  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * Preferred entry point, which delegates to the four-argument overload with the default
   * component.
   */
  @NonNull
  public static ProgressbarMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ProgressbarMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressbarMessageLayoutBinding>inflateInternal(inflater, R.layout.progressbar_message_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgressbarMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressbarMessageLayoutBinding>inflateInternal(inflater, R.layout.progressbar_message_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, passing through the deprecated overload with
   * the default component and casting the result.
   */
  public static ProgressbarMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressbarMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgressbarMessageLayoutBinding)bind(component, view, R.layout.progressbar_message_layout);
  }
}
