/*
 * Typed view handle for the search-results toolbar layout: it exposes the Toolbar and its title
 * TextView and carries one bindable GenericDataBindingModel. Instances come from inflating or
 * binding R.layout.fragment_toolbar_search_results through ViewDataBinding, which supplies the
 * concrete subclass. The setter is abstract, so that subclass decides how a new model is applied;
 * the getter returns the protected field.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class FragmentToolbarSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar fragmentToolbar;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * The subclass passes the Toolbar from slot 0 and the title from slot 1; both are stored
   * unchanged, and _localFieldCount goes to the base class.
   */
  public FragmentToolbarSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar fragmentToolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentToolbar = fragmentToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentToolbarSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolbarSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolbarSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_toolbar_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolbarSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolbarSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree unattached.
    return ViewDataBinding.<FragmentToolbarSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_toolbar_search_results, null, false, component);
  }

  public static FragmentToolbarSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolbarSearchResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_toolbar_search_results.
    return (FragmentToolbarSearchResultsBinding)bind(component, view, R.layout.fragment_toolbar_search_results);
  }
}
