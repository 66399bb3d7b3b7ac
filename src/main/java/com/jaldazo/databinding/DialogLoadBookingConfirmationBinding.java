/*
 * Exposes the booking confirmation dialog's body TextView and its BookItNowLoad variable, plus
 * static factories for R.layout.dialog_load_booking_confirmation. Each inflate or bind overload
 * without a component passes DataBindingUtil.getDefaultComponent() on to the deprecated overload
 * that does the work. That overload casts the result to this type. Subclasses implement
 * setBookItNowLoad and fill mBookItNowLoad, which the getter returns.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad;

public abstract class DialogLoadBookingConfirmationBinding extends ViewDataBinding {
	@NonNull
	public final TextView tvLoadBookingConfirmationBody;

	@Bindable
	protected BookItNowLoad mBookItNowLoad;

	/**
	 * Only the body view passes through here; the views that are filled from the load are held by
	 * the subclass.
	 */
	public DialogLoadBookingConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView tvLoadBookingConfirmationBody) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvLoadBookingConfirmationBody = tvLoadBookingConfirmationBody;
	}

	public abstract void setBookItNowLoad(@Nullable BookItNowLoad bookItNowLoad);

	@Nullable
	public BookItNowLoad getBookItNowLoad() {
		return mBookItNowLoad;
	}

	@NonNull
	public static DialogLoadBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogLoadBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogLoadBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null root with attachToRoot false returns the view detached from any parent.
		return (DialogLoadBookingConfirmationBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_load_booking_confirmation, null, false, component);
	}

	@Deprecated
	@NonNull
	public static DialogLoadBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogLoadBookingConfirmationBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_load_booking_confirmation, root, attachToRoot, component);
	}

	/**
	 * The view must have been inflated from dialog_load_booking_confirmation for the cast to hold.
	 */
	public static DialogLoadBookingConfirmationBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogLoadBookingConfirmationBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (DialogLoadBookingConfirmationBinding) ViewDataBinding.bind(component, view,
				R.layout.dialog_load_booking_confirmation);
	}
}
