/*
 * Concrete binding for the guest login dialog. It maps seven views that have ids, plus the
 * ConstraintLayout root, into an 8-slot array and passes them to the parent. The binding has no
 * variables and no observable fields. Its dirty flag therefore only records whether invalidateAll
 * has run since the last executeBindings, which clears it.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldazo.R;

public class DialogMyLoadsLoginGuestBindingImpl extends DialogMyLoadsLoginGuestBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * These slot numbers decide which array entry each parent field receives; slot 0 is the root.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tv_phone_number_label, 1);
		sViewsWithIds.put(R.id.text_input_phone_number, 2);
		sViewsWithIds.put(R.id.et_phone_number, 3);
		sViewsWithIds.put(R.id.btn_cancel, 4);
		sViewsWithIds.put(R.id.btn_continue, 5);
		sViewsWithIds.put(R.id.ll_my_loads_guest_call_broker, 6);
		sViewsWithIds.put(R.id.btn_my_load_guest_call_broker, 7);
	}

	public long mDirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout rootLayout;

	public DialogMyLoadsLoginGuestBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
	}

	public DialogMyLoadsLoginGuestBindingImpl(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		// Arguments follow the parent constructor, not slot order. btn_cancel was put at 4, so
		// bindings[4] is the first view argument.
		super(bindingComponent, view, 0, (Button) bindings[4], (Button) bindings[5],
				(Button) bindings[7], (TextInputEditText) bindings[3],
				(LinearLayout) bindings[6], (TextInputLayout) bindings[2],
				(TextView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// One bit is enough here, because only construction and invalidateAll ever mark this
			// binding dirty.
			mDirtyFlags = 1L;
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
		// Returns true for any id without storing the value.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Nothing is bound; clearing the flag makes hasPendingBindings return false until the next
		// invalidateAll.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
