/*
 * Concrete binding for the quote-submission layout. It walks the view tree into a 17-slot array,
 * hands the typed views to the base class, keeps two container views of its own, and treats the
 * included progress layout as a child binding. mDirtyFlags, guarded by synchronizing on this,
 * holds a full-invalidation bit and a change bit for the progress binding. executeBindings clears
 * the flags, then runs the child's pending pass. Invalidation, pending checks and the lifecycle
 * owner are passed on to that child.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldazo.R;

public class ActivitySubmitQuoteBindingImpl extends ActivitySubmitQuoteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 17 equals the slot count given to mapBindings. The include is declared on slot 2
        // (rlSubmitQuote), and its binding occupies slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"progressbar_message_layout"},
            new int[] {3},
            new int[] {R.layout.progressbar_message_layout});
        // Ids fill slots 4 to 16; slots 0 to 3 (root, app bar, rlSubmitQuote and the include) have
        // no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_submit_quote_top_error, 4);
        sViewsWithIds.put(R.id.tv_contact_name, 5);
        sViewsWithIds.put(R.id.et_submit_quote_contact_name, 6);
        sViewsWithIds.put(R.id.card_submit_quote_phone_number, 7);
        sViewsWithIds.put(R.id.et_submit_quote_phone_number, 8);
        sViewsWithIds.put(R.id.card_submit_quote_email_address, 9);
        sViewsWithIds.put(R.id.et_submit_quote_email_address, 10);
        sViewsWithIds.put(R.id.tv_submit_quote_instructions, 11);
        sViewsWithIds.put(R.id.card_submit_quote_target_rate, 12);
        sViewsWithIds.put(R.id.et_submit_quote_target_rate, 13);
        sViewsWithIds.put(R.id.card_submit_quote_comments, 14);
        sViewsWithIds.put(R.id.et_submit_quote_comments, 15);
        sViewsWithIds.put(R.id.btn_submit_quote, 16);
    }
    /**
     * These hold the root LinearLayout and the RelativeLayout that contains the include; the base
     * binding exposes neither.
     */
    public final LinearLayout llSubmitQuote;
    public final RelativeLayout rlSubmitQuote;

    public ActivitySubmitQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivitySubmitQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the progress binding id 0 in onFieldChange. The casts follow
        // the base parameter order, so bindings[5] becomes tvContactName and bindings[4]
        // tvSubmitQuoteTopError.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.jaldazo.databinding.ProgressbarMessageLayoutBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.appbar.setTag(null);
        // Slots 0 and 2 are read only after super returns, because this class's own fields cannot
        // be assigned before the base constructor runs.
        this.llSubmitQuote = (android.widget.LinearLayout) bindings[0];
        this.llSubmitQuote.setTag(null);
        this.rlSubmitQuote = (android.widget.RelativeLayout) bindings[2];
        this.rlSubmitQuote.setTag(null);
        // Registers this binding as the progress binding's container before invalidateAll, which
        // then invalidates that child as well.
        setContainedBinding(this.submitQuoteProgressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; bit 0x1 is reserved for progress-layout
                // changes.
                mDirtyFlags = 0x4L;
        }
        submitQuoteProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the progress layout keeps this true even after this binding's own
        // flags are cleared.
        if (submitQuoteProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setGenericDataBindingModel((com.jaldazo.core.data.models.GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable com.jaldazo.core.data.models.GenericDataBindingModel GenericDataBindingModel) {
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        submitQuoteProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((com.jaldazo.databinding.ProgressbarMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressLayout(com.jaldazo.databinding.ProgressbarMessageLayoutBinding ProgressLayout, int fieldId) {
        // Field id 0 means the whole object changed: bit 0x1 is set and true is returned so a
        // rebind follows. Other field ids return false.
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
        synchronized(this) {
            // Clearing before the child pass keeps any bit set by a change that arrives during
            // that pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(submitQuoteProgressLayout);
    }
    // pending rebind flags; all bits set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
