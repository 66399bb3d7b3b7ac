/*
 * Concrete binding for the choose-workflow dialog. It finds the seven views that have ids, plus
 * the root, in one pass over the view tree and hands them to the parent constructor. mDirtyFlags
 * is guarded by synchronized(this) and records pending work. hasPendingBindings reads that flag,
 * and executeBindings only clears it, because no view here takes a value from the model.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public class DialogChooseWorkflowBindingImpl extends DialogChooseWorkflowBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings is
	 * asked for 8 slots.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.iv_status_update, 1);
		sViewsWithIds.put(R.id.tv_status_update, 2);
		sViewsWithIds.put(R.id.tv_expired_status, 3);
		sViewsWithIds.put(R.id.ll_otr_update, 4);
		sViewsWithIds.put(R.id.iv_call_icon, 5);
		sViewsWithIds.put(R.id.tv_otr_update, 6);
		sViewsWithIds.put(R.id.rv_list_stops, 7);
	}

	/**
	 * -1L sets every bit, so a fresh instance reports pending bindings before its first pass.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final LinearLayout rootLayout;

	public DialogChooseWorkflowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
	}

	public DialogChooseWorkflowBindingImpl(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		// Slots follow sViewsWithIds. For example, iv_call_icon was put at 5, so bindings[5]
		// becomes ivCallIcon even though it is the first view argument.
		super(bindingComponent, view, 0, (ImageView) bindings[5], (ImageView) bindings[1],
				(LinearLayout) bindings[4], (RecyclerView) bindings[7],
				(TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the tag that located the root during mapping; setRootTag then ties the root view
		// to this binding.
		this.rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 marks a full rebind; requestRebind then schedules executeBindings.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 9 is the generated id of the genericDataBindingModel variable
		if (9 == variableId) {
			setGenericDataBindingModel((GenericDataBindingModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setGenericDataBindingModel(
			@Nullable final GenericDataBindingModel GenericDataBindingModel) {
		// Only stores the model; no dirty bit is set and no rebind is requested.
		this.mGenericDataBindingModel = GenericDataBindingModel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so no observable field is registered and there is never a
		// change to handle.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
