/*
 * Concrete binding for the payment details layout that builds a 9-slot view array with
 * mapBindings. It passes slots 1-8 to the base class and keeps the root LinearLayout from slot 0.
 * The model setter only stores its value and executeBindings only clears the flags, so no view
 * content comes from GenericDataBindingModel here.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;

public class ActivityPaymentDetailsBindingImpl extends ActivityPaymentDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids to slots 2-8; slots 0 and 1 hold the root and the app bar.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_payment_details_root, 2);
    sViewsWithIds.put(R.id.tabs_payment_details, 3);
    sViewsWithIds.put(R.id.pager_payment_details, 4);
    sViewsWithIds.put(R.id.footer, 5);
    sViewsWithIds.put(R.id.btn_payment_details_call, 6);
    sViewsWithIds.put(R.id.btn_payment_details_contact, 7);
    sViewsWithIds.put(R.id.btn_payment_details_add_document, 8);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityPaymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * Local field count 0, because nothing is observed; onFieldChange returns false for any id.
   */
  public ActivityPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ImageButton) bindings[8]
        , (ImageButton) bindings[6]
        , (ImageButton) bindings[7]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (ViewPager) bindings[4]
        , (TabLayout) bindings[3]
        );
    // Only the app bar and the root have their tags cleared; the other views are reached by id.
    this.appbar.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets 0x2 regardless of earlier bits. The bit stays until executeBindings runs, and
   * hasPendingBindings reports it.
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
   * Id 11 is the only accepted variable; any other id returns false.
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
   * Stores the model without setting a dirty bit or requesting a rebind.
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
   * Clears the flags under the lock; there are no views to write.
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
