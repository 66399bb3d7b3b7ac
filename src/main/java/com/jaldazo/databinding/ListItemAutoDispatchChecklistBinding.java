/*
 * Declares the view handles and bindable model for the list_item_auto_dispatch_checklist row
 * layout, along with the static ways to inflate or bind that row. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, and the non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent(). The implementing subclass locates the
 * check box, inner layout and text view and passes them to the constructor, which keeps them in
 * final fields.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class ListItemAutoDispatchChecklistBinding extends ViewDataBinding {

  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  @NonNull
  public final CheckBox cbAutoDispatchChecklistItem;

  @NonNull
  public final LinearLayout checklistItemLayout;

  @NonNull
  public final TextView tvListItemAutoDispatchChecklist;

  /**
   * Views are stored without checks; the subclass passes the check box from slot 2, the layout
   * from slot 1 and the text view from slot 3.
   */
  public ListItemAutoDispatchChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAutoDispatchChecklistItem, LinearLayout checklistItemLayout,
      TextView tvListItemAutoDispatchChecklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoDispatchChecklistItem = cbAutoDispatchChecklistItem;
    this.checklistItemLayout = checklistItemLayout;
    this.tvListItemAutoDispatchChecklist = tvListItemAutoDispatchChecklist;
  }

  /**
   * Left abstract so the subclass decides whether setting a model triggers a rebind.
   */
  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ListItemAutoDispatchChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, which passes root and attachToRoot to the inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemAutoDispatchChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAutoDispatchChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is inflated on its own and not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_auto_dispatch_checklist, null, false, component   );
  }

  @Deprecated
  @NonNull
  public static ListItemAutoDispatchChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_auto_dispatch_checklist, root, attachToRoot, component   );
  }

  public static ListItemAutoDispatchChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAutoDispatchChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this row layout, cast to the
    // abstract type.
    return (ListItemAutoDispatchChecklistBinding)bind(component, view, R.layout.list_item_auto_dispatch_checklist);
  }
}
