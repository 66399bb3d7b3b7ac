/*
 * Concrete binding for fragment_location_history that owns an included progress layout binding as
 * a child. Construction maps the tagged views and the included binding into a 4-slot array,
 * registers the child and invalidates both. Dirty checks, invalidation, lifecycle owner changes
 * and bind passes are forwarded to the child, so the child is refreshed through this parent's
 * executeBindings.
 */
package com.jaldazo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class FragmentLocationHistoryBindingImpl extends FragmentLocationHistoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are four slots: 0 is the root, 1 is the included binding, and 2 and 3 are the
    // id-mapped views. The include is declared under slot 0, and its binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"progressbar_message_layout"},
        new int[] {1},
        new int[] {com.jaldazo.R.layout.progressbar_message_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_location_history, 2);
    sViewsWithIds.put(R.id.rv_location_history, 3);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public FragmentLocationHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }
  public FragmentLocationHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.jaldazo.databinding.ProgressbarMessageLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the child's container, so a rebind the child requests is routed through
    // this parent.
    setContainedBinding(this.myLoadsLocationHistoryProgressLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x4 and replaces any earlier bits, then invalidates the child too so both
        // report pending work.
        mDirtyFlags = 0x4L;
    }
    myLoadsLocationHistoryProgressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child counts as pending here even when this binding's own flags are 0.
    if (myLoadsLocationHistoryProgressLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setMobileLoad((com.jaldazo.core.data.models.myLoads.MobileLoad) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMobileLoad(@Nullable com.jaldazo.core.data.models.myLoads.MobileLoad MobileLoad) {
    this.mMobileLoad = MobileLoad;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding, the only observed field.
    switch (localFieldId) {
      case 0 :
        return onProgressLayoutChanged((com.jaldazo.databinding.ProgressbarMessageLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onProgressLayoutChanged(ProgressbarMessageLayoutBinding ProgressLayout, int fieldId) {
    switch (fieldId) {
      // fieldId 0 counts as a change of the whole child. For example, flags 0x0 become 0x1, so
      // hasPendingBindings turns true. Other field ids return false and set nothing.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so anything it observes follows the same lifecycle as this
    // binding.
    myLoadsLocationHistoryProgressLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The child's pending bindings run here, after the parent's flags are cleared.
    executeBindingsOn(myLoadsLocationHistoryProgressLayout);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
