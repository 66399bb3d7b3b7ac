/*
 * Fills the posted-truck row. setTruck stores the truck, sets dirty bit 0x1 and asks for a rebind;
 * executeBindings then copies five strings from the truck into five TextViews. The constructor
 * maps twelve view slots, hands slots 7 to 11 to the parent class and keeps slots 0 to 6 in its
 * own fields. It then calls invalidateAll so the first pass fills all texts. mDirtyFlags, guarded
 * by this object's monitor, links the setter, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldazo.R;
import com.jaldazo.core.data.models.postATruck.Truck;

public class ListItemPostedTruckBindingImpl extends ListItemPostedTruckBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 7 to 11 are found by view id; there are no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_load_posting, 7);
    sViewsWithIds.put(R.id.ll_posting_location, 8);
    sViewsWithIds.put(R.id.btn_truck_posting_search, 9);
    sViewsWithIds.put(R.id.btn_truck_posting_edit, 10);
    sViewsWithIds.put(R.id.btn_truck_posting_delete, 11);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final LinearLayout mboundView1;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView mboundView4;

  @NonNull
  public final TextView mboundView5;

  @NonNull
  public final TextView mboundView6;

  public ListItemPostedTruckBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: 0 to 6 for the bound views kept here, 7 to 11 for the id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ListItemPostedTruckBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent constructor: delete (slot 11), edit (10), search (9),
    // card (7), location layout (8).
    super(bindingComponent, root, 0, (ImageButton) bindings[11], (ImageButton) bindings[10], (ImageButton) bindings[9], (CardView) bindings[7], (LinearLayout) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // The first pass writes all five texts, null ones included, because invalidateAll sets the 0x2
    // bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1. Assigning it rather than ORing drops any pending truck bit, but the 0x3
        // mask in executeBindings covers both bits, so nothing is skipped.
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
    // 23 is the id that setTruck also passes to notifyPropertyChanged; any other id returns false
    // and changes nothing.
    if (23 == variableId) {
      setTruck((Truck) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTruck(@Nullable Truck Truck) {
    this.mTruck = Truck;
    synchronized(this) {
      // ORed so a pending full invalidation is not lost; observers are notified before the rebind
      // is scheduled.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local field count 0), so every callback is reported as
    // unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so a setTruck call during this pass marks
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field mTruck
    Truck mTruck = this.mTruck;
    String mTruckAvailableDateJavaLangStringExtra = null;
    String mTruckExpirationDateTimeJavaLangStringExtra = null;
    String mTruckDropLocationJavaLangStringExtra = null;
    String mTruckPickLocationJavaLangStringExtra = null;
    String mTruckTrailerStringJavaLangStringExtra = null;
    // 0x3 means the truck changed or everything was invalidated; with a null truck all five
    // strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if(mTruck != null) {
        // read mTruck.availableDate()
        mTruckAvailableDateJavaLangStringExtra = mTruck.availableDate();
        // read mTruck.getExpirationDateTime()
        mTruckExpirationDateTimeJavaLangStringExtra = mTruck.getExpirationDateTime();
        // read mTruck.getDropLocation()
        mTruckDropLocationJavaLangStringExtra = mTruck.getDropLocation();
        // read mTruck.getPickLocation()
        mTruckPickLocationJavaLangStringExtra = mTruck.getPickLocation();
        // read mTruck.getTrailerString()
        mTruckTrailerStringJavaLangStringExtra = mTruck.getTrailerString();
      }
    }
    // Slots 2 to 6 receive pick location, drop location, trailer string, available date and
    // expiration date-time; the LinearLayouts in slots 0 and 1 get no data. For example, a truck
    // with only a pick location shows it in slot 2 and null in the other four.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, mTruckPickLocationJavaLangStringExtra);
      TextViewBindingAdapter.setText(this.mboundView3, mTruckDropLocationJavaLangStringExtra);
      TextViewBindingAdapter.setText(this.mboundView4, mTruckTrailerStringJavaLangStringExtra);
      TextViewBindingAdapter.setText(this.mboundView5, mTruckAvailableDateJavaLangStringExtra);
      TextViewBindingAdapter.setText(this.mboundView6, mTruckExpirationDateTimeJavaLangStringExtra);
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): truck
      flag 1 (0x2L): null
    flag mapping end*/
}
