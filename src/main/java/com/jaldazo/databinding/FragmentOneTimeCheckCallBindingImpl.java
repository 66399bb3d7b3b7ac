/*
 * Concrete binding for fragment_one_time_check_call. It maps seventeen slots of tagged views,
 * fills the parent's fifteen view fields from slots 2 to 16, keeps the two outer layouts itself
 * and then marks itself dirty. No view value depends on the model, so setting it only stores a
 * reference, and executeBindings just clears the flags.
 */
package com.jaldazo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class FragmentOneTimeCheckCallBindingImpl extends FragmentOneTimeCheckCallBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 2 to 16. Slots 0 and 1 hold the root LinearLayout and the RelativeLayout
    // inside it, which have no id entry here, so mapBindings is sized to 17.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.map_check_call_loading, 2);
    sViewsWithIds.put(R.id.map_check_call, 3);
    sViewsWithIds.put(R.id.card_check_call_top_error, 4);
    sViewsWithIds.put(R.id.tv_check_call_location_label, 5);
    sViewsWithIds.put(R.id.card_check_call_location, 6);
    sViewsWithIds.put(R.id.tv_check_call_location, 7);
    sViewsWithIds.put(R.id.ll_check_call_temperature, 8);
    sViewsWithIds.put(R.id.tv_check_call_temperature_label, 9);
    sViewsWithIds.put(R.id.card_post_truck_pick_time, 10);
    sViewsWithIds.put(R.id.et_check_call_temperature, 11);
    sViewsWithIds.put(R.id.tv_check_call_remarks_label, 12);
    sViewsWithIds.put(R.id.card_check_call_remarks, 13);
    sViewsWithIds.put(R.id.spinner_remarks, 14);
    sViewsWithIds.put(R.id.tv_check_call_bottom_error, 15);
    sViewsWithIds.put(R.id.btn_send_check_call, 16);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.RelativeLayout innerLayout;

  public FragmentOneTimeCheckCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
  }
  public FragmentOneTimeCheckCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
    // Each cast must use the slot registered for that view's id. For example, btnSendCheckCall
    // comes first in the parameter list, but btn_send_check_call maps to slot 16, so it reads
    // bindings[16].
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.Spinner) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root layout's tag is cleared here and then replaced when setRootTag stores this binding
    // on the root.
    this.rootLayout.setTag(null);
    this.innerLayout = (android.widget.RelativeLayout) bindings[1];
    this.innerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x2, the only value invalidateAll sets in this class.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 is the only accepted variable, the same as in the load-documents binding; other ids
    // return false.
    if (9 == variableId) {
      setGenericDataBindingModel((com.jaldazo.core.data.models.GenericDataBindingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGenericDataBindingModel(@Nullable com.jaldazo.core.data.models.GenericDataBindingModel GenericDataBindingModel) {
    this.mGenericDataBindingModel = GenericDataBindingModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor registers zero observed fields, so no field change can
    // reach a view.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so clearing the flags is the whole pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
