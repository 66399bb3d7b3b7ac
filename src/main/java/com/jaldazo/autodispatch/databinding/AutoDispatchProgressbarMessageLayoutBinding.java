package com.jaldazo.autodispatch.databinding;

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

import com.jaldazo.autodispatch.R;
import com.jaldazo.models.GenericDataBindingModel;

/**
 * View references for auto_dispatch_progressbar_message_layout. Both view fields are final and set
 * once in the constructor.
 */
public abstract class AutoDispatchProgressbarMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoadingProgressbar;

  @NonNull
  public final TextView tvLoadingProgressbarMessage;

  /**
   * Holds the last model given to the setter. It stays null until a model is set.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  public AutoDispatchProgressbarMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLoadingProgressbar, TextView tvLoadingProgressbarMessage) {
    // The local field count is passed straight to the base class, which uses it to size its
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoadingProgressbar = llLoadingProgressbar;
    this.tvLoadingProgressbarMessage = tvLoadingProgressbarMessage;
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
  public static AutoDispatchProgressbarMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
   * The subclass decides whether setting the model marks anything dirty.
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
  public static AutoDispatchProgressbarMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast is only valid while the layout id here stays
    // auto_dispatch_progressbar_message_layout.
    return (AutoDispatchProgressbarMessageLayoutBinding)ViewDataBinding.<AutoDispatchProgressbarMessageLayoutBinding>inflateInternal(inflater, R.layout.auto_dispatch_progressbar_message_layout, root, attachToRoot, component);
  }

  /**
   * Inflates this layout without a parent and returns its binding.
   *
   * @param inflater  inflater The LayoutInflater used to inflate the binding layout.
   * @return return the binding for the given inflater, provides a reference to layout and its views;
   */
  @NonNull
  public static AutoDispatchProgressbarMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the returned root view.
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
  public static AutoDispatchProgressbarMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return (AutoDispatchProgressbarMessageLayoutBinding)ViewDataBinding.<AutoDispatchProgressbarMessageLayoutBinding>inflateInternal(inflater, R.layout.auto_dispatch_progressbar_message_layout, null, false, component);
  }

  public static AutoDispatchProgressbarMessageLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoDispatchProgressbarMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this progress layout for the cast to hold.
    return (AutoDispatchProgressbarMessageLayoutBinding)ViewDataBinding.<AutoDispatchProgressbarMessageLayoutBinding>bind(component, view, R.layout.auto_dispatch_progressbar_message_layout);
  }
}
