/*
 * Concrete binding for the checklist layout: the constructor maps the view tree into an array
 * whose slot 0 is the root LinearLayout and slots 1 to 6 are the ids listed in sViewsWithIds, then
 * hands those views to the abstract base. With no variables or observed fields, executeBindings
 * only clears the dirty flag that invalidateAll sets.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.autodispatch.R;

public class FragmentAutoDispatchChecklistBindingImpl extends FragmentAutoDispatchChecklistBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the bindings[] indices cast in the constructor, e.g.
    // R.id.rv_checklist_items goes to slot 3 and is cast to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pb, 1);
    sViewsWithIds.put(R.id.tv_auto_dispatch_checklist_top_error, 2);
    sViewsWithIds.put(R.id.rv_checklist_items, 3);
    sViewsWithIds.put(R.id.tv_auto_dispatch_checklist_bottom_error, 4);
    sViewsWithIds.put(R.id.btn_auto_dispatch_checklist_cancel, 5);
    sViewsWithIds.put(R.id.btn_auto_dispatch_checklist_continue, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1 (all bits set); the constructor's invalidateAll replaces it with 0x1, and
   * hasPendingBindings stays true until executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;

  public FragmentAutoDispatchChecklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentAutoDispatchChecklistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[6], (ProgressBar) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);

    rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, then setRootTag marks root with this binding.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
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
    // Reports true for any variableId without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }
}
