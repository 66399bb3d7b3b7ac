/*
 * Holds typed references to the guest login dialog's cancel, continue and call broker buttons, its
 * phone number input and label, and the call broker row, all from
 * R.layout.dialog_my_loads_login_guest. The layout declares no bound variable, so the class has no
 * setter or getter and only exposes the final view fields. The static inflate and bind overloads
 * resolve that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms that do the work.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldazo.R;

public abstract class DialogMyLoadsLoginGuestBinding extends ViewDataBinding {
	@NonNull
	public final Button btnCancel;

	@NonNull
	public final Button btnContinue;

	@NonNull
	public final Button btnMyLoadGuestCallBroker;

	@NonNull
	public final TextInputEditText etPhoneNumber;

	@NonNull
	public final LinearLayout llMyLoadsGuestCallBroker;

	@NonNull
	public final TextInputLayout textInputPhoneNumber;

	@NonNull
	public final TextView tvPhoneNumberLabel;

	/**
	 * The subclass passes in views it has already located; they are only stored, in the declared
	 * order.
	 */
	public DialogMyLoadsLoginGuestBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel,
			Button btnContinue, Button btnMyLoadGuestCallBroker, TextInputEditText etPhoneNumber,
			LinearLayout llMyLoadsGuestCallBroker, TextInputLayout textInputPhoneNumber,
			TextView tvPhoneNumberLabel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnCancel = btnCancel;
		this.btnContinue = btnContinue;
		this.btnMyLoadGuestCallBroker = btnMyLoadGuestCallBroker;
		this.etPhoneNumber = etPhoneNumber;
		this.llMyLoadsGuestCallBroker = llMyLoadsGuestCallBroker;
		this.textInputPhoneNumber = textInputPhoneNumber;
		this.tvPhoneNumberLabel = tvPhoneNumberLabel;
	}

	/**
	 * With a non-null root, attachToRoot true adds the inflated view to root, and false only uses
	 * root for layout parameters.
	 */
	@NonNull
	public static DialogMyLoadsLoginGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Same as passing a null root and attachToRoot false.
	 */
	@NonNull
	public static DialogMyLoadsLoginGuestBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogMyLoadsLoginGuestBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (DialogMyLoadsLoginGuestBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_my_loads_login_guest, null, false, component);
	}

	@Deprecated
	@NonNull
	public static DialogMyLoadsLoginGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return (DialogMyLoadsLoginGuestBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_my_loads_login_guest, root, attachToRoot, component);
	}

	/**
	 * Delegates with the default component; the view must have been inflated from the guest login
	 * layout.
	 */
	public static DialogMyLoadsLoginGuestBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogMyLoadsLoginGuestBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogMyLoadsLoginGuestBinding) ViewDataBinding.bind(component, view, R.layout.dialog_my_loads_login_guest);
	}
}
