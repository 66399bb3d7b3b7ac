/*
 * Fills a quote summary row from an ActiveLoadQuote. setActiveLoadQuote stores the quote, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the quote in two stages,
 * top-level getters first and then null-safe reads inside origin, destination and trailer type,
 * before setting five TextViews. Seven view slots are mapped: slot 6, the broker phone, goes to
 * the parent class and slots 0 to 5 stay here. mDirtyFlags, guarded by this object's monitor, is
 * shared by the setter, invalidateAll, hasPendingBindings and executeBindings.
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
import com.jaldazo.core.data.models.common.CityState;
import com.jaldazo.core.data.models.common.TrailerType;
import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote;

public class ListItemQuoteSummaryBindingImpl extends ListItemQuoteSummaryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the broker phone view is located by id, in slot 6.
    sViewsWithIds.put(R.id.tv_broker_phone, 6);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView mboundView4;

  @NonNull
  public final TextView mboundView5;

  public ListItemQuoteSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 to 5 for the views kept here, 6 for the broker phone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ListItemQuoteSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The broker phone TextView is passed up to the parent; executeBindings never writes to it.
    super(bindingComponent, root, 0, (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit so the first pass writes all five texts even with no quote
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 and lies inside the 0x3 mask, so a pass runs even when no quote has been
        // set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 2 is the id setActiveLoadQuote also announces; any other id returns false and leaves the
    // binding untouched.
    if (2 == variableId) {
      setActiveLoadQuote((ActiveLoadQuote) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActiveLoadQuote(@Nullable ActiveLoadQuote ActiveLoadQuote) {
    this.mActiveLoadQuote = ActiveLoadQuote;
    synchronized(this) {
      // ORed so a pending 0x2 is kept; observers are notified, then executeBindings is scheduled
      // instead of run now.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so a quote set during this pass raises a
    // fresh bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field mActiveLoadQuote
    ActiveLoadQuote mActiveLoadQuote = this.mActiveLoadQuote;
    String mActiveLoadQuoteTrailerTypeTrailerTypeJavaLangStringExtra = null;
    CityState mActiveLoadQuoteOrigin = null;
    String mActiveLoadQuoteOriginCityStateJavaLangStringExtra = null;
    String mActiveLoadQuoteBrokerNameJavaLangStringExtra = null;
    TrailerType mActiveLoadQuoteTrailerType = null;
    String mActiveLoadQuoteFormattedLoadDateJavaLangStringExtra = null;
    CityState mActiveLoadQuoteDestination = null;
    String mActiveLoadQuoteDestinationCityStateJavaLangStringExtra = null;
    // Stage one: with a null quote, every value stays null and all five views get null text.
    if ((dirtyFlags & 0x3L) != 0) {
      if(mActiveLoadQuote != null) {
        // read mActiveLoadQuote.brokerName
        mActiveLoadQuoteBrokerNameJavaLangStringExtra = mActiveLoadQuote.getBrokerName();
        // read mActiveLoadQuote.origin
        mActiveLoadQuoteOrigin = mActiveLoadQuote.getOrigin();
        // read mActiveLoadQuote.destination
        mActiveLoadQuoteDestination = mActiveLoadQuote.getDestination();
        // read mActiveLoadQuote.formattedLoadDate
        mActiveLoadQuoteFormattedLoadDateJavaLangStringExtra = mActiveLoadQuote.getFormattedLoadDate();
        // read mActiveLoadQuote.trailerType
        mActiveLoadQuoteTrailerType = mActiveLoadQuote.getTrailerType();
      }
    }
        // Stage two guards each nested object separately: a null origin gives null text in slot 2
        // even when the destination is present, so one missing part never blocks the others.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mActiveLoadQuote.trailerType.trailerType
                mActiveLoadQuoteTrailerTypeTrailerTypeJavaLangStringExtra = (mActiveLoadQuoteTrailerType != null) ? mActiveLoadQuoteTrailerType.getTrailerType() : null;
                // read mActiveLoadQuote.origin.cityState
                mActiveLoadQuoteOriginCityStateJavaLangStringExtra = (mActiveLoadQuoteOrigin != null) ? mActiveLoadQuoteOrigin.getCityState() : null;
                // read mActiveLoadQuote.destination.cityState
                mActiveLoadQuoteDestinationCityStateJavaLangStringExtra = (mActiveLoadQuoteDestination != null) ? mActiveLoadQuoteDestination.getCityState() : null;
        }
        // Slot 1 gets the date, 2 the origin city and state, 3 the destination, 4 the trailer type
        // and 5 the broker name. For example, a quote with an origin and a null trailerType puts
        // origin's getCityState() in slot 2 and null in slot 4.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mActiveLoadQuoteFormattedLoadDateJavaLangStringExtra);
            TextViewBindingAdapter.setText(this.mboundView2, mActiveLoadQuoteOriginCityStateJavaLangStringExtra);
            TextViewBindingAdapter.setText(this.mboundView3, mActiveLoadQuoteDestinationCityStateJavaLangStringExtra);
            TextViewBindingAdapter.setText(this.mboundView4, mActiveLoadQuoteTrailerTypeTrailerTypeJavaLangStringExtra);
            TextViewBindingAdapter.setText(this.mboundView5, mActiveLoadQuoteBrokerNameJavaLangStringExtra);
        }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activeLoadQuote
      flag 1 (0x2L): null
    flag mapping end*/
}
