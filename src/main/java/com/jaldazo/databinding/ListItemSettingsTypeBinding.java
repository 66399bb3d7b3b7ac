/*
 * Declares the binding for a settings row, which holds a CardView, two TextViews and the bindable
 * SettingsType, and leaves setSettingsType to the generated subclass. All the static inflate and
 * bind overloads resolve to R.layout.list_item_settings_type. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one, and
 * those call into ViewDataBinding.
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
import com.jaldazo.core.data.models.settings.SettingsType;

public abstract class ListItemSettingsTypeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSettingsType;

  @NonNull
  public final TextView tvSettingsTypeDescription;

  @NonNull
  public final TextView tvSettingsTypeTitle;

  /**
   * Only the subclass setter writes this field, and getSettingsType returns null until a value is
   * set.
   */
  @Bindable
  protected SettingsType mSettingsType;

  public ListItemSettingsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSettingsType, TextView tvSettingsTypeDescription, TextView tvSettingsTypeTitle) {
    // _localFieldCount is the number of observable fields the subclass watches, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSettingsType = cardSettingsType;
    this.tvSettingsTypeDescription = tvSettingsTypeDescription;
    this.tvSettingsTypeTitle = tvSettingsTypeTitle;
  }

  public abstract void setSettingsType(@Nullable SettingsType settingsType);

  @Nullable
  public SettingsType getSettingsType() {
    return mSettingsType;
  }

  @NonNull
  public static ListItemSettingsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSettingsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the new root view is returned detached.
    return ViewDataBinding.<ListItemSettingsTypeBinding>inflateInternal(inflater, R.layout.list_item_settings_type, null, false, component);
  }

  public static ListItemSettingsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettingsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ListItemSettingsTypeBinding>inflateInternal(inflater, R.layout.list_item_settings_type, root, attachToRoot, component);
  }

  @Deprecated
  public static ListItemSettingsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from list_item_settings_type, which is the layout
    // id passed here.
    return (ListItemSettingsTypeBinding)bind(component, view, R.layout.list_item_settings_type);
  }
}
