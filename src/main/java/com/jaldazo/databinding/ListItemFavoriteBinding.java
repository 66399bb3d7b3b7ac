/*
 * Declares the binding type for a favorite list row. It holds the delete button, the card, the
 * swipe container, the swiping area, the trailer text and a bindable LoadBuilderRequest. The
 * static inflate and bind overloads all reach ViewDataBinding with the list_item_favorite
 * resource. The overloads without a component parameter supply DataBindingUtil's default
 * component. A subclass supplies the setter that connects the request to the row's views.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest;

public abstract class ListItemFavoriteBinding extends ViewDataBinding {
    /**
     * This field holds the request shown by the row. The getter returns it, and it is null until
     * setLoadSearchRequest runs.
     */
    @Bindable
    public LoadBuilderRequest mLoadSearchRequest;
    @NonNull
    public final android.widget.Button btnDelete;
    @NonNull
    public final androidx.cardview.widget.CardView cvFavorite;
    @NonNull
    public final com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout recyclerviewSwipe;
    @NonNull
    public final android.widget.LinearLayout swipingLayout;
    @NonNull
    public final android.widget.TextView tvFavoriteTrailerString;
    /**
     * Subclasses pass the views they located. _localFieldCount goes to ViewDataBinding to size its
     * observable-field listeners.
     */
    public ListItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDelete
        , androidx.cardview.widget.CardView cvFavorite
        , com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout recyclerviewSwipe
        , android.widget.LinearLayout swipingLayout
        , android.widget.TextView tvFavoriteTrailerString
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.cvFavorite = cvFavorite;
        this.recyclerviewSwipe = recyclerviewSwipe;
        this.swipingLayout = swipingLayout;
        this.tvFavoriteTrailerString = tvFavoriteTrailerString;
    }
    /**
     * The implementation decides whether setting the request triggers a view update.
     */
    public abstract void setLoadSearchRequest(@Nullable LoadBuilderRequest loadSearchRequest);
    @Nullable
    public LoadBuilderRequest getLoadSearchRequest() {
        return mLoadSearchRequest;
    }

    @NonNull
    public static ListItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters. This is the usual case
        // for a row inside a RecyclerView.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_favorite and returns its binding, typed to this class.
        return ViewDataBinding.<ListItemFavoriteBinding>inflateInternal(inflater, com.jaldazo.R.layout.list_item_favorite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The row is inflated with no parent and not attached, so it must be added to a container
        // by the caller.
        return ViewDataBinding.<ListItemFavoriteBinding>inflateInternal(inflater, com.jaldazo.R.layout.list_item_favorite, null, false, bindingComponent);
    }
    public static ListItemFavoriteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemFavoriteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps a row view that is already inflated. The cast expects the view to have come
        // from list_item_favorite.
        return (ListItemFavoriteBinding)bind(bindingComponent, view, com.jaldazo.R.layout.list_item_favorite);
    }
}
