/*
 * Holds typed references to the views of the choose-workflow dialog layout and to its
 * GenericDataBindingModel variable, and offers static entry points that create or attach the
 * binding. The inflate overloads and bind look the layout up by R.layout.dialog_choose_workflow.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent() and calls a
 * longer overload that does the work. Subclasses receive the already located views through the
 * constructor and must implement setGenericDataBindingModel. The getter reads the protected field
 * those subclasses assign.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class DialogChooseWorkflowBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivCallIcon;

	@NonNull
	public final ImageView ivStatusUpdate;

	@NonNull
	public final LinearLayout llOtrUpdate;

	@NonNull
	public final RecyclerView rvListStops;

	@NonNull
	public final TextView tvExpiredStatus;

	@NonNull
	public final TextView tvOtrUpdate;

	@NonNull
	public final TextView tvStatusUpdate;

	@Bindable
	protected GenericDataBindingModel mGenericDataBindingModel;

	/**
	 * The view arguments are stored exactly as the caller located them; _localFieldCount goes to
	 * the superclass as the number of observable fields the binding tracks.
	 */
	public DialogChooseWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView ivCallIcon, ImageView ivStatusUpdate, LinearLayout llOtrUpdate, RecyclerView rvListStops,
			TextView tvExpiredStatus, TextView tvOtrUpdate, TextView tvStatusUpdate) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivCallIcon = ivCallIcon;
		this.ivStatusUpdate = ivStatusUpdate;
		this.llOtrUpdate = llOtrUpdate;
		this.rvListStops = rvListStops;
		this.tvExpiredStatus = tvExpiredStatus;
		this.tvOtrUpdate = tvOtrUpdate;
		this.tvStatusUpdate = tvStatusUpdate;
	}

	public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

	@Nullable
	public GenericDataBindingModel getGenericDataBindingModel() {
		return mGenericDataBindingModel;
	}

	/**
	 * Uses the default component; when attachToRoot is true and root is non-null, the inflated
	 * layout is added to root.
	 */
	@NonNull
	public static DialogChooseWorkflowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Same as passing a null root and attachToRoot false, so the view comes back detached from any
	 * parent.
	 */
	@NonNull
	public static DialogChooseWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogChooseWorkflowBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With a null root, no parent's layout parameters are applied to the inflated root view.
		return (DialogChooseWorkflowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_workflow,
				null, false, component);
	}

	@Deprecated
	@NonNull
	public static DialogChooseWorkflowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return (DialogChooseWorkflowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_workflow,
				root, attachToRoot, component);
	}

	/**
	 * The cast holds only for a view inflated from dialog_choose_workflow, since bind resolves the
	 * binding by that layout id.
	 */
	public static DialogChooseWorkflowBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogChooseWorkflowBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (DialogChooseWorkflowBinding) ViewDataBinding.bind(component, view, R.layout.dialog_choose_workflow);
	}
}
