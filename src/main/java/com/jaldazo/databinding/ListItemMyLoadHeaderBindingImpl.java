/*
 * Concrete header binding that only locates views. Its three-slot array holds the LinearLayout
 * root at 0 and the two id-mapped views at 1 and 2. The setter stores the model without raising a
 * dirty bit or scheduling a rebind, and executeBindings only zeroes the flags. The flags therefore
 * serve hasPendingBindings alone, and no view content changes through this binding.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class ListItemMyLoadHeaderBindingImpl extends ListItemMyLoadHeaderBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 and 2 feed the CardView and the no-results TextView that are passed to the
    // superclass constructor.
    sViewsWithIds.put(R.id.cv_driver_load_unlock, 1);
    sViewsWithIds.put(R.id.tv_my_load_header_no_results, 2);
  }
  // views
  @NonNull
  public final LinearLayout llMyLoadHeaderRoot;

  public ListItemMyLoadHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover indexes 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ListItemMyLoadHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.llMyLoadHeaderRoot = (android.widget.LinearLayout) bindings[0];
    this.llMyLoadHeaderRoot.setTag(null);
    setRootTag(root);
    // Sets 0x2, so hasPendingBindings reports true until the first executeBindings clears it.
    invalidateAll();
  }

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
        // Any set bit counts as pending, including the all-ones value mDirtyFlags holds before the
        // constructor replaces it with 0x2.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 11 is taken; any other id returns false and changes nothing.
    if (11 == variableId) {
      setGenericDataBindingModel((com.jaldazo.models.GenericDataBindingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGenericDataBindingModel(@Nullable com.jaldazo.models.GenericDataBindingModel GenericDataBindingModel) {
    // Only the field changes: no flag is raised and no pass is scheduled, so hasPendingBindings
    // stays as it was.
    this.mGenericDataBindingModel = GenericDataBindingModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change report returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags without reading mGenericDataBindingModel or touching any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): genericDataBindingModel
      flag 1 (0x2L): null
    flag mapping end*/
}
