/*
 * Copies five text properties of the invoice contact model into the payments contact views and
 * keeps an included progress layout in step. The constructor maps the inflated tree into a 21-slot
 * array using the two static tables, passes the slots to the parent constructor, and then calls
 * invalidateAll to schedule the first bind. State lives in mDirtyBits, guarded by
 * synchronized(this): setters and change callbacks set bits and request a rebind. executeBindings
 * then takes and clears the bits, refreshes its own text views when bit 1 or bit 2 is set, and
 * runs the included binding on every pass.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaymentsContactTqlBindingImpl extends ActivityPaymentsContactTqlBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The 21 matches the slot count given to mapBindings; setIncludes records that the view in
    // slot 2 contains the progressbar_message_layout include, whose binding goes into slot 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(2, 
            new String[] {"progressbar_message_layout"},
            new int[] {8},
            new int[] {com.jaldazo.R.layout.progressbar_message_layout});
    // Views that have an id but no expression are placed by id into slots 9 to 20; mapBindings
    // fills slots 0 to 7 from the tagged views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.jaldazo.R.id.tv_payments_contact_top_error, 9);
    sViewsWithIds.put(com.jaldazo.R.id.tv_payments_contact_name_label, 10);
    sViewsWithIds.put(com.jaldazo.R.id.card_payments_contact_name, 11);
    sViewsWithIds.put(com.jaldazo.R.id.tv_payments_contact_phone_label, 12);
    sViewsWithIds.put(com.jaldazo.R.id.card_payments_contact_phone, 13);
    sViewsWithIds.put(com.jaldazo.R.id.tv_payments_contact_email_label, 14);
    sViewsWithIds.put(com.jaldazo.R.id.card_payments_contact_email, 15);
    sViewsWithIds.put(com.jaldazo.R.id.tv_payments_contact_message_label, 16);
    sViewsWithIds.put(com.jaldazo.R.id.card_payments_contact_message, 17);
    sViewsWithIds.put(com.jaldazo.R.id.et_payments_contact_message, 18);
    sViewsWithIds.put(com.jaldazo.R.id.tv_payment_contact_bottom_error, 19);
    sViewsWithIds.put(com.jaldazo.R.id.btn_payments_contact_send, 20);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  /**
   * Views with expressions but no id get fields only here: slot 3 shows the payment status and
   * slot 4 shows the PO number string.
   */
  @NonNull
  public final android.widget.TextView mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;

  // dirty flag
  public  long mDirtyBits = -1L;

  /**
   * mapBindings walks root and returns the slot array that the other constructor consumes.
   */
  public ActivityPaymentsContactTqlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public ActivityPaymentsContactTqlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the included progress binding, which
    // onFieldChange routes to onPaymentsProgressChanged.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.widget.Button) bindings[20]
      , (androidx.cardview.widget.CardView) bindings[15]
      , (androidx.cardview.widget.CardView) bindings[17]
      , (androidx.cardview.widget.CardView) bindings[11]
      , (androidx.cardview.widget.CardView) bindings[13]
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[18]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[6]
      , (com.jaldazo.databinding.ProgressbarMessageLayoutBinding) bindings[8]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      );
    // Clears the tag each view carried for mapping, now that the view is held in a field.
    this.appbar.setTag(null);
    this.etPaymentsContactEmail.setTag(null);
    this.etPaymentsContactName.setTag(null);
    this.etPaymentsContactPhone.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Makes this binding the container of the included one, so the child's rebinds run through
    // this parent.
    setContainedBinding(this.paymentsProgressLayout);
    this.rlPaymentContactTqlRoot.setTag(null);
    // Associates root with this binding, so a later bind or getBinding on the same view returns
    // this instance.
    setRootTag(root);
    // Without this first invalidate, nothing would be bound until a setter or a field change ran.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 2 alone is enough, because executeBindings tests the mask
        // 0x6, which includes it.
        mDirtyBits = 4L;
    }
    // The included binding keeps its own dirty state, so it has to be invalidated separately.
    paymentsProgressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyBits != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as well, since executeBindings runs that binding
    // on every pass.
    if (paymentsProgressLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the variable id that maps to the invoice model; for any other id nothing is stored and
    // false is returned.
    if (9 == variableId) {
      setContactTQLAboutInvoice((com.jaldazo.models.email.ContactTQLAboutInvoice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContactTQLAboutInvoice(@Nullable com.jaldazo.models.email.ContactTQLAboutInvoice ContactTQLAboutInvoice) {
    this.mContactTQLAboutInvoice = ContactTQLAboutInvoice;
    synchronized(this) {
        // Sets bit 1 (0x2) while leaving bits that are already pending set, so an earlier
        // invalidateAll still forces a full bind.
        mDirtyBits |= 2;
    }
    // Notifies listeners registered for property id 9 before the rebind is scheduled.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so both bindings observe on one lifecycle.
    this.paymentsProgressLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included progress binding; any other local field id reports no
        // change.
        return onPaymentsProgressChanged((com.jaldazo.databinding.ProgressbarMessageLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onPaymentsProgressChanged(com.jaldazo.databinding.ProgressbarMessageLayoutBinding PaymentsProgress, int fieldId) {
    switch (fieldId) {
      // Only field id 0, the whole-object change, marks bit 0; any other property id from the
      // child returns false.
      case 0: {
        synchronized(this) {
            mDirtyBits |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Reading and zeroing the bits inside one lock means a setter that runs during this bind marks
    // a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyBits;
      mDirtyBits = 0;
    }
    java.lang.String contactTQLAboutInvoiceContactName = null;
    java.lang.String contactTQLAboutInvoiceContactEmail = null;
    java.lang.String contactTQLAboutInvoicePoNumberString = null;
    java.lang.String contactTQLAboutInvoicePaymentStatus = null;
    java.lang.String contactTQLAboutInvoiceContactPhone = null;
    com.jaldazo.models.email.ContactTQLAboutInvoice contactTQLAboutInvoice = mContactTQLAboutInvoice;

    // 0x6 covers bits 1 and 2. After setContactTQLAboutInvoice the bits are 0x2, and 0x2 & 0x6 =
    // 2, so the model is read. After only a progress change the bits are 0x1, and 0x1 & 0x6 = 0,
    // so these views are left alone.
    if ((dirtyFlags & 0x6L) != 0) {



            // With a null model all five strings stay null, and the views below are set to null
            // text.
            if (contactTQLAboutInvoice != null) {
                // read contactTQLAboutInvoice.contactName
                contactTQLAboutInvoiceContactName = contactTQLAboutInvoice.getContactName();
                // read contactTQLAboutInvoice.paymentStatus
                contactTQLAboutInvoicePaymentStatus = contactTQLAboutInvoice.getPaymentStatus();
                // read contactTQLAboutInvoice.poNumberString
                contactTQLAboutInvoicePoNumberString = contactTQLAboutInvoice.getPoNumberString();
                // read contactTQLAboutInvoice.contactEmail
                contactTQLAboutInvoiceContactEmail = contactTQLAboutInvoice.getContactEmail();
                // read contactTQLAboutInvoice.contactPhone
                contactTQLAboutInvoiceContactPhone = contactTQLAboutInvoice.getContactPhone();
            }
    }
    // This uses the same mask as above, so the views are written exactly when the model values
    // were read.
    if ((dirtyFlags & 0x6L) != 0) {

        // TextViewBindingAdapter.setText skips the write when the new text equals the current
        // text, so an unchanged model leaves these EditTexts untouched.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentsContactEmail, contactTQLAboutInvoiceContactEmail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentsContactName, contactTQLAboutInvoiceContactName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentsContactPhone, contactTQLAboutInvoiceContactPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactTQLAboutInvoicePaymentStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contactTQLAboutInvoicePoNumberString);
    }
    // Runs on every pass, with or without dirty bits, so pending work in the included binding is
    // flushed together with this one.
    executeBindingsOn(paymentsProgressLayout);
  }
  /* flag mapping
      flag 0 (0x1L): paymentsProgress
      flag 1 (0x2L): contactTQLAboutInvoice
      flag 2 (0x4L): null
    flag mapping end*/
}
