/*
 * Concrete binding for the ETA layout that copies three strings from the bound
 * AutoDispatchFirstStop into three text views. setFirstPick stores the value, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the object lock and, when either bit is set, reads the formatted stop date, appointment
 * time and city/state and writes them. The other views are only exposed as fields.
 */
package com.jaldazo.autodispatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldazo.autodispatch.R;
import com.jaldazo.core.data.models.autodispatch.AutoDispatchFirstStop;

public class FragmentAutoDispatchEtaBindingImpl extends FragmentAutoDispatchEtaBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 4 to 12; slots 1 to 3 are absent here and hold tvFirstPickLocation,
    // tvFirstPickDate and tvFirstPickApptTime, the three views whose tags the constructor clears.
    sViewsWithIds.put(R.id.pb, 4);
    sViewsWithIds.put(R.id.tv_auto_dispatch_eta_top_error, 5);
    sViewsWithIds.put(R.id.tv_current_location, 6);
    sViewsWithIds.put(R.id.tv_auto_dispatch_mileage, 7);
    sViewsWithIds.put(R.id.tv_auto_dispatch_enter_eta_label, 8);
    sViewsWithIds.put(R.id.card_auto_dispatch_eta, 9);
    sViewsWithIds.put(R.id.tv_eta, 10);
    sViewsWithIds.put(R.id.btn_auto_dispatch_eta_cancel, 11);
    sViewsWithIds.put(R.id.btn_auto_dispatch_eta_finish, 12);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bit 0x1 marks a firstPick change and bit 0x2 a full invalidate; the constructor's
   * invalidateAll overwrites the initial -1 with 0x2.
   */
  public long dirtyFlags = -1L;

  public FragmentAutoDispatchEtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: root at 0, three text views at 1 to 3, nine id-mapped views at 4 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FragmentAutoDispatchEtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[11], (Button) bindings[12], (LinearLayout) bindings[9], (ProgressBar) bindings[4], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    this.tvFirstPickApptTime.setTag(null);
    this.tvFirstPickDate.setTag(null);
    this.tvFirstPickLocation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 bit is replaced, but executeBindings tests the
      // 0x3 mask, so 0x2 alone refreshes the same three views.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
    // variable id of firstPick
    if (8257536 == variableId) {
      // The cast has no type check, so a value that is not an AutoDispatchFirstStop throws
      // ClassCastException.
      setFirstPick((AutoDispatchFirstStop) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setFirstPick(@Nullable AutoDispatchFirstStop FirstPick) {
    this.mFirstPick = FirstPick;
    // The bit is ORed in under the lock so a concurrent executeBindings either takes it now or
    // leaves it for the next pass.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies property listeners with the same id setVariable accepts, before the rebind is
    // requested.
    notifyPropertyChanged(8257536);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal = 0;
    String firstPickTvFirstPickDateFormattedStopDate = null;
    String firstPickTvFirstPickApptTimeFormattedApptTime = null;
    String firstPickTvFirstPickLocationCityState = null;

    synchronized (this) {
      // Copying then zeroing under the lock means a setFirstPick that runs after this point sets
      // 0x1 again and gets its own pass.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    // Read once after the flags; e.g. flags 0x1 & 0x3 = 0x1, non-zero, so the getters below run on
    // this value.
    AutoDispatchFirstStop firstPick = mFirstPick;

    if ((dirtyFlagsLocal & 0x3L) != 0) {



        // With a null firstPick all three strings stay null and the three views are given null
        // text.
        if (firstPick != null) {
          // read firstPick.formattedStopDate
          firstPickTvFirstPickDateFormattedStopDate = firstPick.getFormattedStopDate();
          // read firstPick.formattedApptTime
          firstPickTvFirstPickApptTimeFormattedApptTime = firstPick.getFormattedApptTime();
          // read firstPick.cityState
          firstPickTvFirstPickLocationCityState = firstPick.getCityState();
        }
    }
    if ((dirtyFlagsLocal & 0x3L) != 0) {

      // The second check uses the same 0x3 mask, so the views are written exactly when the strings
      // were read.
      TextViewBindingAdapter.setText(this.tvFirstPickApptTime, firstPickTvFirstPickApptTimeFormattedApptTime);
      TextViewBindingAdapter.setText(this.tvFirstPickDate, firstPickTvFirstPickDateFormattedStopDate);
      TextViewBindingAdapter.setText(this.tvFirstPickLocation, firstPickTvFirstPickLocationCityState);
    }
  }
}
