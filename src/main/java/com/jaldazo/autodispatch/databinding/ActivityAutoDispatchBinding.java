package com.jaldazo.autodispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldazo.autodispatch.R;
import com.jaldazo.models.GenericDataBindingModel;

/**
 * View references for activity_auto_dispatch. Every non-null field is final, so it is set once in
 * the constructor and never reassigned.
 */
public abstract class ActivityAutoDispatchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout autoDispatchAppbar;

  @NonNull
  public final FrameLayout autoDispatchContentFragment;

  @NonNull
  public final AutoDispatchProgressbarMessageLayoutBinding autoDispatchProgressLayout;

  @NonNull
  public final Toolbar autoDispatchToolbar;

  @NonNull
  public final ImageView ivAutoDispatchToolbarImage;

  @NonNull
  public final TextView tvAutoDispatchToolbarTitle;

  /**
   * Holds the last model given to the setter. It stays null until a model is set.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  public ActivityAutoDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout autoDispatchAppbar, FrameLayout autoDispatchContentFragment,
      AutoDispatchProgressbarMessageLayoutBinding autoDispatchProgressLayout, Toolbar autoDispatchToolbar,
      ImageView ivAutoDispatchToolbarImage, TextView tvAutoDispatchToolbarTitle) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDispatchAppbar = autoDispatchAppbar;
    this.autoDispatchContentFragment = autoDispatchContentFragment;
    this.autoDispatchProgressLayout = autoDispatchProgressLayout;
    this.autoDispatchToolbar = autoDispatchToolbar;
    this.ivAutoDispatchToolbarImage = ivAutoDispatchToolbarImage;
    this.tvAutoDispatchToolbarTitle = tvAutoDispatchToolbarTitle;
  }

  /**
   * Inflates this layout and returns its binding.
   *
   * @param inflater  inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view to attach the binding layout into.
   * @param attachToRoot true to attach the inflated layout to the provided root, or false otherwise.
   *
   * @return return the binding for the given inflater, provides a reference to layout and its views;
   */
  @NonNull
  public static ActivityAutoDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Prefer this overload over the deprecated one that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    // Returns the stored field directly, which is null if no model was ever set.
    return mGenericDataBindingModel;
  }

  /**
   * The subclass decides whether setting the model marks anything dirty or triggers a rebind.
   */
  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  /**
   * Inflates this layout and returns its binding.
   *
   * @param inflater  inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view to attach the binding layout into.
   * @param attachToRoot true to attach the inflated layout to the provided root, or false otherwise.
   * @param component DataBindingComponent which may have pre-defined adapters or converters defined
   *
   * @return return the binding for the given inflater, provides a reference to layout and its views;
   */
  @Deprecated
  @NonNull
  public static ActivityAutoDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is only valid while the layout id here stays activity_auto_dispatch.
    return (ActivityAutoDispatchBinding)ViewDataBinding.<ActivityAutoDispatchBinding>inflateInternal(inflater, R.layout.activity_auto_dispatch, root, attachToRoot, component);
  }

  /**
   * Inflates this layout without a parent and returns its binding.
   *
   * @param inflater  inflater The LayoutInflater used to inflate the binding layout.
   * @return return the binding for the given inflater, provides a reference to layout and its views;
   */
  @NonNull
  public static ActivityAutoDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout without a parent and returns its binding.
   *
   * @param inflater  inflater The LayoutInflater used to inflate the binding layout.
   * @param component DataBindingComponent which may have pre-defined adapters or converters defined
   *
   * @return return the binding for the given inflater, provides a reference to layout and its views;
   */
  @Deprecated
  @NonNull
  public static ActivityAutoDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return (ActivityAutoDispatchBinding)ViewDataBinding.<ActivityAutoDispatchBinding>inflateInternal(inflater, R.layout.activity_auto_dispatch, null, false, component);
  }

  public static ActivityAutoDispatchBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoDispatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_auto_dispatch layout for this cast to hold.
    return (ActivityAutoDispatchBinding)ViewDataBinding.<ActivityAutoDispatchBinding>bind(component, view, R.layout.activity_auto_dispatch);
  }
}
