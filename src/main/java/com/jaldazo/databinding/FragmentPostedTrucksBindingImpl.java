/*
 * Maps the three views of the posted-trucks layout onto the base binding and keeps a model
 * variable that no view reads. The only state the methods share is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears; setting the model touches neither the flags nor
 * the views.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.R;

public class FragmentPostedTrucksBindingImpl extends FragmentPostedTrucksBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Both child views are found by id, the refresh layout in slot 1 and the list in slot 2; the
    // root is slot 0.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_posted_trucks, 1);
    sViewsWithIds.put(R.id.rv_posted_trucks, 2);
  }
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public FragmentPostedTrucksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of 3 covers slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentPostedTrucksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 goes to the model setter; any other id is ignored and reported by returning false.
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
    // Stores the model only, with no dirty bit, notification or rebind request, so
    // getGenericDataBindingModel returns it while the views stay unchanged.
    this.mGenericDataBindingModel = GenericDataBindingModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view depends on a variable, so a pass only clears the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x2 full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
