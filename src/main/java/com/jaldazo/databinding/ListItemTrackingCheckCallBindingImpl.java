/*
 * Fills a check-call row from a CheckCall. setCheckCall stores it, sets bit 0x1 and requests a
 * rebind. When bit 0x1 or the invalidate-all bit 0x2 is set, executeBindings reads the date, time,
 * city and state, remarks, temperature and remarks flag, then writes five TextViews and the
 * remarks view's visibility. The three views found only by id are handed to the base class and are
 * not written here; the other views are found through binding tags. Flags are copied and cleared
 * under the object lock, so a change made mid-pass schedules another pass.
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

import com.jaldazo.R;
import com.jaldazo.core.data.models.myLoads.CheckCall;

public class ListItemTrackingCheckCallBindingImpl extends ListItemTrackingCheckCallBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cc_icon, 6);
    sViewsWithIds.put(R.id.ll_check_call_temp, 7);
    // Id-only views go in slots 6 to 8, after the tagged slots 0 to 5.
    sViewsWithIds.put(R.id.tv_check_call_date, 8);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView5;

  public ListItemTrackingCheckCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 is the root, 1 to 5 are tagged views, and 6 to 8 are views located by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ListItemTrackingCheckCallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's order: ivCcIcon 6, llCheckCallTemp 7,
    // tvCheckCallDate 8, tvCheckCallLocation 3, tvCheckCallRemarks 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Tags are cleared only on views that were found by tag, and the id-mapped views are left as
    // they are.
    this.tvCheckCallLocation.setTag(null);
    this.tvCheckCallRemarks.setTag(null);
    setRootTag(root);
    // Starts at 0x2 so the first pass runs even with no CheckCall.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 must match the id given to notifyPropertyChanged in setCheckCall, and any other id returns
    // false.
    if (5 == variableId) {
      setCheckCall((com.jaldazo.core.data.models.myLoads.CheckCall) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckCall(@Nullable CheckCall CheckCall) {
    this.mCheckCall = CheckCall;
    synchronized (this) {
      // OR keeps a pending 0x2 bit instead of replacing it, and the lock pairs with the
      // copy-and-clear in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The copy and the clear happen in one locked step, so a setter that runs meanwhile
      // schedules a fresh pass and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String checkCallTimeStr = null;
    java.lang.String checkCallCurrentTemp = null;
    java.lang.String checkCallRemarks = null;
    java.lang.String checkCallSavedAtStateCity = null;
    int remarksVisibilityRemarksVISIBLEREMarksGONE = 0;
    java.lang.String checkCallDateStr = null;
    com.jaldazo.core.data.models.myLoads.CheckCall checkCall = mCheckCall;
    // Stays false when checkCall is null, and that value feeds the visibility choice below.
    boolean remarksVisibility = false;

    // For flags 0x1, 0x1 & 0x3 = 1, so the getters run; a null checkCall leaves all the strings
    // null, and the text views receive null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (checkCall != null) {
        // read checkCall.timeString
        checkCallTimeStr = checkCall.getTimeString();
        // read checkCall.remarks
        checkCallRemarks = checkCall.getRemarks();
        // read checkCall.dateString
        checkCallDateStr = checkCall.getDateString();
        // read checkCall.remarksVisibility
        remarksVisibility = checkCall.getRemarksVisibility();
        // read checkCall.cityState
        checkCallSavedAtStateCity = checkCall.getCityState();
        // read checkCall.formattedTemperature
        checkCallCurrentTemp = checkCall.getFormattedTemperature();
      }
    if((dirtyFlags & 0x3L) != 0) {
      if (remarksVisibility) {
          dirtyFlags |= 0x8L;
      }
      else {
          dirtyFlags |= 0x4L;
      }
    }
    remarksVisibilityRemarksVISIBLEREMarksGONE = remarksVisibility ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // Uses the same mask as the read block, so texts and visibility are written whenever values
    // were read or the binding was invalidated.
    if ((dirtyFlags & 0x3L) != 0) {

      // The date string goes to mboundView1 and the time to mboundView2, and tvCheckCallDate is
      // not written in this method.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, checkCallDateStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, checkCallTimeStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, checkCallCurrentTemp);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckCallLocation, checkCallSavedAtStateCity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckCallRemarks, checkCallRemarks);
      this.tvCheckCallRemarks.setVisibility(remarksVisibilityRemarksVISIBLEREMarksGONE);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): checkCall
      flag 1 (0x2L): null
      flag 2 (0x4L): checkCall.remarksVisibility ? View.GONE : View.VISIBLE
      flag 3 (0x8L): checkCall.remarksVisibility ? View.GONE : View.VISIBLE
  flag mapping end*/
}
