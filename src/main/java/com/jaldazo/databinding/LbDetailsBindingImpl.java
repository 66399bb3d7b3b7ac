/*
 * Connects a load-details layout to its variables and turns taps on the load-date field into a
 * date dialog. The constructor maps the inflated views into an index array, passes eight of them
 * to the superclass, then marks everything dirty so the first executeBindings pass attaches
 * dateClickListener to tvLoadDate. A tap goes through the shared callback object into
 * _internalCallbackOnClick, which asks the current details event bindings for a dialog and shows
 * it. mDirtyFlags is the state shared by the setters, hasPendingBindings and executeBindings, and
 * every access to it is guarded by synchronizing on this.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class LbDetailsBindingImpl extends LbDetailsBinding implements com.jaldazo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // View ids fill slots 2 through 8 of the bindings array; mapBindings fills slots 0 and 1
        // itself, for the root and one tagged view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.card_lb_date, 2);
        viewIdMap.put(R.id.card_lb_trailer_type, 3);
        viewIdMap.put(R.id.tv_trailer_type, 4);
        viewIdMap.put(R.id.card_lb_trailer_size, 5);
        viewIdMap.put(R.id.tv_trailer_size_text, 6);
        viewIdMap.put(R.id.card_lb_weight, 7);
        viewIdMap.put(R.id.et_weight_text, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x8; 0x2 records a new
     * details event binding, and executeBindings reads and clears the whole mask.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener dateClickListener;

    public LbDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the length of the bindings array, matching slots 0 to 8 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    public LbDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
                );
        // Removes the tag that mapBindings used to find these views, once they are held in fields.
        this.tvLoadDate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        dateClickListener = new com.jaldazo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the only bit executeBindings acts on, so the
                // next pass reattaches the click listener, and a pending 0x2 bit is dropped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2, even though executeBindings only acts on 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 14, 8 and 24 leave every variable unchanged and return false, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (14 == variableId) {
            setLoadBuilderRequest((com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest) variable);
        }
        else if (8 == variableId) {
            setDetailsEventBindings((com.jaldazo.ui.eventBindings.LBDetailsEventBindings) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.jaldazo.ui.eventBindings.LoadBuilderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadBuilderRequest(@Nullable com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest LoadBuilderRequest) {
        // Only stores the value; no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mLoadBuilderRequest = LoadBuilderRequest;
    }
    @Override
    public void setDetailsEventBindings(@Nullable com.jaldazo.ui.eventBindings.LBDetailsEventBindings DetailsEventBindings) {
        this.mDetailsEventBindings = DetailsEventBindings;
        synchronized(this) {
            // Bit 0x2 marks the event bindings as changed; the field is assigned first so the
            // rebind sees the new value, and notifyPropertyChanged(8) then informs listeners
            // registered on this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldazo.ui.eventBindings.LoadBuilderViewModel ViewModel) {
        // Stored only, in the same way as the load builder request.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was given a
        // local field count of 0.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldazo.ui.eventBindings.LBDetailsEventBindings lBDetailsEventBindings = mDetailsEventBindings;
        // lBDetailsEventBindings != null
        boolean lBDetailsEventBindingsJavaLangObjectNull = false;
        // lBDetailsEventBindings.onClickDateDialog()
        android.app.Dialog lBDetailsEventBindingsOnClickDateDialog = null;

        // mDetailsEventBindings was copied into a local first, so a concurrent setter cannot make
        // it null between this check and the call. Either a null bindings object or a null
        // returned dialog ends the tap with nothing shown. sourceId is not checked because
        // dateClickListener, with id 1, is the only listener created.
        lBDetailsEventBindingsJavaLangObjectNull = (lBDetailsEventBindings) != (null);
        if (lBDetailsEventBindingsJavaLangObjectNull) {

            lBDetailsEventBindingsOnClickDateDialog = lBDetailsEventBindings.onClickDateDialog();

            boolean lBDetailsEventBindingsOnClickDateDialogJavaLangObjectNull = false;

            lBDetailsEventBindingsOnClickDateDialogJavaLangObjectNull = (lBDetailsEventBindingsOnClickDateDialog) != (null);
            if (lBDetailsEventBindingsOnClickDateDialogJavaLangObjectNull) {

                lBDetailsEventBindingsOnClickDateDialog.show();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 0x8, so the listener is set. After
        // setDetailsEventBindings alone they are 0x2, 0x2 & 0x8 is 0, and no view changes, since
        // the click handler reads the event bindings only when a tap happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvLoadDate.setOnClickListener(dateClickListener);
        }
    }
}
