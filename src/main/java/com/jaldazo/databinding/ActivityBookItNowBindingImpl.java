/*
 * Concrete binding for the book-it-now layout. The static tables tell mapBindings where each view
 * and included layout sits in a 15-slot array, and the constructor hands those slots to the
 * abstract parent. A long bit mask, mDirtyFlags, records what changed; setters and child-change
 * callbacks set bits under a lock. executeBindings takes and clears the mask, forwards the
 * BookItNowLoad to the load-information child when bit 0x10 or 0x20 is set, then runs pending
 * bindings in all four included layouts. invalidateAll, setLifecycleOwner and hasPendingBindings
 * each fan out to the same four child bindings.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldazo.R;

public class ActivityBookItNowBindingImpl extends ActivityBookItNowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 matches the slot count given to mapBindings. Slot 2 (the relative layout) hosts
        // the progress include, stored at slot 7; slot 3 (the bottom layout) hosts the three
        // fragment includes at slots 4, 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2,
            new String[] {"progressbar_message_layout"},
            new int[] {7},
            new int[] {R.layout.progressbar_message_layout});
        sIncludes.setIncludes(3,
            new String[] {"fragment_book_it_load_information", "fragment_stops_information", "fragment_book_it_your_information"},
            new int[] {4, 5, 6},
            new int[] {R.layout.fragment_book_it_load_information, R.layout.fragment_stops_information, R.layout.fragment_book_it_your_information});
        // Views found by resource id go to slots 8 through 14; slots 0 to 3 are absent from this
        // table, and the constructor clears the tags on exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_book_it_now, 8);
        sViewsWithIds.put(R.id.pb_book_it_now, 9);
        sViewsWithIds.put(R.id.tv_legal_text, 10);
        sViewsWithIds.put(R.id.tv_book_it_now_top_error, 11);
        sViewsWithIds.put(R.id.tv_book_it_now_bottom_error, 12);
        sViewsWithIds.put(R.id.btn_book_it_now_cancel, 13);
        sViewsWithIds.put(R.id.btn_book_this_load, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;

    public ActivityBookItNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityBookItNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four child bindings that onFieldChange tells
        // apart by ids 0 to 3. Arguments must follow the parent constructor's parameter order, not
        // slot order: slot 13 is the cancel button and slot 14 the book button, yet slot 12
        // (bottom error) comes after slot 8.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.jaldazo.databinding.ProgressbarMessageLayoutBinding) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.jaldazo.databinding.FragmentBookItLoadInformationBinding) bindings[4]
            , (com.jaldazo.databinding.FragmentStopsInformationBinding) bindings[5]
            , (com.jaldazo.databinding.FragmentBookItYourInformationBinding) bindings[6]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.appbar.setTag(null);
        setContainedBinding(this.bookItNowProgressLayout);
        setContainedBinding(this.layoutFragmentLoadInformation);
        setContainedBinding(this.layoutFragmentStopsInformation);
        setContainedBinding(this.layoutFragmentYourInformation);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[3];
        this.bottomLayout.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same view finds it;
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones initial
                // value, are replaced by bit 0x20 alone, which executeBindings treats like a new
                // BookItNowLoad.
                mDirtyFlags = 0x20L;
        }
        layoutFragmentLoadInformation.invalidateAll();
        layoutFragmentStopsInformation.invalidateAll();
        layoutFragmentYourInformation.invalidateAll();
        bookItNowProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use; the children are checked
            // only if this binding itself has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFragmentLoadInformation.hasPendingBindings()) {
            return true;
        }
        if (layoutFragmentStopsInformation.hasPendingBindings()) {
            return true;
        }
        if (layoutFragmentYourInformation.hasPendingBindings()) {
            return true;
        }
        if (bookItNowProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setBookItNowLoad announces; any other id
        // returns false, and a value of the wrong type fails the cast with a ClassCastException.
        if (4 == variableId) {
            setBookItNowLoad((com.jaldazo.core.data.models.bookItNow.BookItNowLoad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookItNowLoad(@Nullable com.jaldazo.core.data.models.bookItNow.BookItNowLoad BookItNowLoad) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.mBookItNowLoad = BookItNowLoad;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFragmentLoadInformation.setLifecycleOwner(lifecycleOwner);
        layoutFragmentStopsInformation.setLifecycleOwner(lifecycleOwner);
        layoutFragmentYourInformation.setLifecycleOwner(lifecycleOwner);
        bookItNowProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by local field id 0 to 3 to the matching child handler; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBookItNowProgressLayout((com.jaldazo.databinding.ProgressbarMessageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFragmentYourInformation((com.jaldazo.databinding.FragmentBookItYourInformationBinding) object, fieldId);
            case 2 :
                return onChangeLayoutFragmentLoadInformation((com.jaldazo.databinding.FragmentBookItLoadInformationBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFragmentStopsInformation((com.jaldazo.databinding.FragmentStopsInformationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBookItNowProgressLayout(com.jaldazo.databinding.ProgressbarMessageLayoutBinding BookItNowProgressLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other field ids return false and leave
        // the flags untouched. The three handlers below follow the same rule with bits 0x2, 0x4
        // and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutFragmentYourInformation(com.jaldazo.databinding.FragmentBookItYourInformationBinding LayoutFragmentYourInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutFragmentLoadInformation(com.jaldazo.databinding.FragmentBookItLoadInformationBinding LayoutFragmentLoadInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutFragmentStopsInformation(com.jaldazo.databinding.FragmentStopsInformationBinding LayoutFragmentStopsInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is copied and cleared under the lock, a setter that runs during
            // this pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldazo.core.data.models.bookItNow.BookItNowLoad bookItNowLoad = mBookItNowLoad;
        // 0x30 covers 0x10 (new load) and 0x20 (invalidateAll). Example: after only a child change
        // the mask is 0x1, and 0x1 & 0x30 is 0, so the load is not sent again, yet the four child
        // bindings still run below.
        if ((dirtyFlags & 0x30L) != 0) {
                this.layoutFragmentLoadInformation.setBookItNowLoad(bookItNowLoad);
        }
        executeBindingsOn(layoutFragmentLoadInformation);
        executeBindingsOn(layoutFragmentStopsInformation);
        executeBindingsOn(layoutFragmentYourInformation);
        executeBindingsOn(bookItNowProgressLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookItNowProgressLayout
        flag 1 (0x2L): layoutFragmentYourInformation
        flag 2 (0x4L): layoutFragmentLoadInformation
        flag 3 (0x8L): layoutFragmentStopsInformation
        flag 4 (0x10L): bookItNowLoad
        flag 5 (0x20L): null
    flag mapping end*/
}
