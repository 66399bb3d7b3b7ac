/*
 * Carries out the email-broker screen's bindings: it finds each view in the inflated tree, keeps
 * dirty bits for what changed, and copies model text into the views when the binding pass runs.
 * Setters and the included progress layout set bits in mDirtyFlags under the instance lock and
 * schedule a rebind. executeBindings takes and clears the bits in one locked step, then reads the
 * models and writes only the view groups whose bits are set. The included progress layout is
 * invalidated, observed and bound together with this one and shares its lifecycle owner.
 */
package com.jaldazo.my_loads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMyLoadsEmailBrokerBindingImpl extends ActivityMyLoadsEmailBrokerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes the one include: slot 2 of the bindings array is the parent view, and the
        // included layout's binding goes into slot 13. 31 is the total slot count, the same number
        // mapBindings is given below.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(2, 
            new String[] {"progressbar_message_my_load_layout"},
            new int[] {13},
            new int[] {com.jaldazo.my_loads.R.layout.progressbar_message_my_load_layout});
        // Maps each view id the binding needs that has no binding expression to its slot, from 14
        // to 30, so mapBindings can place those views in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.tv_my_load_email_top_error, 14);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.cv_my_load_broker_info, 15);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.tv_my_load_broker_name, 16);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.tv_my_load_broker_phone, 17);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.email_address, 18);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.tv_my_load_broker_email, 19);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.cv_my_load_load_info, 20);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.tv_my_load_email_contact_name_label, 21);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.card_my_load_email_contact_name, 22);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.tv_my_load_email_phone_label, 23);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.card_my_load_email_phone, 24);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.tv_my_load_email_address_label, 25);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.card_my_load_email_address, 26);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.tv_my_load_email_comments_label, 27);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.card_my_load_email_comments, 28);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.tv_my_load_email_bottom_error, 29);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.btn_my_load_email_send, 30);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * These views receive load text but have no id entry. The number in each name is not its array
     * slot: mboundView1 is slot 4, mboundView10 slot 5, mboundView11 slot 6, mboundView2 slot 7
     * and mboundView3 slot 8.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * Inflation entry point: mapBindings walks root once, filling 31 slots from the view tags, the
     * id table and the include table, then hands the array to the other constructor.
     */
    public ActivityMyLoadsEmailBrokerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the layout, or a ClassCastException is
     * thrown here. The 1 passed up reserves one observed-object slot, used for the included
     * progress layout.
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
            , (com.jaldazo.my_loads.databinding.ProgressbarMessageMyLoadLayoutBinding) bindings[13]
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
        // Clears the tags that mapBindings used to find these views, since lookup is done.
        this.appbar.setTag(null);
        this.etMyLoadEmailAddress.setTag(null);
        this.etMyLoadEmailComments.setTag(null);
        this.etMyLoadEmailContactName.setTag(null);
        this.etMyLoadEmailPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[5];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[6];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[7];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[8];
        this.mboundView3.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.paymentProgressLayout);
        this.rlPaymentContactTqlRoot.setTag(null);
        this.tvMyLoadBrokerExt.setTag(null);
        // Marks root with this binding so it can be found again from the view, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Starts with every group dirty, so the first pass fills all views even if no setter is
        // ever called.
        invalidateAll();
    }

    /**
     * Bit 0x8 is the all-views flag: both masks in executeBindings, 0xa and 0xc, include it, so
     * setting only this bit refreshes the contact fields and the load texts. It replaces pending
     * bits instead of OR-ing them in, which loses nothing because 0x8 covers both groups. The
     * child layout is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        paymentProgressLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or the included layout has pending bindings of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 8060931 goes to setContactBrokerEmail and 8060934 to
     * setMobileLoad. Any other id returns false and changes nothing. The cast throws if the
     * value's type does not fit the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8060931 == variableId) {
            setContactBrokerEmail((com.jaldazo.core.data.models.email.ContactBrokerEmail) variable);
        }
        else if (8060934 == variableId) {
            setMobileLoad((com.jaldazo.core.data.models.myLoads.MobileLoad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then sets bit 0x2 under the lock, so a pass that picks up the bit also sees
     * the new model. Observers of this binding are told the property changed before the rebind is
     * queued.
     */
    @Override
    public void setContactBrokerEmail(@Nullable com.jaldazo.core.data.models.email.ContactBrokerEmail ContactBrokerEmail) {
        this.mContactBrokerEmail = ContactBrokerEmail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8060931);
        super.requestRebind();
    }
    /**
     * Follows the same order as the contact setter, using bit 0x4 for the load.
     */
    @Override
    public void setMobileLoad(@Nullable com.jaldazo.core.data.models.myLoads.MobileLoad MobileLoad) {
        this.mMobileLoad = MobileLoad;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8060934);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so both react to the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included progress layout, is observed; other ids report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangePaymentProgressLayout((com.jaldazo.my_loads.databinding.ProgressbarMessageMyLoadLayoutBinding) object, fieldId);
    }
    /**
     * Field id 0 means the whole included binding changed. That case sets bit 0x1 and returns true
     * so the base class requests a rebind; other field ids are ignored.
     */
    public final boolean onChangePaymentProgressLayout(com.jaldazo.my_loads.databinding.ProgressbarMessageMyLoadLayoutBinding PaymentProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them in one locked step. A setter that runs during the pass
     * then sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileLoadExtension = null;
        java.lang.String contactBrokerEmailComments = null;
        java.lang.String mobileLoadPoNumberString = null;
        java.lang.String mobileLoadDestCityState = null;
        // Models are read once into locals. A null model leaves every string derived from it null,
        // and that null is what the matching views receive.
        com.jaldazo.core.data.models.email.ContactBrokerEmail contactBrokerEmail = mContactBrokerEmail;
        java.lang.String mobileLoadFormattedLoadDate = null;
        java.lang.String contactBrokerEmailPhoneNumber = null;
        com.jaldazo.core.data.models.myLoads.MobileLoad mobileLoad = mMobileLoad;
        java.lang.String contactBrokerEmailEmailAddress = null;
        java.lang.String mobileLoadFormattedDeliveryDate = null;
        java.lang.String mobileLoadOriginCityState = null;
        java.lang.String contactBrokerEmailContactName = null;

        // Mask 0xa is bit 0x2 (contact) or bit 0x8 (all). Example: after setMobileLoad alone the
        // bits are 0x4, and 0x4 & 0xa is 0, so the contact edit fields are not rewritten while the
        // load texts are refreshed.
        if ((dirtyFlags & 0xaL) != 0) {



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
        // Mask 0xc is bit 0x4 (load) or bit 0x8 (all); for the 0x4 example it gives 4, so the load
        // getters are read.
        if ((dirtyFlags & 0xcL) != 0) {



                if (mobileLoad != null) {
                    // read mobileLoad.extension
                    mobileLoadExtension = mobileLoad.getExtension();
                    // read mobileLoad.destCityState
                    mobileLoadDestCityState = mobileLoad.getDestCityState();
                    // read mobileLoad.poNumberString
                    mobileLoadPoNumberString = mobileLoad.getPoNumberString();
                    // read mobileLoad.formattedLoadDate
                    mobileLoadFormattedLoadDate = mobileLoad.getFormattedLoadDate();
                    // read mobileLoad.formattedDeliveryDate
                    mobileLoadFormattedDeliveryDate = mobileLoad.getFormattedDeliveryDate();
                    // read mobileLoad.originCityState
                    mobileLoadOriginCityState = mobileLoad.getOriginCityState();
                }
        }
        // Writing only when these bits are set means a rebind caused only by the load or the
        // progress layout leaves typed input in the edit fields untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMyLoadEmailAddress, contactBrokerEmailEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMyLoadEmailComments, contactBrokerEmailComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMyLoadEmailContactName, contactBrokerEmailContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMyLoadEmailPhone, contactBrokerEmailPhoneNumber);
        }
        // Label strings and the txt_label_value format come from com.jaldazo.R, not from this
        // module's R, and are resolved through the root view's resources.
        if ((dirtyFlags & 0xcL) != 0) {

            // Each value is shown after its name, as "@{@string/txt_label_value(@string/txt_po_number, mobileLoad.poNumberString)}" binds it.
            android.content.res.Resources res = this.mboundView0.getResources();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, res.getString(com.jaldazo.R.string.txt_label_value, res.getString(com.jaldazo.R.string.txt_po_number), mobileLoadPoNumberString));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, res.getString(com.jaldazo.R.string.txt_label_value, res.getString(com.jaldazo.R.string.txt_pick), mobileLoadFormattedLoadDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, res.getString(com.jaldazo.R.string.txt_label_value, res.getString(com.jaldazo.R.string.txt_favorites_origin), mobileLoadOriginCityState));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, res.getString(com.jaldazo.R.string.txt_label_value, res.getString(com.jaldazo.R.string.txt_drop), mobileLoadFormattedDeliveryDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, res.getString(com.jaldazo.R.string.txt_label_value, res.getString(com.jaldazo.R.string.txt_favorite_destination), mobileLoadDestCityState));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLoadBrokerExt, res.getString(com.jaldazo.R.string.txt_label_value, res.getString(com.jaldazo.R.string.txt_extension), mobileLoadExtension));
        }
        // Also runs the included layout's pending bindings in this pass, whichever bits were set.
        executeBindingsOn(paymentProgressLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentProgressLayout
        flag 1 (0x2L): contactBrokerEmail
        flag 2 (0x4L): mobileLoad
        flag 3 (0x8L): null
    flag mapping end*/
}
