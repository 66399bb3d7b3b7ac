/*
 * Builds the stops row binding around a nested SectionCompletedWorkflowBinding for an included
 * section_completed_workflow layout, which is kept in slot 1. The row has no variables of its own,
 * so its single dirty bit only records that the row was invalidated. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the nested binding, so
 * it refreshes and observes together with this one.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldazo.R;

public class ListItemStopsBindingImpl extends ListItemStopsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The root, at index 0, holds one include whose binding goes to slot 1, and the four id-only
    // views take slots 2 to 5.
    sIncludes.setIncludes(0, new String[] {"section_completed_workflow"}, new int[] {1}, new int[] {R.layout.section_completed_workflow});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_stop_type, 2);
    sViewsWithIds.put(R.id.txt_location, 3);
    sViewsWithIds.put(R.id.btn_workflow, 4);
    sViewsWithIds.put(R.id.img_red_dot, 5);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final SectionCompletedWorkflowBinding mboundView1;

  public ListItemStopsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 the nested binding, and 2 to 5 the views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ListItemStopsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's order: button 4, image 5, txtLocation 3,
    // txtStopType 2.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
    );
    this.mboundView1 = (SectionCompletedWorkflowBinding) bindings[1];
    // Registers mboundView1 as a binding contained in this one.
    setContainedBinding(this.mboundView1);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The nested binding is invalidated as well, otherwise a full refresh here would leave its
    // values untouched.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending here even when this binding's own flags
    // are zero.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout uses the same lifecycle owner as this row.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // No expression reads the flags, so they are just cleared, and the only work is running the
    // nested binding's pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView1);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
