/*
 * Declares the header row binding: two views from list_item_my_load_header and a
 * GenericDataBindingModel variable, with static factories that inflate or bind that layout. The
 * factories that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call inflateInternal or bind with the header layout id and cast the
 * result. A subclass supplies the setter and the binding pass.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.jaldazo.my_loads.R;

public abstract class ListItemMyLoadHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDriverLoadUnlock;

  @NonNull
  public final TextView tvMyLoadHeaderNoResults;

  /**
   * Filled by the subclass setter and read back through the getter; null until a model is set.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  public ListItemMyLoadHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDriverLoadUnlock, TextView tvMyLoadHeaderNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDriverLoadUnlock = cvDriverLoadUnlock;
    this.tvMyLoadHeaderNoResults = tvMyLoadHeaderNoResults;
  }

  /**
   * For a view already inflated from the header layout, such as a recycled row.
   */
  public static ListItemMyLoadHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMyLoadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @Deprecated
  public static ListItemMyLoadHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for the header layout id from the given view, and the cast narrows
    // it to this type.
    return (ListItemMyLoadHeaderBinding)bind(component, view, R.layout.list_item_my_load_header);
  }

  @Deprecated
  @NonNull
  public static ListItemMyLoadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemMyLoadHeaderBinding)inflateInternal(inflater, R.layout.list_item_my_load_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMyLoadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMyLoadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemMyLoadHeaderBinding)inflateInternal(inflater, R.layout.list_item_my_load_header, null, false, component);
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);
}
