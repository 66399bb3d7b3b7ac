/*
 * Concrete stops-information binding that locates the layout's seven views and passes them to the
 * parent constructor. No view reads the model. executeBindings therefore only resets the dirty
 * flags that invalidateAll sets during construction.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public class FragmentStopsInformationBindingImpl extends FragmentStopsInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map the six inner views to slots 1 to 6; slot 0 is the root card, which has no id
        // entry.
        sViewsWithIds.put(R.id.tv_stops_information_header, 1);
        sViewsWithIds.put(R.id.tv_set_appt_within_posted_range, 2);
        sViewsWithIds.put(R.id.tv_pick_header, 3);
        sViewsWithIds.put(R.id.rv_picks, 4);
        sViewsWithIds.put(R.id.tv_drop_header, 5);
        sViewsWithIds.put(R.id.rv_drops, 6);
    }

    public FragmentStopsInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentStopsInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's parameter list: 6 and 4 give the drop
        // and pick lists, and 5 and 3 give their headers.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the root card's tag is cleared, since it is the one view not found by id; the root
        // then gets this binding as its tag.
        this.cvStopsInformation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, so hasPendingBindings reports true until the scheduled
                // executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is recognised; other ids return false without touching the model.
        if (9 == variableId) {
            setGenericDataBindingModel((GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable GenericDataBindingModel GenericDataBindingModel) {
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding watches no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view values to apply, so the pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
