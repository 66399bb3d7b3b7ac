/*
 * Binds the search-results screen. The view tree is resolved into an 18-slot array, typed views go
 * to the ActivitySearchResultsBinding base, and the toolbar layout included inside the app bar is
 * wired as a child binding. mDirtyFlags is guarded by synchronizing on this. invalidateAll sets a
 * bit and requests a rebind, and onFieldChange sets a bit when the toolbar binding reports a
 * change. executeBindings clears the flags, then runs the toolbar's pending bindings.
 * Invalidation, the pending check and the lifecycle owner are each passed on to the included
 * toolbar.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldazo.R;

public class ActivitySearchResultsBindingImpl extends ActivitySearchResultsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 18 matches the slot count given to mapBindings. The include is declared on slot 1
        // (the app bar), and its binding lands in slot 2, which the constructor casts to
        // FragmentToolbarSearchResultsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_toolbar_search_results"},
            new int[] {2},
            new int[] {R.layout.fragment_toolbar_search_results});
        // Maps each view id to its slot in the bindings array, filling slots 3 to 17. Slots 0 to 2
        // (root, app bar and included toolbar) have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_search_results, 3);
        sViewsWithIds.put(R.id.cv_search_criteria_summary, 4);
        sViewsWithIds.put(R.id.tv_postings_search_criteria, 5);
        sViewsWithIds.put(R.id.btn_postings_filter, 6);
        sViewsWithIds.put(R.id.toolbar_favorite_icon, 7);
        sViewsWithIds.put(R.id.skeleton_view, 8);
        sViewsWithIds.put(R.id.tab_load_posting, 9);
        sViewsWithIds.put(R.id.ti_all, 10);
        sViewsWithIds.put(R.id.ti_bin, 11);
        sViewsWithIds.put(R.id.expand_search_flag, 12);
        sViewsWithIds.put(R.id.no_scroll_enhanced_search_view, 13);
        sViewsWithIds.put(R.id.no_results_view, 14);
        sViewsWithIds.put(R.id.enhanced_search_view, 15);
        sViewsWithIds.put(R.id.swipe_refresh_search_results, 16);
        sViewsWithIds.put(R.id.rv_search_results, 17);
    }

    public ActivitySearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivitySearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the toolbar binding local id 0 in onFieldChange. Each cast
        // must line up with the base constructor's parameter order: bindings[6] becomes
        // btnPostingsFilter and bindings[7] toolbarFavoriteIcon. Reordering either side hands the
        // wrong view to a field.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (com.jaldazo.databinding.FragmentToolbarSearchResultsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.appbar.setTag(null);
        setContainedBinding(this.layoutToolbarSearchResults);
        this.llSearchResults.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrowing the flags to 0x4 and
        // scheduling the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; bit 0x1 is left for toolbar changes recorded by
                // onChangeToolbarSearchResults.
                mDirtyFlags = 0x4L;
        }
        layoutToolbarSearchResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass makes this return true even when this binding's own flags are
        // zero.
        if (layoutToolbarSearchResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Any other id changes nothing and returns false, so the
        // caller knows it was not handled.
        if (20 == variableId) {
            setPostedLoadResponse((com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostedLoadResponse(@Nullable com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse PostedLoadResponse) {
        this.mPostedLoadResponse = PostedLoadResponse;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbarSearchResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSearchResults((com.jaldazo.databinding.FragmentToolbarSearchResultsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarSearchResults(com.jaldazo.databinding.FragmentToolbarSearchResultsBinding ToolbarSearchResults, int fieldId) {
        // Field id 0 stands for a change to the whole object: it sets bit 0x1 and returns true so
        // a rebind is scheduled. Other field ids return false.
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
            // Flags are cleared under the lock before the toolbar pass, so a change arriving
            // during that pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbarSearchResults);
    }
    // pending rebind flags; all bits set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
