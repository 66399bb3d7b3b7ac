/*
 * Binds a PostedLoad to the load posting details screen and drives four included layouts along
 * with it. Setting the load or invalidating sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears those bits and reads the load's fields once. From
 * whether the load is a book-it-now load and whether its flat rate is empty, it derives the
 * posting button's label, icon and colours and the visibility of the two rate texts. Lifecycle
 * owners, invalidation, pending-binding checks and rebinds are passed down to the included
 * bindings, and whole-object changes in those bindings are recorded as separate dirty bits.
 */
package com.jaldazo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaldazo.R;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad;

public class ActivityLoadPostingDetailsBindingImpl extends ActivityLoadPostingDetailsBinding {

    /**
     * Tells mapBindings which view slots hold included layouts; it is filled once in the static
     * block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to fixed slots 12 to 15, so mapBindings can still
     * find them by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root layout in slot 0, which also hosts the included progress layout.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Container in slot 2 that holds the included list item, additional details and stops layouts.
     */
    @NonNull
    public final LinearLayout mboundView2;
    // bit set of pending binding updates
    public long mDirtyFlags = -1L;

    static {
        // Sixteen slots: 0 to 7 are tagged views, 8 to 11 the included bindings and 12 to 15 the
        // id-only views listed below; mapBindings fills an array of this same size.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"progressbar_message_layout"}, new int[] {11}, new int[] {R.layout.progressbar_message_layout});
        sIncludes.setIncludes(2, new String[] {"list_item_load_posting_detail", "fragment_additional_details", "fragment_stops_information"}, new int[] {8, 9, 10}, new int[] {R.layout.list_item_load_posting_detail, R.layout.fragment_additional_details, R.layout.fragment_stops_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.posting_details_bottom_sheet, 12);
        sViewsWithIds.put(R.id.footer, 13);
        sViewsWithIds.put(R.id.btn_posting_quote, 14);
        sViewsWithIds.put(R.id.compose_view, 15);
    }

    /**
     * Maps the inflated view tree into a 16-slot array and hands it to the main constructor, whose
     * casts depend on these exact slot indexes.
     */
    public ActivityLoadPostingDetailsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)  {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityLoadPostingDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 4 as the local field count, one observable slot per included binding, which
        // onFieldChange later receives as ids 0 to 3.
        super(bindingComponent, root, 4
        , (AppBarLayout) bindings[1]
        , (ExtendedFloatingActionButton) bindings[7]
        , (ExtendedFloatingActionButton) bindings[14]
        , (ComposeView) bindings[15]
        , (ConstraintLayout) bindings[13]
        , (FragmentAdditionalDetailsBinding) bindings[9]
        , (FragmentStopsInformationBinding) bindings[10]
        , (ListItemLoadPostingDetailBinding) bindings[8]
        , (ProgressbarMessageLayoutBinding) bindings[11]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
        // Clears the tag each bound view carried for mapping.
        this.appbar.setTag(null);
        this.btnPosting.setTag(null);
        // Registers each included binding as contained by this one, so it is treated as a child of
        // this binding.
        setContainedBinding(this.layoutFragmentAdditionalDetails);
        setContainedBinding(this.layoutFragmentStopsInformation);
        setContainedBinding(this.layoutListItemPostingDetail);
        setContainedBinding(this.loadPostingProgressLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBookItNowRate.setTag(null);
        this.tvFlatRate.setTag(null);
        this.tvPostingBrokerName.setTag(null);
        this.tvPostingCallNumber.setTag(null);
        // Tags the root with this binding so it can be looked up from the view, then marks
        // everything dirty for the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; it falls inside the 0x30 mask that
                // executeBindings tests, so the next pass rewrites every view from the current
                // load.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own flags, so each is invalidated separately before the
        // single rebind request.
        layoutListItemPostingDetail.invalidateAll();
        layoutFragmentAdditionalDetails.invalidateAll();
        layoutFragmentStopsInformation.invalidateAll();
        loadPostingProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers use; only when none are set are the
        // included bindings asked in turn, stopping at the first that has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutListItemPostingDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutFragmentAdditionalDetails.hasPendingBindings()) {
            return true;
        }
        if (layoutFragmentStopsInformation.hasPendingBindings()) {
            return true;
        }
        if (loadPostingProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 is the postedLoad variable, the same id notified in setPostedLoad; any
        // other id is ignored and reported as not set by returning false.
        if (19 == variableId) {
            setPostedLoad((PostedLoad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every included binding so they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutListItemPostingDetail.setLifecycleOwner(lifecycleOwner);
        layoutFragmentAdditionalDetails.setLifecycleOwner(lifecycleOwner);
        layoutFragmentStopsInformation.setLifecycleOwner(lifecycleOwner);
        loadPostingProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding: 0 progress, 1 list item, 2 stops, 3 additional
        // details; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onProgressbarFieldChange((ProgressbarMessageLayoutBinding) object, fieldId);
            case 1 :
                return onListItemFieldChange((ListItemLoadPostingDetailBinding) object, fieldId);
            case 2 :
                return onStopsInformationFieldChange((FragmentStopsInformationBinding) object, fieldId);
            case 3 :
                return onAdditionalDetailsFieldChange((FragmentAdditionalDetailsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onProgressbarFieldChange(ProgressbarMessageLayoutBinding LoadPostingProgressbar, int fieldId) {
        // fieldId 0 signals a change to the whole included object and sets bit 0x1; other field
        // ids return false. The three handlers below follow the same pattern with bits 0x2, 0x4
        // and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onListItemFieldChange(ListItemLoadPostingDetailBinding LayoutListItemPostingDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStopsInformationFieldChange(FragmentStopsInformationBinding LayoutFragmentStopsInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAdditionalDetailsFieldChange(FragmentAdditionalDetailsBinding LayoutFragmentAdditionalDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPostedLoad(@Nullable PostedLoad postedLoad) {
        // The field is written before the flag, and executeBindings copies mPostedLoad only after
        // clearing flags, so the pass that handles bit 0x10 sees the new load.
        this.mPostedLoad = postedLoad;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of variable 19 and schedules executeBindings; setting the same load
        // again still rebinds the button and texts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one load for the whole pass even if setPostedLoad runs meanwhile.
        PostedLoad postedLoad = mPostedLoad;
        String postedLoadBookItNowRateString = null;
        Drawable mBtnPostingendIconBindingUtilsGetDrawable1 = null;
        boolean postedLoadBookItNowLoad = false;
        int mTvFlatRateVisibility = 0;
        String postedLoadFlatRate = null;
        int mBtnPostingStrokeColor = 0;
        int mBtnPostingBackgroundTint = 0;
        String stringValueOfTvPostingCallNumberPostedLoadPostIdString = null;
        String postedLoadFlatRateString = null;
        String stringValueOfBtnPostingContextResourcesGetString = null;
        int mTvBookItNowRateVisibility = 0;
        int mBtnPostingIconTint = 0;
        String postedLoadBrokerNameAbbr = null;

        // Bit 0x10 or 0x20 means the load changed or everything was invalidated; only then are the
        // load's values and the button styling recomputed. With a null load every string stays
        // null and bookItNowLoad stays false, so the screen shows the call styling with empty
        // texts.
        if ((dirtyFlags & 0x30L) != 0) {



                if (postedLoad != null) {
                    // read postedLoad.bookItNowRateString
                    postedLoadBookItNowRateString = postedLoad.getBookItNowRateString();
                    // read postedLoad.bookItNowLoad
                    postedLoadBookItNowLoad = postedLoad.isBookItNowLoad();
                    // read postedLoad.flatRateString
                    postedLoadFlatRateString = postedLoad.getFlatRateString();
                    // read postedLoad.brokerNameAbbr
                    postedLoadBrokerNameAbbr = postedLoad.getBrokerNameAbbr();
                    // read postedLoad.postIdString
                    stringValueOfTvPostingCallNumberPostedLoadPostIdString = postedLoad.getPostIdString();
                }
            // Branch bits record which way bookItNowLoad went; 0x40 and 0x4000 are set only for a
            // non-book-it load and are the bits the flat-rate block below tests.
            if((dirtyFlags & 0x30L) != 0) {
                if(postedLoadBookItNowLoad) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // read postedLoad.bookItNowLoad ? @color/ux_bin_rate_green : @color/white
            mBtnPostingBackgroundTint = postedLoadBookItNowLoad ?



                    getColorFromResource(btnPosting, R.color.ux_bin_rate_green)

                    :

                    getColorFromResource(btnPosting, R.color.white);
            // read postedLoad.bookItNowLoad ? book-it label : call label
            stringValueOfBtnPostingContextResourcesGetString = postedLoadBookItNowLoad ?



                    btnPosting.getResources().getString(R.string.txt_book_it)

                    :

                    btnPosting.getResources().getString(R.string.txt_call_tql);
            // read postedLoad.bookItNowLoad ? @drawable/ic_check_book_it : @drawable/ic_phone_posting
            mBtnPostingendIconBindingUtilsGetDrawable1 = AppCompatResources.getDrawable(btnPosting.getContext(),
                postedLoadBookItNowLoad ? R.drawable.ic_check_book_it : R.drawable.ic_phone_posting);
            // read postedLoad.bookItNowLoad ? View.VISIBLE : View.GONE
            mTvBookItNowRateVisibility = postedLoadBookItNowLoad ? View.VISIBLE : View.GONE;
            // read postedLoad.bookItNowLoad ? View.GONE : View.VISIBLE
            mTvFlatRateVisibility = postedLoadBookItNowLoad ? View.GONE : View.VISIBLE;
        }

        // Runs only for a non-book-it load. The stroke colour is colorPrimary when the flat rate
        // is an empty string and ux_flat_rate_purple otherwise. A null flat rate counts as not
        // empty, so a null flat rate or a null load gives purple.
        if ((dirtyFlags & 0x4040L) != 0) {


                    if (postedLoad != null) {
                        // read postedLoad.flatRate
                        postedLoadFlatRate = postedLoad.getFlatRate();
                    }


                    // read postedLoad.flatRate.isEmpty()
                    boolean postedLoadFlatRateIsEmpty = (postedLoadFlatRate) != null ? postedLoadFlatRate.isEmpty() : false;
                if((dirtyFlags & 0x4040L) != 0) {
                    if(postedLoadFlatRateIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read postedLoad.flatRate.isEmpty() ? @color/colorPrimary : @color/ux_flat_rate_purple
                mBtnPostingStrokeColor = postedLoadFlatRateIsEmpty ?



                        getColorFromResource(btnPosting, R.color.colorPrimary)

                        :

                        getColorFromResource(btnPosting, R.color.ux_flat_rate_purple);
        }

        // For a book-it load the flat-rate block was skipped and the stroke colour still holds 0,
        // so both values are set here: white icon and text, green stroke. The icon tint is read
        // before the stroke colour is overwritten. Otherwise both reuse the flat-rate colour; for
        // example, flatRate "" gives colorPrimary for text, icon and stroke on a white background.
        if ((dirtyFlags & 0x30L) != 0) {



                // read postedLoad.bookItNowLoad ? @color/white : flat-rate stroke color
                mBtnPostingIconTint = postedLoadBookItNowLoad ?



                        getColorFromResource(btnPosting, R.color.white)

                        :

                        mBtnPostingStrokeColor;

                // read postedLoad.bookItNowLoad ? @color/ux_bin_rate_green : flat-rate stroke color
                mBtnPostingStrokeColor = postedLoadBookItNowLoad ?



                        getColorFromResource(btnPosting, R.color.ux_bin_rate_green)

                        :

                        mBtnPostingStrokeColor;
        }
        // All view writes share the 0x30 gate, so a change that only touches an included binding
        // (bits 0x1 to 0x8) leaves the button and texts as they were.
        if ((dirtyFlags & 0x30L) != 0) {

            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // button's default background.
            if (getBuildSdkInt() >= 21) {
                this.btnPosting.setBackgroundTintList(Converters.convertColorToColorStateList(mBtnPostingBackgroundTint));
            }
            TextViewBindingAdapter.setText(this.btnPosting, stringValueOfBtnPostingContextResourcesGetString);
            // Text colour and icon tint use the same value, so the label and the icon always
            // match.
            this.btnPosting.setTextColor(mBtnPostingIconTint);
            this.btnPosting.setIcon(mBtnPostingendIconBindingUtilsGetDrawable1);
            this.btnPosting.setIconTint(Converters.convertColorToColorStateList(mBtnPostingIconTint));
            this.btnPosting.setStrokeColor(Converters.convertColorToColorStateList(mBtnPostingStrokeColor));
            TextViewBindingAdapter.setText(this.tvBookItNowRate, postedLoadBookItNowRateString);
            this.tvBookItNowRate.setVisibility(mTvBookItNowRateVisibility);
            TextViewBindingAdapter.setText(this.tvFlatRate, postedLoadFlatRateString);
            this.tvFlatRate.setVisibility(mTvFlatRateVisibility);
            TextViewBindingAdapter.setText(this.tvPostingBrokerName, postedLoadBrokerNameAbbr);
            TextViewBindingAdapter.setText(this.tvPostingCallNumber, stringValueOfTvPostingCallNumberPostedLoadPostIdString);
        }
        // Included bindings run their own pending work after this one, whatever this binding's own
        // flags were.
        executeBindingsOn(layoutListItemPostingDetail);
        executeBindingsOn(layoutFragmentAdditionalDetails);
        executeBindingsOn(layoutFragmentStopsInformation);
        executeBindingsOn(loadPostingProgressLayout);
    }
}
