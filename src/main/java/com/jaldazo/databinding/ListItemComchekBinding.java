/*
 * Gives typed access to the list_item_comchek row layout, bound to a single ComChek value. Every
 * static inflate and bind method ends in ViewDataBinding, which builds or binds the layout and
 * returns it cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place. The ComChek is held in a protected field
 * that subclasses write through the abstract setter, and any caller can read it back.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.payments.ComChek;

public abstract class ListItemComchekBinding extends ViewDataBinding {
  @Bindable
  protected ComChek mComChek;

  public ListItemComchekBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mComChek and schedule the row's views to be refreshed from
   * it. Null is allowed.
   */
  public abstract void setComChek(@Nullable ComChek comChek);

  @Nullable
  public ComChek getComChek() {
    // Returns whatever the setter last stored, or null if nothing has been set.
    return mComChek;
  }

  @NonNull
  public static ListItemComchekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemComchekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemComchekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemComchekBinding>inflateInternal(inflater, R.layout.list_item_comchek, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemComchekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any container.
    return ViewDataBinding.<ListItemComchekBinding>inflateInternal(inflater, R.layout.list_item_comchek, null, false, component);
  }

  public static ListItemComchekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemComchekBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view under the list_item_comchek layout id and narrows the result to this
    // type.
    return (ListItemComchekBinding)bind(component, view, R.layout.list_item_comchek);
  }
}
