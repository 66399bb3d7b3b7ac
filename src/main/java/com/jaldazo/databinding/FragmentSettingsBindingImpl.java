/*
 * Concrete settings binding that turns the single authenticated flag into screen state.
 * setIsAuthenticated stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later snapshots and clears the flags under the lock, then derives a button label and two
 * visibilities from the flag. It applies them only when bit 0x1 or 0x2 is set. invalidateAll,
 * called from the constructor, sets 0x2, so the first pass always applies the current flag.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaldazo.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are found by view id; slots 0 to 3, the root, the two buttons and the
        // delete-account image, have no id entry and come from the layout's binding tags.
        sViewsWithIds.put(R.id.rv_settings_type_list, 4);
        sViewsWithIds.put(R.id.ll_settings_logout, 5);
        sViewsWithIds.put(R.id.tv_settings_app_version, 6);
        sViewsWithIds.put(R.id.compose_view, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 2 feeds btnCreateAccount and slot
        // 1 feeds btnSettingsLoginLogout; swapping these casts would attach each button's text and
        // visibility to the other.
        super(bindingComponent, root, 0
            , (ExtendedFloatingActionButton) bindings[2]
            , (ExtendedFloatingActionButton) bindings[1]
            , (ComposeView) bindings[7]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            );
        // Tags are cleared on exactly the views that receive values in executeBindings, plus the
        // root, before the root is tagged with this binding.
        this.btnCreateAccount.setTag(null);
        this.btnSettingsLoginLogout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDeleteAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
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
        // Only id 12 is handled, and other ids return false; the cast unboxes, so a null or
        // non-Boolean variable throws instead of being ignored.
        if (12 == variableId) {
            setIsAuthenticated((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAuthenticated(boolean IsAuthenticated) {
        // The value is stored first and then flagged, so a pass that sees bit 0x1 reads the new
        // value.
        this.mIsAuthenticated = IsAuthenticated;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 12, then schedules executeBindings rather than updating
        // the views right away.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter call that arrives mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAuthenticated = mIsAuthenticated;
        java.lang.String stringValueOfBtnSettingsLoginLogoutAndroidStringTxtSignInBtnSettingsLoginLogoutAndroidStringTxtSignOut = null;
        int stringValueOfBtnSettingsLoginLogoutAndroidStringTxtSignInBtnSettingsLoginLogoutAndroidStringTxtSignOutViewVISIBLEViewGONE = 0;
        int isAuthenticatedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (isAuthenticated) {
                // These extra bits record which branch was taken; nothing below reads them, and
                // they change only the local copy.
                dirtyFlags |= 0x8L | 0x20L | 0x80L;
            } else {
                dirtyFlags |= 0x4L | 0x10L | 0x40L;
            }
            // delete-account icon only for signed-in users, create-account button only for guests
            stringValueOfBtnSettingsLoginLogoutAndroidStringTxtSignInBtnSettingsLoginLogoutAndroidStringTxtSignOutViewVISIBLEViewGONE = isAuthenticated ? View.VISIBLE : View.GONE;
            // The label is looked up through the button's own resources: true gives
            // R.string.txt_sign_out, false gives R.string.txt_sign_in.
            stringValueOfBtnSettingsLoginLogoutAndroidStringTxtSignInBtnSettingsLoginLogoutAndroidStringTxtSignOut = this.btnSettingsLoginLogout.getResources().getString(isAuthenticated ? R.string.txt_sign_out : R.string.txt_sign_in);
            isAuthenticatedViewVISIBLEViewGONE = isAuthenticated ? View.GONE : View.VISIBLE;
        }
        // Example: setIsAuthenticated(true) leaves bit 0x1 set, so this block hides
        // btnCreateAccount, sets the sign-out label and shows txtDeleteAccount; with false, each
        // of those flips.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCreateAccount.setVisibility(isAuthenticatedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.btnSettingsLoginLogout, stringValueOfBtnSettingsLoginLogoutAndroidStringTxtSignInBtnSettingsLoginLogoutAndroidStringTxtSignOut);
            this.txtDeleteAccount.setVisibility(stringValueOfBtnSettingsLoginLogoutAndroidStringTxtSignInBtnSettingsLoginLogoutAndroidStringTxtSignOutViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAuthenticated
        flag 1 (0x2L): null
    flag mapping end*/
}
