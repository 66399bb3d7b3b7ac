/*
 * Implements the lb_place binding by locating its eight views once and storing its three
 * variables, but moves no data into the views. The constructor calls mapBindings with an
 * eight-slot array, passes slots 0 to 7 to the superclass and then invalidates everything. The
 * setters only assign fields, and executeBindings only copies and clears mDirtyFlags, so a
 * requested rebind leaves every view as inflated. Variables arrive through the typed setters or
 * through setVariable, which picks a setter by integer id.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class LbPlaceBindingImpl extends LbPlaceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Ids fill slots 1 to 7; slot 0 is the root, the ScrollView that the superclass receives
        // as scrollViewFreightFinder.
        viewIdMap.put(R.id.ll_lb_place, 1);
        viewIdMap.put(R.id.tl_lb_city, 2);
        viewIdMap.put(R.id.tv_lb_city, 3);
        viewIdMap.put(R.id.tl_lb_state, 4);
        viewIdMap.put(R.id.tv_lb_state, 5);
        viewIdMap.put(R.id.tl_lb_radius, 6);
        viewIdMap.put(R.id.tv_lb_radius, 7);
    }

    /**
     * Starts with all bits set and is narrowed to 0x8 by invalidateAll in the constructor. No
     * setter here adds bits, so after the first executeBindings it stays 0 until invalidateAll is
     * called again.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LbPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public LbPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 1 is the
        // ConstraintLayout and slot 0 the ScrollView.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ScrollView) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.jaldazo.ui.freightFinder.CityStateAutoTextView) bindings[3]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[5]
                );
        // Only the root's tag is cleared here; the other seven views were found by id.
        this.scrollViewFreightFinder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses for a full refresh, so hasPendingBindings
                // reports true until the next executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 13, 24 and 18 each select a setter, and any other id returns false without touching
        // state. A value of the wrong type for a matched id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setLoadBuilderPlace((com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequestPlace) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.jaldazo.ui.eventBindings.LoadBuilderViewModel) variable);
        }
        else if (18 == variableId) {
            setPlaceEventBindings((android.location.LocationListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadBuilderPlace(@Nullable com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequestPlace LoadBuilderPlace) {
        // Plain assignment, with no dirty bit and no rebind request.
        this.mLoadBuilderPlace = LoadBuilderPlace;
    }
    @Override
    public void setPlaceEventBindings(@Nullable android.location.LocationListener PlaceEventBindings) {
        this.mPlaceEventBindings = PlaceEventBindings;
    }
    @Override
    public void setViewModel(@Nullable com.jaldazo.ui.eventBindings.LoadBuilderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock is what turns hasPendingBindings back to false; the local copy
        // is not used after this.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
