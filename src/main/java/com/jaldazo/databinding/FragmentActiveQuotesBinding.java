/*
 * Gives typed access to the active quotes layout's list container, quotes RecyclerView and
 * SwipeRefreshLayout, plus a GenericDataBindingModel variable, for
 * R.layout.fragment_active_quotes. The static inflate and bind overloads lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The short forms
 * fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the
 * constructor and implements setGenericDataBindingModel, and the getter returns the value that
 * setter stores.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class FragmentActiveQuotesBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout llLoadList;

	@NonNull
	public final RecyclerView rvActiveQuotes;

	@NonNull
	public final SwipeRefreshLayout swipeRefreshActiveQuotes;

	@Bindable
	protected GenericDataBindingModel mGenericDataBindingModel;

	/**
	 * _localFieldCount goes to the superclass as the number of observable fields the binding
	 * tracks.
	 */
	public FragmentActiveQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout llLoadList, RecyclerView rvActiveQuotes,
			SwipeRefreshLayout swipeRefreshActiveQuotes) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llLoadList = llLoadList;
		this.rvActiveQuotes = rvActiveQuotes;
		this.swipeRefreshActiveQuotes = swipeRefreshActiveQuotes;
	}

	/**
	 * Each implementation decides whether setting the model also marks views dirty and requests a
	 * rebind.
	 */
	public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

	@Nullable
	public GenericDataBindingModel getGenericDataBindingModel() {
		return mGenericDataBindingModel;
	}

	@NonNull
	public static FragmentActiveQuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentActiveQuotesBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentActiveQuotesBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates detached, with a null root and attachToRoot false.
		return (FragmentActiveQuotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_active_quotes,
				null, false, component);
	}

	@Deprecated
	@NonNull
	public static FragmentActiveQuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return (FragmentActiveQuotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_active_quotes,
				root, attachToRoot, component);
	}

	public static FragmentActiveQuotesBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentActiveQuotesBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for views inflated from fragment_active_quotes.
		return (FragmentActiveQuotesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_active_quotes);
	}
}
