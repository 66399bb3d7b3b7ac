/*
 * Wires the debug-information layout to this binding: each view's resource ID maps to a slot in a
 * bindings array, and the views in those slots go to the parent constructor. The one bindable
 * variable, a GenericDataBindingModel, is only stored, so executeBindings has nothing to push and
 * just clears the dirty mask. invalidateAll sets the mask and schedules a rebind.
 * hasPendingBindings stays true until that rebind clears mDirtyFlags.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.R;

public class FragmentDebugInformationBindingImpl extends FragmentDebugInformationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings relies only on sViewsWithIds.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is left for the root
        // ScrollView, so the IDs fill slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_role, 1);
        sViewsWithIds.put(R.id.tv_company_name, 2);
        sViewsWithIds.put(R.id.tv_company_id, 3);
        sViewsWithIds.put(R.id.tv_access_token_expiration, 4);
        sViewsWithIds.put(R.id.tv_refresh_token, 5);
        sViewsWithIds.put(R.id.tv_access_token, 6);
        sViewsWithIds.put(R.id.label_database_key, 7);
        sViewsWithIds.put(R.id.tv_database_key, 8);
        sViewsWithIds.put(R.id.track, 9);
        sViewsWithIds.put(R.id.in_app_review, 10);
        sViewsWithIds.put(R.id.btn_carrier_selection_dialog, 11);
        sViewsWithIds.put(R.id.btn_reefer_temp_notification, 12);
        sViewsWithIds.put(R.id.btn_delete_seven_day_location_updates, 13);
        sViewsWithIds.put(R.id.btn_delete_seven_day_tracking_orders, 14);
        sViewsWithIds.put(R.id.btn_log_all_tracking_orders, 15);
        sViewsWithIds.put(R.id.btn_tracking_instructions, 16);
        sViewsWithIds.put(R.id.btn_auto_dispatch, 17);
        sViewsWithIds.put(R.id.btn_rate_app, 18);
        sViewsWithIds.put(R.id.btn_lomat_notification, 19);
    }
    @NonNull
    public final android.widget.ScrollView rootScrollView;

    public FragmentDebugInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 20 slots. The size must be one
        // more than the highest index (19), or the casts below read past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentDebugInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Each argument pulls the
        // view that sViewsWithIds placed in that slot; for example, bindings[17] holds
        // btn_auto_dispatch. The argument order must match the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Drops the tag the root carried in the inflated layout, since this field now holds the
        // view directly.
        this.rootScrollView.setTag(null);
        // Tags the root view with this binding so later lookups on that view can find it.
        setRootTag(root);
        // Ensures the first rebind pass runs before anything reads the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag and stands for a full refresh. Assigning it, rather than
                // OR-ing, replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the ID of genericDataBindingModel. Any other ID returns false, so a caller can tell
        // that the variable does not belong to this layout.
        if (9 == variableId) {
            setGenericDataBindingModel((com.jaldazo.core.data.models.GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable com.jaldazo.core.data.models.GenericDataBindingModel GenericDataBindingModel) {
        // Only keeps the reference. It sets no flag and requests no rebind, because no view here
        // reads the model.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so every change is reported as
        // unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the mask is all a pass does, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
