/*
 * Concrete binding for list_item_my_load that copies nine display strings from a MobileLoad into
 * text views. The constructor asks mapBindings for a 14-slot array, casts slots 0 to 13 to their
 * views, clears their tags and marks everything dirty. setMobileLoad stores the load, raises bit
 * 0x1 and schedules a rebind. executeBindings later takes and clears the flags under the lock,
 * calls each getter once and writes all nine texts whenever 0x1 or 0x2 is set. The flags are
 * shared state guarded by synchronized(this).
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

public class ListItemMyLoadBindingImpl extends ListItemMyLoadBinding  {

  /**
   * Null because no included layouts need resolving by mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of the three views that receive no text in executeBindings to slots 11, 12 and 13
   * of the array mapBindings fills.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_my_load_location, 11);
    sViewsWithIds.put(R.id.ll_my_load_buttons, 12);
    sViewsWithIds.put(R.id.btn_my_load_call, 13);
  }
  // views
  @NonNull
  public final LinearLayout llMyLoadRoot;
  @NonNull
  public final TextView tvMyLoadOrigin;
  @NonNull
  public final TextView tvMyLoadLoadDate;
  @NonNull
  public final TextView tvMyLoadDestination;
  @NonNull
  public final TextView tvMyLoadDeliveryDate;
  @NonNull
  public final TextView tvMyLoadTrailer;
  @NonNull
  public final TextView tvMyLoadStatus;
  @NonNull
  public final TextView tvMyLoadBroker;
  @NonNull
  public final TextView tvMyLoadExtension;

  public ListItemMyLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 14 must exceed the highest slot used, 13; the array comes back indexed exactly
    // as the next constructor casts it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ListItemMyLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the CardView root, 10 the PO number view and 11 to 13 the views from
    // sViewsWithIds; the 0 before them means no observable fields are tracked, which is why
    // onFieldChange ignores everything.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[10]
        );
    // Each located view's tag is reset to null; setRootTag then stores this binding on the root
    // view.
    this.cvMyLoad.setTag(null);
    this.llMyLoadRoot = (android.widget.LinearLayout) bindings[1];
    this.llMyLoadRoot.setTag(null);
    this.tvMyLoadOrigin = (android.widget.TextView) bindings[2];
    this.tvMyLoadOrigin.setTag(null);
    this.tvMyLoadLoadDate = (android.widget.TextView) bindings[3];
    this.tvMyLoadLoadDate.setTag(null);
    this.tvMyLoadDestination = (android.widget.TextView) bindings[4];
    this.tvMyLoadDestination.setTag(null);
    this.tvMyLoadDeliveryDate = (android.widget.TextView) bindings[5];
    this.tvMyLoadDeliveryDate.setTag(null);
    this.tvMyLoadTrailer = (android.widget.TextView) bindings[6];
    this.tvMyLoadTrailer.setTag(null);
    this.tvMyLoadStatus = (android.widget.TextView) bindings[7];
    this.tvMyLoadStatus.setTag(null);
    this.tvMyLoadBroker = (android.widget.TextView) bindings[8];
    this.tvMyLoadBroker.setTag(null);
    this.tvMyLoadExtension = (android.widget.TextView) bindings[9];
    this.tvMyLoadExtension.setTag(null);
    this.tvMyLoadPoNumber.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first executeBindings writes all nine texts even before any load is set,
    // leaving them null in that case.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 alone falls inside the 0x3 mask, so every text view is
        // rewritten from whatever mMobileLoad holds then.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones value mDirtyFlags starts with
        // before the constructor's invalidateAll replaces it with 0x2.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 20 is accepted; any other id returns false and changes nothing, and a non-MobileLoad
    // object sent with id 20 fails the cast.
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
    // The field is written before the flag so the coming pass reads the new load; for example,
    // flags still at 0x2 after construction become 0x2 | 0x1 = 0x3, which is one full pass.
    this.mMobileLoad = mobileLoad;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports id 20, the same id setVariable accepts, to property listeners before scheduling the
    // rebind.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change report is ignored and returns false.
    switch (localFieldId) {
      default:
        return false;
      case 0:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing in one locked step means a setMobileLoad arriving mid-pass sets fresh
      // bits that a later pass picks up instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String statusDisplayString = null;
    java.lang.String destCityState = null;
    java.lang.String brokerNameAbbr = null;
    java.lang.String formattedLoadDate = null;
    java.lang.String formattedDeliveryDate = null;
    java.lang.String poNumberString = null;
    java.lang.String extensionString = null;
    java.lang.String originCityState = null;
    java.lang.String trailerString = null;
    com.jaldazo.core.data.models.myLoads.MobileLoad mobileLoadjavaLangObjectNull = null;

    mobileLoadjavaLangObjectNull = mMobileLoad;
    // Bit 0x1 (load set) or 0x2 (invalidateAll) selects a full refresh; there is no per-property
    // bit, so every getter runs even if only one value changed.
    if ((dirtyFlags & 0x3L) != 0) {
      // With no load all nine strings stay null, so every text view is cleared.
      if (mobileLoadjavaLangObjectNull != null) {
        // read mobileLoad.statusDisplayString
        statusDisplayString = mobileLoadjavaLangObjectNull.getStatusDisplayString();
        // read mobileLoad.destCityState
        destCityState = mobileLoadjavaLangObjectNull.getDestCityState();
        // read mobileLoad.brokerNameAbbr
        brokerNameAbbr = mobileLoadjavaLangObjectNull.getBrokerNameAbbr();
        // read mobileLoad.formattedLoadDate
        formattedLoadDate = mobileLoadjavaLangObjectNull.getFormattedLoadDate();
        // read mobileLoad.formattedDeliveryDate
        formattedDeliveryDate = mobileLoadjavaLangObjectNull.getFormattedDeliveryDate();
        // read mobileLoad.poNumberString
        poNumberString = mobileLoadjavaLangObjectNull.getPoNumberString();
        // read mobileLoad.extensionString
        extensionString = mobileLoadjavaLangObjectNull.getExtensionString();
        // read mobileLoad.originCityState
        originCityState = mobileLoadjavaLangObjectNull.getOriginCityState();
        // read mobileLoad.trailerString
        trailerString = mobileLoadjavaLangObjectNull.getTrailerString();
      }
    }
    // Same mask as the read step, so views are written only in passes where the strings were just
    // read; the location, buttons and call views are never written.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLoadOrigin, originCityState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLoadLoadDate, formattedLoadDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLoadDestination, destCityState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLoadDeliveryDate, formattedDeliveryDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLoadTrailer, trailerString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLoadStatus, statusDisplayString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLoadBroker, brokerNameAbbr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLoadExtension, extensionString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLoadPoNumber, poNumberString);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mobileLoad
      flag 1 (0x2L): null
    flag mapping end*/
}
