/*
 * Declares the typed handle to the favorites screen layout: its refresh container, its list and
 * one bindable model variable. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_favorites layout id. The variants
 * without a component argument pass DataBindingUtil's default component. The concrete subclass
 * supplies the views through the constructor and implements the setter.
 */
package com.jaldazo.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.jaldazo.favorites.R;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFavorites;

  /**
   * Holds whatever the subclass setter stores; the getter below returns it unchanged.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  public FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFavorites, SwipeRefreshLayout swipeRefreshFavorites) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFavorites = rvFavorites;
    this.swipeRefreshFavorites = swipeRefreshFavorites;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model also schedules a rebind.
   */
  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached and gets
    // no layout params from a parent.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated views to be added to it.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the lookup resolves through DataBinderMapperImpl, which builds
    // FragmentFavoritesBindingImpl for this layout id and throws if the view's tag does not match.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
