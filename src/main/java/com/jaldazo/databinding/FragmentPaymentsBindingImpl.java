/*
 * Holds the views of the payments fragment layout and tracks whether a rebind is pending. The
 * static table sends five view ids to slots 1 to 5 of the array that mapBindings fills, and slot 0
 * holds the root LinearLayout. The constructor passes those views to the parent and then calls
 * invalidateAll. The model setter only stores its value, so executeBindings has no views to write
 * and only clears the dirty flags. After that, hasPendingBindings returns false.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class FragmentPaymentsBindingImpl extends FragmentPaymentsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is not listed here because
        // it is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_payments_search_bar, 1);
        sViewsWithIds.put(R.id.iv_payments_search_clear, 2);
        sViewsWithIds.put(R.id.tv_payment_contact_help, 3);
        sViewsWithIds.put(R.id.swipe_refresh_payments, 4);
        sViewsWithIds.put(R.id.rv_payments, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five views listed in sViewsWithIds. If a view
        // id is added to the table, this count has to grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order. For
        // example, the RecyclerView from slot 5 comes before the SwipeRefreshLayout from slot 4.
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the whole flag word with bit 1 (0x2) rather than ORing it in. Any
                // nonzero value is enough for hasPendingBindings to report true.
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
        // 11 is the variable id of genericDataBindingModel
        if (11 == variableId) {
            setGenericDataBindingModel((com.jaldazo.models.GenericDataBindingModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller can see
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGenericDataBindingModel(@Nullable com.jaldazo.models.GenericDataBindingModel GenericDataBindingModel) {
        // The value is only stored; no dirty bit is set and no rebind is requested. The views
        // therefore show nothing from the model.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads the model, so a binding pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
