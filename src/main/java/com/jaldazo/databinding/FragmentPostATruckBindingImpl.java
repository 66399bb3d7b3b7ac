/*
 * Binds the post-a-truck form. Each inflated view is paired with one slot of a 32-entry array, and
 * those slots are handed to the base class fields in order. On each rebind, the current Truck's
 * text values are copied into seven input fields, and its edit flag switches the submit button
 * label and two visibilities. All state flows through mDirtyFlags: setTruck and invalidateAll set
 * bits under the object lock and request a rebind, and executeBindings takes and clears those bits
 * before reading the Truck once. Only a Truck change or a full invalidate does any view work.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.R;

public class FragmentPostATruckBindingImpl extends FragmentPostATruckBinding {

  /**
   * No included layouts carry their own bindings, so mapBindings gets null here.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps R.id values to slots 12 to 31 for views found by id; the root takes slot 0, and the
   * eleven views in slots 1 to 11 are found through tags that the constructor later clears.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.progress_horizontal_post_truck, 12);
    sViewsWithIds.put(R.id.scrollview_post_a_truck, 13);
    sViewsWithIds.put(R.id.tv_post_truck_top_error, 14);
    sViewsWithIds.put(R.id.btn_post_truck_location, 15);
    sViewsWithIds.put(R.id.card_post_truck_pick_city, 16);
    sViewsWithIds.put(R.id.card_post_truck_pick_state, 17);
    sViewsWithIds.put(R.id.spinner_post_truck_pick_state, 18);
    sViewsWithIds.put(R.id.card_post_truck_pick_date, 19);
    sViewsWithIds.put(R.id.card_post_truck_pick_time, 20);
    sViewsWithIds.put(R.id.card_post_truck_drop_city, 21);
    sViewsWithIds.put(R.id.ll_post_truck_drop_state, 22);
    sViewsWithIds.put(R.id.spinner_post_truck_drop_state, 23);
    sViewsWithIds.put(R.id.card_post_truck_trailer_type, 24);
    sViewsWithIds.put(R.id.tv_trailer_type, 25);
    sViewsWithIds.put(R.id.card_post_truck_trailer_size, 26);
    sViewsWithIds.put(R.id.spinner_trailer_size, 27);
    sViewsWithIds.put(R.id.card_post_truck_number_trucks, 28);
    sViewsWithIds.put(R.id.card_post_truck_contact, 29);
    sViewsWithIds.put(R.id.card_post_truck_phone, 30);
    sViewsWithIds.put(R.id.tv_post_truck_bottom_error, 31);
  }
  /**
   * Slot 0, the root LinearLayout, which has no field in the base class.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * mapBindings walks the view tree and fills an array of 32 slots; the size must cover the
   * highest slot used below, 31.
   */
  public FragmentPostATruckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  public FragmentPostATruckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast takes the slot holding that field's view; for example, cardPostTruckContact takes
    // slot 29, the slot given to R.id.card_post_truck_contact in sViewsWithIds. The 0 means no
    // observable field is tracked.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[11]
        , (android.widget.ImageButton) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[29]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputLayout) bindings[28]
        , (com.google.android.material.textfield.TextInputLayout) bindings[30]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[26]
        , (com.google.android.material.textfield.TextInputLayout) bindings[24]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[22]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[12]
        , (android.widget.ScrollView) bindings[13]
        , (android.widget.AutoCompleteTextView) bindings[23]
        , (android.widget.AutoCompleteTextView) bindings[18]
        , (android.widget.AutoCompleteTextView) bindings[27]
        , (android.widget.TextView) bindings[31]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[25]
        );
    // Clears the lookup tags on the eleven views in slots 1 to 11 and on the root, so those tags
    // don't stay on the views after mapping.
    this.appbar.setTag(null);
    this.btnAddEditTruck.setTag(null);
    this.btnPostTruckRecentPosts.setTag(null);
    this.etPostTruckContact.setTag(null);
    this.etPostTruckNumberTrucks.setTag(null);
    this.etPostTruckPhone.setTag(null);
    this.llNumberOfTrucks.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvPostTruckDropCity.setTag(null);
    this.tvPostTruckPickCity.setTag(null);
    this.tvPostTruckPickDate.setTag(null);
    this.tvPostTruckPickTime.setTag(null);
    // setRootTag stores this binding on the root, so a later lookup of the binding from that view
    // finds this instance.
    setRootTag(root);
    // Marks a full rebind so the first pass runs even if no Truck is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is overwritten; executeBindings tests 0x1 and
      // 0x2 together through 0x3, so that pass still binds the Truck.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending; only executeBindings brings the flags back to 0.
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
    // Id 23 is the same id setTruck passes to notifyPropertyChanged; any other id is ignored and
    // reported by returning false.
    if (23 == variableId) {
      setTruck((com.jaldazo.core.data.models.postATruck.Truck) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTruck(@Nullable com.jaldazo.core.data.models.postATruck.Truck Truck) {
    // The field is written before the bit is set under the lock, so a pass that sees the bit also
    // reads this Truck.
    this.mTruck = Truck;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners registered for id 23, then asks for an executeBindings pass
    // rather than binding inside this call.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no change here ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setTruck arriving during this pass sets
    // a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String truckQuantityString = null;
    boolean truckEditTruck = false;
    java.lang.String truckDropCity = null;
    java.lang.String truckPickCity = null;
    java.lang.String truckPhone = null;
    int llNumberOfTrucksAndroidVisibility = 0;
    int btnPostTruckRecentPostsAndroidVisibility = 0;
    java.lang.String btnAddEditTruckAndroidStringPostBtnAddEditTruckAndroidStringSaveTruck = null;
    java.lang.String truckContact = null;
    java.lang.String truckAvailableTime12Hr = null;
    java.lang.String truckAvailableDate = null;
    // mTruck is read once, and every value below comes from this one reference even if setTruck
    // replaces it meanwhile.
    com.jaldazo.core.data.models.postATruck.Truck truck = mTruck;

    // Requires bit 0x1 (Truck changed) or 0x2 (full rebind); with neither set, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null Truck, every string stays null and truckEditTruck stays false, so the text
        // fields are emptied and the form shows post mode.
        if (truck != null) {
          // read truck.quantityString
          truckQuantityString = truck.getQuantityString();
          // read truck.originCity
          truckPickCity = truck.getOriginCity();
          // read truck.contact
          truckContact = truck.getContact();
          // read truck.phone
          truckPhone = truck.getPhone();
          // read truck.availableTime12Hr
          truckAvailableTime12Hr = truck.getAvailableTime12Hr();
          // read truck.availableDate()
          truckAvailableDate = truck.availableDate();
          // read truck.isEditTruck()
          truckEditTruck = truck.isEditTruck();
          // read truck.dropCity
          truckDropCity = truck.getDropCity();
        }
        // Bits 0x8, 0x20 and 0x80 record the edit branch and 0x4, 0x10 and 0x40 the post branch;
        // they change only this local copy of the flags.
        if ((dirtyFlags & 0x3L) != 0) {
          if (truckEditTruck) {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x4L;
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
          }
        }
      // read truck.isEditTruck() ? R.string.txt_save : R.string.txt_post
      btnAddEditTruckAndroidStringPostBtnAddEditTruckAndroidStringSaveTruck = truckEditTruck ? btnAddEditTruck.getResources().getString(R.string.txt_save) : btnAddEditTruck.getResources().getString(R.string.txt_post);
      // read truck.isEditTruck() ? View.INVISIBLE : View.VISIBLE
      llNumberOfTrucksAndroidVisibility = truckEditTruck ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
      // read truck.isEditTruck() ? View.GONE : View.VISIBLE
      btnPostTruckRecentPostsAndroidVisibility = truckEditTruck ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // For example, a Truck whose isEditTruck() is true gets the txt_save label, an INVISIBLE
    // llNumberOfTrucks that still keeps its space, and a GONE recent-posts button that gives its
    // space up; otherwise the label is txt_post and both views are VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter.setText returns early when the new text equals the current text, so
      // a rebind with unchanged values leaves the fields as they are.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddEditTruck, btnAddEditTruckAndroidStringPostBtnAddEditTruckAndroidStringSaveTruck);
      this.btnPostTruckRecentPosts.setVisibility(btnPostTruckRecentPostsAndroidVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostTruckContact, truckContact);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostTruckNumberTrucks, truckQuantityString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostTruckPhone, truckPhone);
      this.llNumberOfTrucks.setVisibility(llNumberOfTrucksAndroidVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTruckDropCity, truckDropCity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTruckPickCity, truckPickCity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTruckPickDate, truckAvailableDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTruckPickTime, truckAvailableTime12Hr);
    }
  }
  // dirty flags: 0x1 truck changed, 0x2 full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
