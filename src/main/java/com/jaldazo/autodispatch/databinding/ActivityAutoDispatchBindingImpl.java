/*
 * Binds the activity_auto_dispatch layout. Static tables tell mapBindings where to place each view
 * in an eight-slot array, and the constructor casts those slots into the base-class fields. The
 * included progress message layout becomes a child binding that receives lifecycle, invalidation
 * and execution forwarded from this class. Bit flags in mDirtyFlags record pending work until
 * executeBindings clears them.
 */
package com.jaldazo.autodispatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldazo.autodispatch.R;
import com.jaldazo.models.GenericDataBindingModel;

public class ActivityAutoDispatchBindingImpl extends ActivityAutoDispatchBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The size 8 matches the slot indices 0 to 7 used by the constructor casts.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The view at slot 2, the RelativeLayout container, includes the progress message layout, and
    // that layout's binding is stored in slot 3.
    sIncludes.setIncludes(2, 
        new String[] {"auto_dispatch_progressbar_message_layout"},
        new int[] {3},
        new int[] {R.layout.auto_dispatch_progressbar_message_layout});
    // Views that are found only by their id take slots 4 to 7: toolbar, toolbar image, toolbar
    // title and content frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.auto_dispatch_toolbar, 4);
    sViewsWithIds.put(R.id.iv_auto_dispatch_toolbar_image, 5);
    sViewsWithIds.put(R.id.tv_auto_dispatch_toolbar_title, 6);
    sViewsWithIds.put(R.id.auto_dispatch_content_fragment, 7);
  }
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RelativeLayout containerLayout;

  public ActivityAutoDispatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityAutoDispatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the included progress layout, which onFieldChange watches as
    // local field 0.
    super(bindingComponent, root, 1
      , (AppBarLayout) bindings[1]
      , (FrameLayout) bindings[7]
      , (AutoDispatchProgressbarMessageLayoutBinding) bindings[3]
      , (Toolbar) bindings[4]
      , (ImageView) bindings[5]
      , (TextView) bindings[6]
      );
    // These setTag(null) calls clear the tags left on the views once mapBindings has placed them
    // in the array.
    this.autoDispatchAppbar.setTag(null);
    // Registers this object as the containing binding of the progress layout, so the child takes
    // part in this binding's rebinds.
    setContainedBinding(this.autoDispatchProgressLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (RelativeLayout) bindings[2];
    this.containerLayout.setTag(null);
    setRootTag(root);
    // Called last so that all fields are assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidation, and bit 0x1 is set by onProgressLayoutChanged.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so one request refreshes both layouts.
    autoDispatchProgressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Bindings are pending if this object's flags are non-zero or the included layout still has
    // pending work.
    if (autoDispatchProgressLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The method returns false for any id other than the model variable, so the caller can tell
    // that the variable was not accepted.
    boolean variableSet = true;
    // 8257537 is the generated id of the genericDataBindingModel variable
    if (8257537 == variableId) {
      setGenericDataBindingModel((GenericDataBindingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGenericDataBindingModel(@Nullable GenericDataBindingModel GenericDataBindingModel) {
    // The model is only stored here; no dirty bit is set and no rebind is requested.
    this.mGenericDataBindingModel = GenericDataBindingModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the progress layout, is observed; any other id returns false.
        return onProgressLayoutChanged((AutoDispatchProgressbarMessageLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onProgressLayoutChanged(AutoDispatchProgressbarMessageLayoutBinding Progress_Layout, int fieldId) {
    switch (fieldId) {
      // Field id 0 stands for a change to the whole child. It sets bit 0x1 and returns true so
      // that a rebind follows; other field ids are ignored.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is forwarded so the included layout follows the same lifecycle.
    autoDispatchProgressLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags before running the child lets later changes set fresh bits. The child
      // binding is the only work this layout performs.
      mDirtyFlags = 0;
    }
    executeBindingsOn(autoDispatchProgressLayout);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
