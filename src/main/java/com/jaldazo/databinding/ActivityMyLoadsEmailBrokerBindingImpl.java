/*
 * Binds the my-loads email-to-broker screen: it maps the inflated view tree into typed fields,
 * then copies text from a ContactBrokerEmail into four edit fields and from a MobileLoad into the
 * load summary text views. Each setter stores its model, raises a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the groups of views whose bits are set. An included progress layout is kept in step:
 * invalidation, pending checks, lifecycle owner and execution are forwarded to its own binding,
 * and its changes arrive through onFieldChange.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.R;

public class ActivityMyLoadsEmailBrokerBindingImpl extends ActivityMyLoadsEmailBrokerBinding {

    /**
     * Include table used by mapBindings, filled once in the static block and shared by every
     * instance of this class.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The view in slot 2, later cast to rlPaymentContactTqlRoot, hosts one include: the
        // progressbar_message_layout binding is stored in slot 13, which the constructor casts to
        // ProgressbarMessageLayoutBinding.
        sIncludes.setIncludes(2, 
            new String[] {"progressbar_message_layout"},
            new int[] {13},
            new int[] {R.layout.progressbar_message_layout});
        // Views referenced only by their ids go to slots 14-30 of the binding array; the lower
        // slots hold the remaining views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_load_email_top_error, 14);
        sViewsWithIds.put(R.id.cv_my_load_broker_info, 15);
        sViewsWithIds.put(R.id.tv_my_load_broker_name, 16);
        sViewsWithIds.put(R.id.tv_my_load_broker_phone, 17);
        sViewsWithIds.put(R.id.email_address, 18);
        sViewsWithIds.put(R.id.tv_my_load_broker_email, 19);
        sViewsWithIds.put(R.id.cv_my_load_load_info, 20);
        sViewsWithIds.put(R.id.tv_my_load_email_contact_name_label, 21);
        sViewsWithIds.put(R.id.card_my_load_email_contact_name, 22);
        sViewsWithIds.put(R.id.tv_my_load_email_phone_label, 23);
        sViewsWithIds.put(R.id.card_my_load_email_phone, 24);
        sViewsWithIds.put(R.id.tv_my_load_email_address_label, 25);
        sViewsWithIds.put(R.id.card_my_load_email_address, 26);
        sViewsWithIds.put(R.id.tv_my_load_email_comments_label, 27);
        sViewsWithIds.put(R.id.card_my_load_email_comments, 28);
        sViewsWithIds.put(R.id.tv_my_load_email_bottom_error, 29);
        sViewsWithIds.put(R.id.btn_my_load_email_send, 30);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * These five load text views are held by this class rather than the base class;
     * executeBindings writes MobileLoad strings into them.
     */
    @NonNull
    public final android.widget.TextView tvLoadNoLabelPo;
    @NonNull
    public final android.widget.TextView tvLoadDate;
    @NonNull
    public final android.widget.TextView tvLoadOriginCityState;
    @NonNull
    public final android.widget.TextView tvLoadDeliveryDate;
    @NonNull
    public final android.widget.TextView tvLoadDestCityState;

    /**
     * Maps the inflated tree into a 31-element array, one slot per bound view, and hands it to the
     * array constructor.
     */
    public ActivityMyLoadsEmailBrokerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the base constructor. The local field count of 1 covers
     * the one observed field, the included progress binding, which onFieldChange handles as local
     * id 0.
     */
    public ActivityMyLoadsEmailBrokerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.jaldazo.databinding.ProgressbarMessageLayoutBinding) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag on each view bound here, then assigns the views this class holds itself
        // from slots 0 and 4-8.
        this.appbar.setTag(null);
        this.etMyLoadEmailAddress.setTag(null);
        this.etMyLoadEmailComments.setTag(null);
        this.etMyLoadEmailContactName.setTag(null);
        this.etMyLoadEmailPhone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLoadNoLabelPo = (android.widget.TextView) bindings[4];
        this.tvLoadNoLabelPo.setTag(null);
        this.tvLoadDate = (android.widget.TextView) bindings[5];
        this.tvLoadDate.setTag(null);
        this.tvLoadOriginCityState = (android.widget.TextView) bindings[6];
        this.tvLoadOriginCityState.setTag(null);
        this.tvLoadDeliveryDate = (android.widget.TextView) bindings[7];
        this.tvLoadDeliveryDate.setTag(null);
        this.tvLoadDestCityState = (android.widget.TextView) bindings[8];
        this.tvLoadDestCityState.setTag(null);
        // Links the included progress binding to this binding as its container.
        setContainedBinding(this.paymentsProgressLayout);
        this.rlPaymentContactTqlRoot.setTag(null);
        this.tvMyLoadBrokerExt.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x8, which executeBindings treats as a
        // full refresh, and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigning 0x8 instead of OR-ing drops any narrower pending bits, which is harmless because
     * 0x8 matches both the 0xa and 0xc masks in executeBindings. The included progress binding is
     * invalidated too, so one rebind refreshes both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        paymentsProgressLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own bits is set or the included progress
     * binding has pending work. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentsProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by numeric id: 8 goes to setContactBrokerEmail and 20 to setMobileLoad. Any
     * other id returns false and changes nothing. A value of the wrong type for a known id fails
     * at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setContactBrokerEmail((com.jaldazo.models.email.ContactBrokerEmail) variable);
        }
        else if (20 == variableId) {
            setMobileLoad((com.jaldazo.core.data.models.myLoads.MobileLoad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2 so only the four email edit fields are refreshed, and
     * notifies listeners under id 8. A null model is accepted, and the edit fields then receive
     * null strings on the next pass.
     */
    @Override
    public void setContactBrokerEmail(@Nullable com.jaldazo.models.email.ContactBrokerEmail ContactBrokerEmail) {
        this.mContactBrokerEmail = ContactBrokerEmail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x4 and id 20, so only the six load text views are refreshed. For
     * example, flags of 0x4 give 0x4 & 0xa = 0 and 0x4 & 0xc = 0x4.
     */
    @Override
    public void setMobileLoad(@Nullable com.jaldazo.core.data.models.myLoads.MobileLoad MobileLoad) {
        this.mMobileLoad = MobileLoad;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included progress binding follows the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.paymentsProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the included progress binding; any other id is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentsProgressLayout((com.jaldazo.databinding.ProgressbarMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 matches neither mask in executeBindings, so such a change updates no text here. The
     * included binding is still executed at the end of every pass.
     */
    public final boolean onChangePaymentsProgressLayout(com.jaldazo.databinding.ProgressbarMessageLayoutBinding PaymentsProgressLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    /**
     * Snapshots mDirtyFlags and clears it inside the lock, so a setter running during this pass
     * leaves fresh bits for the next pass rather than being lost. Mask 0xa is the email bit 0x2 or
     * the full-refresh bit 0x8, and 0xc is the load bit 0x4 or 0x8. After invalidateAll the flags
     * are 0x8, and since 0x8 & 0xa and 0x8 & 0xc are both non-zero, every view is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactBrokerEmailComments = null;
        com.jaldazo.models.email.ContactBrokerEmail contactBrokerEmail = mContactBrokerEmail;
        java.lang.String contactBrokerEmailPhoneNumber = null;
        java.lang.String contactBrokerEmailEmailAddress = null;
        java.lang.String mobileLoadDestCityState = null;
        java.lang.String mobileLoadExtension = null;
        com.jaldazo.core.data.models.myLoads.MobileLoad mobileLoad = mMobileLoad;
        java.lang.String mobileLoadNoLabelPoDisplayString = null;
        java.lang.String mobileLoadFormattedLoadDate = null;
        java.lang.String mobileLoadFormattedDeliveryDate = null;
        java.lang.String mobileLoadOriginCityState = null;
        java.lang.String contactBrokerEmailContactName = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null ContactBrokerEmail leaves all four strings null, so the edit fields are
                // still written, with null.
                if (contactBrokerEmail != null) {
                    // read contactBrokerEmail.comments
                    contactBrokerEmailComments = contactBrokerEmail.getComments();
                    // read contactBrokerEmail.phoneNumber
                    contactBrokerEmailPhoneNumber = contactBrokerEmail.getPhoneNumber();
                    // read contactBrokerEmail.emailAddress
                    contactBrokerEmailEmailAddress = contactBrokerEmail.getEmailAddress();
                    // read contactBrokerEmail.contactName
                    contactBrokerEmailContactName = contactBrokerEmail.getContactName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Likewise, a null MobileLoad leaves all six load strings null.
                if (mobileLoad != null) {
                    // read mobileLoad.extension
                    mobileLoadExtension = mobileLoad.getExtension();
                    // read mobileLoad.destCityState
                    mobileLoadDestCityState = mobileLoad.getDestCityState();
                    // read mobileLoad.noLabelPoDisplayString
                    mobileLoadNoLabelPoDisplayString = mobileLoad.getNoLabelPoDisplayString();
                    // read mobileLoad.formattedLoadDate
                    mobileLoadFormattedLoadDate = mobileLoad.getFormattedLoadDate();
                    // read mobileLoad.formattedDeliveryDate
                    mobileLoadFormattedDeliveryDate = mobileLoad.getFormattedDeliveryDate();
                    // read mobileLoad.originCityState
                    mobileLoadOriginCityState = mobileLoad.getOriginCityState();
                }
        }
        // Same mask as the read block above, so the edit fields are written exactly when their
        // strings were read.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMyLoadEmailAddress, contactBrokerEmailEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMyLoadEmailComments, contactBrokerEmailComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMyLoadEmailContactName, contactBrokerEmailContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMyLoadEmailPhone, contactBrokerEmailPhoneNumber);
        }
        // Same 0xc mask as the load read block.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadNoLabelPo, mobileLoadNoLabelPoDisplayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadDate, mobileLoadFormattedLoadDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadOriginCityState, mobileLoadOriginCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadDeliveryDate, mobileLoadFormattedDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadDestCityState, mobileLoadDestCityState);
            // The broker extension view is filled from MobileLoad.getExtension, not from
            // ContactBrokerEmail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLoadBrokerExt, mobileLoadExtension);
        }
        // Runs on every pass, whatever bits were set, so pending work in the included progress
        // layout is flushed along with this binding.
        executeBindingsOn(paymentsProgressLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentsProgressLayout
        flag 1 (0x2L): contactBrokerEmail
        flag 2 (0x4L): mobileLoad
        flag 3 (0x8L): null
    flag mapping end*/
}
