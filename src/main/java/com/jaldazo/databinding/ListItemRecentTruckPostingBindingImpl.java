/*
 * Binds a Truck to a list row: four TextViews show its pick location, drop location, trailer
 * string and available date, while the two LinearLayouts are only held. setTruck stores the model,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later
 * takes and clears the bits under the object lock and, when either bit is set, reads all four
 * strings and pushes them to the views. Every view is located through its binding tag because no
 * id table is built.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemRecentTruckPostingBindingImpl extends ListItemRecentTruckPostingBinding  {

    /**
     * Both static tables are null because the layout has no includes and no id-only views, so
     * mapBindings finds all six views through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ListItemRecentTruckPostingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout, 1 the inner LinearLayout, and 2 to 5 the
        // TextViews filled in executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemRecentTruckPostingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields to the base class, which matches onFieldChange having no
        // cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view found by tag has that tag cleared after mapping, so the binding marker does
        // not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 set, so the first pass writes the texts even if no Truck is ever
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces both the all-ones field
                // initializer and any pending 0x1 bit, and 0x2 alone is enough to trigger the full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field holds
            // before the constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id this binding answers to, and setTruck reports the same number, so both must
        // change together; any other id returns false and leaves mTruck untouched.
        if (23 == variableId) {
            setTruck((com.jaldazo.core.data.models.postATruck.Truck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTruck(@Nullable com.jaldazo.core.data.models.postATruck.Truck Truck) {
        this.mTruck = Truck;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, and the lock pairs with the copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about id 23 before the view update is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs after this point
            // sets its bit on the fresh zero and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String truckAvailableDateInStringJavaLangString = null;
        java.lang.String truckDropLocationJavaLangString = null;
        java.lang.String truckPickLocationJavaLangString = null;
        java.lang.String truckTrailerStringJavaLangString = null;
        com.jaldazo.core.data.models.postATruck.Truck truck = mTruck;

        // Mask 0x3 covers both bits: flags 0x1 after setTruck gives 0x1 & 0x3 = 1, so the strings
        // are read, while flags 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null truck the four strings stay null, and the text views are given null in
            // place of the previous values.
            if (truck != null) {
                truckAvailableDateInStringJavaLangString = truck.availableDate();
                truckDropLocationJavaLangString = truck.getDropLocation();
                truckPickLocationJavaLangString = truck.getPickLocation();
                truckTrailerStringJavaLangString = truck.getTrailerString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, truckPickLocationJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, truckDropLocationJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, truckTrailerStringJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, truckAvailableDateInStringJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): truck
        flag 1 (0x2L): null
    flag mapping end*/
}
