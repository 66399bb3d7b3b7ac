/*
 * Typed view handles for the authentication response layout: four public final fields point at the
 * loading container and its description, a progress bar and a RelativeLayout. A protected field
 * holds the bound GenericDataBindingModel. All static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_authentication_response, and the
 * short forms fill in the default component. The setter is left to a subclass.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class ActivityAuthenticationResponseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView loadingDescription;

  @NonNull
  public final ProgressBar pbAuthenticating;

  @NonNull
  public final RelativeLayout rlAuthenticating;

  /**
   * Set through the subclass setter; it is null until then.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  public ActivityAuthenticationResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout loadingContainer, TextView loadingDescription,
      ProgressBar pbAuthenticating, RelativeLayout rlAuthenticating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.loadingDescription = loadingDescription;
    this.pbAuthenticating = pbAuthenticating;
    this.rlAuthenticating = rlAuthenticating;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * With attachToRoot true the view joins root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityAuthenticationResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthenticationResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthenticationResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the short overloads call these with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthenticationResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationResponseBinding>inflateInternal(inflater, R.layout.activity_authentication_response, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationResponseBinding>inflateInternal(inflater, R.layout.activity_authentication_response, null, false, component);
  }

  @Deprecated
  public static ActivityAuthenticationResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding.
    return (ActivityAuthenticationResponseBinding)bind(component, view, R.layout.activity_authentication_response);
  }
}
