/*
 * Declares the typed holder for the list_item_my_load_header layout: a CardView, a no-results
 * TextView and a bindable GenericDataBindingModel whose setter a subclass supplies. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with R.layout.list_item_my_load_header.
 * The bind overloads wrap a view that already exists. The overloads that take no component pass
 * DataBindingUtil's default one.
 */
package com.jaldazo.databinding;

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

import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;

public abstract class ListItemMyLoadHeaderBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvDriverLoadUnlock;

  @NonNull
  public final TextView tvMyLoadHeaderNoResults;

  /**
   * The last model handed to the setter; getGenericDataBindingModel returns it unchanged, and it
   * is null until one is set.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Stores the two views the subclass has already found; the count argument goes to
   * ViewDataBinding as is.
   */
  public ListItemMyLoadHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDriverLoadUnlock, TextView tvMyLoadHeaderNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDriverLoadUnlock = cvDriverLoadUnlock;
    this.tvMyLoadHeaderNoResults = tvMyLoadHeaderNoResults;
  }

  /**
   * Left abstract so the subclass decides what storing a model triggers.
   */
  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ListItemMyLoadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the caller adds the header itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMyLoadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMyLoadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMyLoadHeaderBinding>inflateInternal(inflater, R.layout.list_item_my_load_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemMyLoadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header is not attached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ListItemMyLoadHeaderBinding>inflateInternal(inflater, R.layout.list_item_my_load_header, null, false, component);
  }

  public static ListItemMyLoadHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyLoadHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the header layout id and casts it to this type.
    return (ListItemMyLoadHeaderBinding)bind(component, view, R.layout.list_item_my_load_header);
  }
}
