/*
 * Concrete binding for the one-time check-call layout: it fills the base class's view fields from
 * a 16-slot array built by mapBindings and keeps two root views of its own. No view reads the
 * GenericDataBindingModel, because the setter only stores it and executeBindings only clears the
 * dirty flags, so a rebind does no view work here.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;

public class ActivityOneTimeCheckCallBindingImpl extends ActivityOneTimeCheckCallBinding {

  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-only views go to slots 2-15; slots 0 and 1 hold the two root layouts.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map_check_call_loading, 2);
    sViewsWithIds.put(R.id.card_check_call_top_error, 3);
    sViewsWithIds.put(R.id.tv_check_call_location_label, 4);
    sViewsWithIds.put(R.id.card_check_call_location, 5);
    sViewsWithIds.put(R.id.tv_check_call_location, 6);
    sViewsWithIds.put(R.id.ll_check_call_temperature, 7);
    sViewsWithIds.put(R.id.tv_check_call_temperature_label, 8);
    sViewsWithIds.put(R.id.card_post_truck_pick_time, 9);
    sViewsWithIds.put(R.id.et_check_call_temperature, 10);
    sViewsWithIds.put(R.id.tv_check_call_remarks_label, 11);
    sViewsWithIds.put(R.id.card_check_call_remarks, 12);
    sViewsWithIds.put(R.id.spinner_remarks, 13);
    sViewsWithIds.put(R.id.tv_check_call_bottom_error, 14);
    sViewsWithIds.put(R.id.btn_send_check_call, 15);
  }

  // views
  @NonNull
  public final LinearLayout llCheckCallRoot;

  @NonNull
  public final RelativeLayout rlCheckCallRoot;

  /**
   * Sizes the array to 16, covering slots 0-15 as described above.
   */
  public ActivityOneTimeCheckCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  /**
   * Passes 0 as the local field count because nothing is observed; onFieldChange accordingly
   * returns false for any id.
   */
  public ActivityOneTimeCheckCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[15]
        , (CardView) bindings[5]
        , (CardView) bindings[12]
        , (CardView) bindings[3]
        , (CardView) bindings[9]
        , (EditText) bindings[10]
        , (LinearLayout) bindings[7]
        , (View) bindings[2]
        , (Spinner) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        );
    this.llCheckCallRoot = (LinearLayout) bindings[0];
    this.llCheckCallRoot.setTag(null);
    this.rlCheckCallRoot = (RelativeLayout) bindings[1];
    this.rlCheckCallRoot.setTag(null);
    // Attaches the binding to root. invalidateAll then replaces the all-ones initial flags with
    // 0x2 and schedules a pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x2 is the only bit this class ever sets. It stays set until executeBindings clears it, and
   * hasPendingBindings reports exactly that.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Only id 11 is accepted; any other id returns false and the value is ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (11 == variableId) {
      setGenericDataBindingModel((GenericDataBindingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only; no dirty bit, property notification or rebind request follows.
   */
  @Override
  public void setGenericDataBindingModel(@Nullable GenericDataBindingModel GenericDataBindingModel) {
    this.mGenericDataBindingModel = GenericDataBindingModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags under the lock and binds nothing.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
