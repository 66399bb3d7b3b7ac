/*
 * Typed view handles for the authentication request layout: six public final fields point at the
 * header text, the login-required text, the loading container and its description, and the cancel
 * and login buttons. A protected field holds the bound GenericDataBindingModel. Every static
 * inflate and bind method resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_authentication_request, and the short forms pass the default component. A
 * subclass implements the setter.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class ActivityAuthenticationRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAuthCancel;

  @NonNull
  public final Button btnAuthLogin;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView loadingDescription;

  @NonNull
  public final TextView tvAuthHeader;

  @NonNull
  public final TextView tvFeatureRequiresLogin;

  /**
   * Written by the subclass setter; it is null until a model is set.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  public ActivityAuthenticationRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAuthCancel, Button btnAuthLogin, LinearLayout loadingContainer,
      TextView loadingDescription, TextView tvAuthHeader, TextView tvFeatureRequiresLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthCancel = btnAuthCancel;
    this.btnAuthLogin = btnAuthLogin;
    this.loadingContainer = loadingContainer;
    this.loadingDescription = loadingDescription;
    this.tvAuthHeader = tvAuthHeader;
    this.tvFeatureRequiresLogin = tvFeatureRequiresLogin;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityAuthenticationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthenticationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthenticationRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; these deprecated overloads are what the short forms call.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthenticationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationRequestBinding>inflateInternal(inflater, R.layout.activity_authentication_request, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationRequestBinding>inflateInternal(inflater, R.layout.activity_authentication_request, null, false, component);
  }

  @Deprecated
  public static ActivityAuthenticationRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding for this layout id.
    return (ActivityAuthenticationRequestBinding)bind(component, view, R.layout.activity_authentication_request);
  }
}
