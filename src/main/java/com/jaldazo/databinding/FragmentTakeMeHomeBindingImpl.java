/*
 * Connects the views of the take-me-home fragment layout to the fields of
 * FragmentTakeMeHomeBinding and holds its two layout variables. mapBindings fills an eight-slot
 * array from the inflated tree using the id table. The second constructor hands slots 1 to 7 to
 * the superclass and keeps slot 0, the root LinearLayout. mDirtyFlags is the shared state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTakeMeHomeBindingImpl extends FragmentTakeMeHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Each id maps to the array slot that the three-argument constructor casts, so changing a
        // slot here means moving the matching cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldazo.R.id.cv_search_criteria_summary, 1);
        sViewsWithIds.put(com.jaldazo.R.id.tv_postings_search_criteria, 2);
        sViewsWithIds.put(com.jaldazo.R.id.toolbar_favorite_icon, 3);
        sViewsWithIds.put(com.jaldazo.R.id.btn_postings_filter, 4);
        sViewsWithIds.put(com.jaldazo.R.id.tv_num_of_postings, 5);
        sViewsWithIds.put(com.jaldazo.R.id.swipe_refresh_take_me_home, 6);
        sViewsWithIds.put(com.jaldazo.R.id.rv_take_me_home, 7);
    }

    public FragmentTakeMeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentTakeMeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no objects, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the rebind it schedules sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits, and the nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. Id 15 casts its argument to LoadBuilderRequest, so a value of
        // another type throws ClassCastException.
        boolean variableSet = true;
        // 15 and 24 are the binding variable ids of loadSearchRequest and viewModel
        if (15 == variableId) {
            setLoadSearchRequest((com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest) variable);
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
    public void setLoadSearchRequest(@Nullable com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest LoadSearchRequest) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mLoadSearchRequest = LoadSearchRequest;
    }
    @Override
    public void setViewModel(@Nullable com.jaldazo.ui.eventBindings.LoadBuilderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
