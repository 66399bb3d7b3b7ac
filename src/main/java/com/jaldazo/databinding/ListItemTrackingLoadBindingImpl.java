/*
 * Concrete binding for list_item_tracking_load that writes five MobileLoad strings into text
 * views: origin, load date, destination, delivery date and the unlabelled PO. The constructor gets
 * an eight-slot array from mapBindings. It keeps slots 0 and 2 to 5 itself, hands 1, 6 and 7 to
 * the superclass, clears tags and calls invalidateAll. setMobileLoad records the load, raises bit
 * 0x1 and schedules a rebind. executeBindings then takes the flags under the lock and refreshes
 * all five texts when 0x1 or 0x2 is set.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.myLoads.MobileLoad;

public class ListItemTrackingLoadBindingImpl extends ListItemTrackingLoadBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The icon and status views get slots 6 and 7; neither is written in executeBindings.
    sViewsWithIds.put(R.id.iv_tracking_icon, 6);
    sViewsWithIds.put(R.id.tv_check_call_load_status, 7);
  }
  // views
  @NonNull
  public final LinearLayout llTrackingLoadRoot;
  @NonNull
  public final TextView tvCheckCallLoadOrigin;
  @NonNull
  public final TextView tvCheckCallLoadDate;
  @NonNull
  public final TextView tvCheckCallLoadDestination;
  @NonNull
  public final TextView tvCheckCallLoadDeliveryDate;

  public ListItemTrackingLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover indexes 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ListItemTrackingLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    this.llTrackingLoadRoot = (android.widget.LinearLayout) bindings[0];
    this.llTrackingLoadRoot.setTag(null);
    this.tvCheckCallLoadOrigin = (android.widget.TextView) bindings[2];
    this.tvCheckCallLoadOrigin.setTag(null);
    this.tvCheckCallLoadDate = (android.widget.TextView) bindings[3];
    this.tvCheckCallLoadDate.setTag(null);
    this.tvCheckCallLoadDestination = (android.widget.TextView) bindings[4];
    this.tvCheckCallLoadDestination.setTag(null);
    this.tvCheckCallLoadDeliveryDate = (android.widget.TextView) bindings[5];
    this.tvCheckCallLoadDeliveryDate.setTag(null);
    // Slot 1 was stored by the superclass as tvCheckCallLoadPo; its tag is cleared here along with
    // the rest.
    this.tvCheckCallLoadPo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 on its own still passes the 0x3 mask, so the next pass rewrites all five texts from
        // the current load.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value that the
        // constructor replaces with 0x2.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 20 reaches setMobileLoad; other ids return false, and a non-MobileLoad object sent
    // with id 20 fails the cast.
    if (20 == variableId) {
      setMobileLoad((com.jaldazo.core.data.models.myLoads.MobileLoad) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMobileLoad(@Nullable MobileLoad mobileLoad) {
    this.mMobileLoad = mobileLoad;
    synchronized(this) {
      // ORing keeps a pending 0x2; for example 0x2 | 0x1 = 0x3, which is still one full pass.
      mDirtyFlags |= 0x1L;
    }
    // Reports id 20, the id setVariable accepts, before scheduling the rebind.
    notifyPropertyChanged(20);
    super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The swap happens under the lock, so a load set mid-pass raises new bits for a later pass
      // instead of being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String destCityState = null;
    java.lang.String noLabelPoDisplayString = null;
    java.lang.String formattedLoadDate = null;
    java.lang.String originCityState = null;
    com.jaldazo.core.data.models.myLoads.MobileLoad mobileLoadjavaLangObjectNull = null;
    java.lang.String formattedDeliveryDate = null;

    mobileLoadjavaLangObjectNull = mMobileLoad;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null load leaves all five strings null, so the views are cleared.
      if (mobileLoadjavaLangObjectNull != null) {
        // read mobileLoad.destCityState
        destCityState = mobileLoadjavaLangObjectNull.getDestCityState();
        // read mobileLoad.noLabelPoDisplayString
        noLabelPoDisplayString = mobileLoadjavaLangObjectNull.getNoLabelPoDisplayString();
        // read mobileLoad.formattedLoadDate
        formattedLoadDate = mobileLoadjavaLangObjectNull.getFormattedLoadDate();
        // read mobileLoad.originCityState
        originCityState = mobileLoadjavaLangObjectNull.getOriginCityState();
        // read mobileLoad.formattedDeliveryDate
        formattedDeliveryDate = mobileLoadjavaLangObjectNull.getFormattedDeliveryDate();
      }
    }
    // Views are written only in passes that just read the strings; every getter runs each time
    // because there is no per-property bit.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckCallLoadOrigin, originCityState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckCallLoadDate, formattedLoadDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckCallLoadDestination, destCityState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckCallLoadDeliveryDate, formattedDeliveryDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckCallLoadPo, noLabelPoDisplayString);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mobileLoad
      flag 1 (0x2L): null
    flag mapping end*/
}
