/*
 * Binds the auto_dispatch_progressbar_message_layout layout. mapBindings fills two slots, the root
 * LinearLayout at 0 and the message TextView at 1. With no observed fields and no binding
 * expressions, the dirty flags only record that a rebind was requested, and executeBindings writes
 * nothing to the views.
 */
package com.jaldazo.autodispatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.autodispatch.R;
import com.jaldazo.models.GenericDataBindingModel;

public class AutoDispatchProgressbarMessageLayoutBindingImpl extends AutoDispatchProgressbarMessageLayoutBinding  {

  /**
   * The value is null because this layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The message TextView is found by its id and placed in slot 1.
    sViewsWithIds.put(R.id.tv_loading_progressbar_message, 1);
  }
  // dirty flag
  public long mDirtyFlags = -1L;

  public AutoDispatchProgressbarMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AutoDispatchProgressbarMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are registered, which is why
    // onFieldChange never reports a change.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (TextView) bindings[1]
      );
    this.llLoadingProgressbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation before the rebind is requested.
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
    // The method returns true only for the model variable id and false for every other id.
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
    // The model is only stored here; no flag is set and no rebind is requested.
    this.mGenericDataBindingModel = GenericDataBindingModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The method always returns false, since this binding observes no fields.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flags are reset here; no view values are changed.
      mDirtyFlags = 0;
    }
  }
}
