/*
 * Declares the typed handle to one favorite row layout: a card, a trailer text view and one
 * bindable request variable. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the list_item_favorite layout id. The variants
 * without a component argument pass DataBindingUtil's default component. The concrete subclass
 * supplies the views and implements the setter that schedules the row's text update.
 */
package com.jaldazo.favorites.databinding;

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

import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest;
import com.jaldazo.favorites.R;

public abstract class ListItemFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFavorite;

  @NonNull
  public final TextView tvFavoriteTrailerString;

  /**
   * Read by the subclass when it rebinds; the getter returns the last value the setter stored.
   */
  @Bindable
  protected LoadBuilderRequest mLoadSearchRequest;

  public ListItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFavorite, TextView tvFavoriteTrailerString) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFavorite = cvFavorite;
    this.tvFavoriteTrailerString = tvFavoriteTrailerString;
  }

  /**
   * Implemented by the subclass; setVariable with BR.loadSearchRequest also routes here.
   */
  public abstract void setLoadSearchRequest(@Nullable LoadBuilderRequest loadSearchRequest);

  @Nullable
  public LoadBuilderRequest getLoadSearchRequest() {
    return mLoadSearchRequest;
  }

  @NonNull
  public static ListItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned unattached, which suits
    // callers that add it to a list themselves.
    return ViewDataBinding.<ListItemFavoriteBinding>inflateInternal(inflater, R.layout.list_item_favorite, null, false, component);
  }

  @NonNull
  public static ListItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFavoriteBinding>inflateInternal(inflater, R.layout.list_item_favorite, root, attachToRoot, component);
  }

  public static ListItemFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the lookup resolves through DataBinderMapperImpl, which builds
    // ListItemFavoriteBindingImpl for this layout id and throws if the view's tag does not match.
    return (ListItemFavoriteBinding)bind(component, view, R.layout.list_item_favorite);
  }
}
