/*
 * Concrete help binding that copies a MobileHelpEmail's four strings into the four edit texts and
 * manages one included progress layout. Setting the model sets bit 0x2, notifies listeners and
 * schedules a rebind. executeBindings then snapshots and clears the mask under the lock and writes
 * text only when the model bit or the full-refresh bit (0x4) is set. Bit 0x1 records changes
 * inside the included binding, which is invalidated, checked, given the lifecycle owner and
 * executed along with the parent.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots in total. The include hangs under the root (slot 0) and lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"progressbar_message_layout"},
            new int[] {5},
            new int[] {com.jaldazo.R.layout.progressbar_message_layout});
        // Slots 6 to 11 come from view IDs. The root and the four edit texts in slots 0 to 4 have
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_lb_contact_name, 6);
        sViewsWithIds.put(R.id.card_lb_phone_number, 7);
        sViewsWithIds.put(R.id.card_lb_email_address, 8);
        sViewsWithIds.put(R.id.card_lb_help_message, 9);
        sViewsWithIds.put(R.id.fab_help_call, 10);
        sViewsWithIds.put(R.id.btn_help_send, 11);
    }

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot (11) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 covers the included progress binding. The slots map as follows: [1]
        // contact name, [2] phone, [3] email, [4] message, so email and phone are not in slot
        // order.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.jaldazo.databinding.ProgressbarMessageLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Drops the layout tags on the four edit texts that receive bound text.
        this.etContactName.setTag(null);
        this.etEmailAddress.setTag(null);
        this.etHelpMessage.setTag(null);
        this.etPhoneNumber.setTag(null);
        setContainedBinding(this.helpProgressLayout);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside the 0x6 mask, so the first pass
                // writes text even when the model is null.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it also rebinds on the next pass.
        helpProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included binding is pending.
        if (helpProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so observation inside it follows the same
        // lifecycle.
        helpProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the ID of mobileHelpEmail, the same value passed to notifyPropertyChanged in the
        // setter.
        if (16 == variableId) {
            setMobileHelpEmail((com.jaldazo.core.data.models.email.MobileHelpEmail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileHelpEmail(@Nullable com.jaldazo.core.data.models.email.MobileHelpEmail MobileHelpEmail) {
        this.mMobileHelpEmail = MobileHelpEmail;
        synchronized(this) {
            // Marks the model bit so the next pass re-reads all four getters.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that property 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelpProgressLayout((com.jaldazo.databinding.ProgressbarMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHelpProgressLayout(com.jaldazo.databinding.ProgressbarMessageLayoutBinding HelpProgressLayout, int fieldId) {
        // Only fieldId 0, the all-properties ID, counts. The bit it sets, 0x1, lies outside the
        // 0x6 mask, so it marks a pending pass without rewriting any text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A setter call during the pass then sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one consistent reference for all four reads, even if the setter runs
        // meanwhile.
        com.jaldazo.core.data.models.email.MobileHelpEmail mobileHelpEmail = mMobileHelpEmail;
        java.lang.String mobileHelpEmailContactName = null;
        java.lang.String mobileHelpEmailContactPhone = null;
        java.lang.String mobileHelpEmailContactEmail = null;
        java.lang.String mobileHelpEmailMessage = null;

        // 0x6 combines the model bit 0x2 and the full-refresh bit 0x4. For example, after only a
        // child change the mask is 0x1, and 0x1 & 0x6 = 0, so the getters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves all four strings null, which blanks the edit texts below.
                if (mobileHelpEmail != null) {
                    // read mobileHelpEmail.contactName
                    mobileHelpEmailContactName = mobileHelpEmail.getContactName();
                    // read mobileHelpEmail.contactPhone
                    mobileHelpEmailContactPhone = mobileHelpEmail.getContactPhone();
                    // read mobileHelpEmail.contactEmail
                    mobileHelpEmailContactEmail = mobileHelpEmail.getContactEmail();
                    // read mobileHelpEmail.message
                    mobileHelpEmailMessage = mobileHelpEmail.getMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content already matches, so
            // text equal to the model is not reset. Each string goes to its matching field: phone
            // to etPhoneNumber, email to etEmailAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactName, mobileHelpEmailContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailAddress, mobileHelpEmailContactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHelpMessage, mobileHelpEmailMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, mobileHelpEmailContactPhone);
        }
        // Runs regardless of the parent's bits, so the included layout applies its own pending
        // bindings after the parent's text.
        executeBindingsOn(helpProgressLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpProgressLayout
        flag 1 (0x2L): mobileHelpEmail
        flag 2 (0x4L): null
    flag mapping end*/
}
