/*
 * Declares the splash screen's binding: typed references to the root RelativeLayout and four
 * TextViews, a bindable GenericDataBindingModel, and static factories. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated overload. That overload inflates or binds R.layout.activity_splash
 * through ViewDataBinding. A subclass must implement setGenericDataBindingModel.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMainSplash;

  @NonNull
  public final TextView tvSplashCompany;

  @NonNull
  public final TextView tvSplashCopyright;

  @NonNull
  public final TextView tvSplashNotice;

  @NonNull
  public final TextView tvSplashVersion;

  /**
   * Returned as-is by getGenericDataBindingModel and assigned through the abstract setter.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMainSplash, TextView tvSplashCompany, TextView tvSplashCopyright,
      TextView tvSplashNotice, TextView tvSplashVersion) {
    // The subclass's local field count sizes the base class's observer slots before the five views
    // are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMainSplash = layoutMainSplash;
    this.tvSplashCompany = tvSplashCompany;
    this.tvSplashCopyright = tvSplashCopyright;
    this.tvSplashNotice = tvSplashNotice;
    this.tvSplashVersion = tvSplashVersion;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ActivitySplashBinding, so the view passed in has to be the root of an
    // activity_splash tree for the cast to hold.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
