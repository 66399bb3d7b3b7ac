/*
 * Concrete binding for the account settings layout: mapBindings fills a seven-slot view array from
 * sIncludes and sViewsWithIds, and the constructor hands the slots to the base class. A long of
 * dirty bits tracks pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach into the included progress-message binding. As a result the
 * nested layout rebinds, reports pending work and observes the lifecycle together with its parent.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the app bar, 2 the RelativeLayout that holds the include,
        // 3 the included progress binding, and 4 to 6 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 2, and its binding is placed in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"progressbar_message_layout"},
            new int[] {3},
            new int[] {R.layout.progressbar_message_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_settings_phone_number, 4);
        sViewsWithIds.put(R.id.et_settings_phone_number, 5);
        sViewsWithIds.put(R.id.fab_account_settings_save, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;

    public ActivityAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, index 0, for the included binding;
        // the casts map array slots onto the base class fields.
        super(bindingComponent, root, 1
            , (com.jaldazo.databinding.ProgressbarMessageLayoutBinding) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Registers the nested binding so its changes reach onFieldChange with local field id 0.
        setContainedBinding(this.accountSettingsProgressLayout);
        this.appbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full rebind; it overwrites the all-ones start value when the
                // constructor calls this method.
                mDirtyFlags = 0x4L;
        }
        accountSettingsProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountSettingsProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and routed to the model setter; any other id returns
        // false.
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
        // executeBindings never reads the model, so no dirty bit is set and no rebind is
        // requested.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accountSettingsProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountSettingsProgressLayout((com.jaldazo.databinding.ProgressbarMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAccountSettingsProgressLayout(com.jaldazo.databinding.ProgressbarMessageLayoutBinding AccountSettingsProgressLayout, int fieldId) {
        // Only field id 0 from the nested binding sets bit 0x1; other field ids are ignored and
        // return false.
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
            // Flags are cleared under the lock before the nested binding runs, so a change that
            // arrives during that work sets a fresh bit that stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(accountSettingsProgressLayout);
    }
    // 0x1L: included progress layout changed, 0x4L: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
