/*
 * Fills the booking confirmation dialog from a BookItNowLoad. setBookItNowLoad stores the load,
 * sets dirty bit 1, notifies property 4 and requests a rebind, while invalidateAll sets bit 2
 * instead. executeBindings swaps the flags out under the lock and, when either bit is set, reads
 * four strings from the load. It writes them into the PO, lane, broker name and extension views,
 * building three of those texts from string resources.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldazo.R;
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad;

public class DialogLoadBookingConfirmationBindingImpl extends DialogLoadBookingConfirmationBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Only the body view has an id entry; the root and the four bound text views are found by
	 * their binding tags, so 6 slots are mapped.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tv_load_booking_confirmation_body, 5);
	}

	/**
	 * All bits are set, so the first executeBindings after construction rebinds every view.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final TextView tvBrokerExtension;

	@NonNull
	public final TextView tvBrokerName;

	@NonNull
	public final TextView tvLane;

	@NonNull
	public final TextView tvPoNumber;

	public DialogLoadBookingConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
	}

	public DialogLoadBookingConfirmationBindingImpl(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		// bindings[5] is the body view from sViewsWithIds; slots 1 to 4 hold the bound TextViews
		// assigned below.
		super(bindingComponent, view, 0, (TextView) bindings[5]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvPoNumber = (TextView) bindings[1];
		// Each setTag(null) clears the tag that located the view during mapping.
		this.tvPoNumber.setTag(null);
		this.tvLane = (TextView) bindings[2];
		this.tvLane.setTag(null);
		this.tvBrokerName = (TextView) bindings[3];
		this.tvBrokerName.setTag(null);
		this.tvBrokerExtension = (TextView) bindings[4];
		this.tvBrokerExtension.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
		// 4 is the generated id of the bookItNowLoad variable
		if (4 == variableId) {
			setBookItNowLoad((BookItNowLoad) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setBookItNowLoad(
			@Nullable final BookItNowLoad BookItNowLoad) {
		this.mBookItNowLoad = BookItNowLoad;
		synchronized (this) {
			// The bit is set before the rebind is requested, so the pass that follows sees the new
			// load.
			mDirtyFlags |= 1L;
		}
		// 4 is the same id that setVariable accepts for this property.
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and then zeroing under the lock means a setter running during this pass sets
			// fresh bits and requests another pass, so its change is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BookItNowLoad bookItNowLoad = mBookItNowLoad;
		String bookItNowLoadBrokerExtension = null;
		String bookItNowLoadBrokerName = null;
		String bookItNowLoadLaneString = null;
		String bookItNowLoadPoNumberString = null;

		// 0x3 covers bit 1 from the setter and bit 2 from invalidateAll. After only a new load,
		// dirtyFlags is 1 and 1 & 3 = 1; after invalidateAll it is 2 and 2 & 3 = 2; both pass.
		if ((dirtyFlags & 0x3L) != 0) {
			// With a null load, all four strings stay null and are still handed to the formats and
			// setters below.
			if (bookItNowLoad != null) {
				// read bookItNowLoad.brokerExtension
				bookItNowLoadBrokerExtension = bookItNowLoad.getBrokerExtension();
				// read bookItNowLoad.brokerName
				bookItNowLoadBrokerName = bookItNowLoad.getBrokerName();
				// read bookItNowLoad.laneString
				bookItNowLoadLaneString = bookItNowLoad.getLaneString();
				// read bookItNowLoad.poNumberString
				bookItNowLoadPoNumberString = bookItNowLoad.getPoNumberString();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// The values after their names, as "@{@string/txt_my_load_po(bookItNowLoad.poNumberString)}" binds them.
			android.content.res.Resources res = this.tvPoNumber.getResources();
			TextViewBindingAdapter.setText(this.tvPoNumber, res.getString(R.string.txt_my_load_po, bookItNowLoadPoNumberString));
			TextViewBindingAdapter.setText(this.tvLane, bookItNowLoadLaneString);
			// txt_label_value takes the label first and the value second, here the broker label
			// and the broker name; the extension line below uses the same pattern.
			TextViewBindingAdapter.setText(this.tvBrokerName, res.getString(R.string.txt_label_value, res.getString(R.string.txt_broker), bookItNowLoadBrokerName));
			TextViewBindingAdapter.setText(this.tvBrokerExtension, res.getString(R.string.txt_label_value, res.getString(R.string.txt_extension), bookItNowLoadBrokerExtension));
		}
	}
}
