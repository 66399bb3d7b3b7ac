/*
 * Binds one posted-load stop to a list row. setPostedLoadStop stores the stop, marks it dirty and
 * asks for a rebind; executeBindings later reads the stop's getters and pushes text, a background
 * drawable and visibility into the row's views. The long mDirtyFlags, guarded by this object's
 * monitor, is the state shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings. The constructor maps the views, clears their tags and calls invalidateAll, so
 * the first pass fills every view. A stop type id of 1 selects the pickup drawable and notes
 * header; any other id, including the 0 used when no stop is set, selects the drop ones.
 */
package com.jaldazo.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldazo.R;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadStop;

public class ListItemPostedLoadStopBindingImpl extends ListItemPostedLoadStopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 7 of the bindings array is found by this view id; the tags of seven of the other
        // slots' views are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_estimated_time, 7);
    }

    public ListItemPostedLoadStopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array that mapBindings fills from the inflated tree
        // under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemPostedLoadStopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange handles no id; slot 0 is cast to ConstraintLayout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tags on the seven views in slots 0 to 6 once they are mapped; the view in
        // slot 7 is not among them.
        this.llBasic.setTag(null);
        this.tvNotes.setTag(null);
        this.tvNotesHeader.setTag(null);
        this.tvStopDate.setTag(null);
        this.tvStopHeader.setTag(null);
        this.tvStopLocation.setTag(null);
        this.tvStopTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before a stop
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (19 == variableId) {
            setPostedLoad((PostedLoad) variable);
        }
        else if (21 == variableId) {
            setPostedLoadStop((PostedLoadStop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostedLoad(@Nullable PostedLoad PostedLoad) {
        this.mPostedLoad = PostedLoad;
    }
    @Override
    public void setPostedLoadStop(@Nullable PostedLoadStop PostedLoadStop) {
        this.mPostedLoadStop = PostedLoadStop;
        synchronized(this) {
            // Bit 0x2 is flag 1; ORing it keeps a pending full invalidation (0x4).
            mDirtyFlags |= 0x2L;
        }
        // Tells observers that variable 21 changed, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setter called while this pass runs
        // sets bits on the cleared field and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // field mPostedLoadStop
        PostedLoadStop mPostedLoadStop = this.mPostedLoadStop;
        // These defaults reach the views when the stop is null: id 0, which is not a pickup, and
        // null strings.
        int mPostedLoadStopStopTypeId = 0;
        // variable modeDrawable
        Drawable modeDrawable = null;
        // variable isZeroLength
        boolean isZeroLength = false;
        // variable isPickup
        boolean isPickup = false;
        // variable mPostedLoadStopAppointmentDateJavaLangStringExtra
        String mPostedLoadStopAppointmentDateJavaLangStringExtra = null;
        // variable mPostedLoadStopFormattedStopLocationJavaLangStringExtra
        String mPostedLoadStopFormattedStopLocationJavaLangStringExtra = null;
        // variable mPostedLoadStopNotesJavaLangStringExtra
        String mPostedLoadStopNotesJavaLangStringExtra = null;
        // variable modeText
        int modeText = 0;
        // variable stringTxtPickupNotes
        String stringTxtPickupNotes = null;
        // variable mPostedLoadStopAppointmentTimeJavaLangStringExtra
        String mPostedLoadStopAppointmentTimeJavaLangStringExtra = null;
        // variable mPostedLoadStopFormattedStopNumberJavaLangStringExtra
        String mPostedLoadStopFormattedStopNumberJavaLangStringExtra = null;

        // 0x6 covers flag 1 (stop changed) and flag 2 (invalidateAll).
        if ((dirtyFlags & 0x6L) != 0) {

            if (mPostedLoadStop != null) {
                // read mPostedLoadStop.stopTypeId
                mPostedLoadStopStopTypeId = mPostedLoadStop.getStopTypeId();
                // read mPostedLoadStop.appointmentDate
                mPostedLoadStopAppointmentDateJavaLangStringExtra = mPostedLoadStop.getAppointmentDate();
                // read mPostedLoadStop.notes
                mPostedLoadStopNotesJavaLangStringExtra = mPostedLoadStop.getNotes();
                // read mPostedLoadStop.formattedStopLocation
                mPostedLoadStopFormattedStopLocationJavaLangStringExtra = mPostedLoadStop.getFormattedStopLocation();
                // read mPostedLoadStop.formattedStopNumber
                mPostedLoadStopFormattedStopNumberJavaLangStringExtra = mPostedLoadStop.getFormattedStopNumber();
                // read mPostedLoadStop.appointmentTime
                mPostedLoadStopAppointmentTimeJavaLangStringExtra = mPostedLoadStop.getAppointmentTime();
            }


                // read (mPostedLoadStop.stopTypeId) == (1)
                isPickup = (mPostedLoadStopStopTypeId) == (1);
            // These bits are set only on the local copy; they record which branch was taken and
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(isPickup) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read isPickup ? @drawable/ic_stops_pickup : @drawable/ic_stops_drop
                modeDrawable = isPickup ? AppCompatResources.getDrawable(tvStopHeader.getContext(), R.drawable.ic_stops_pickup) : AppCompatResources.getDrawable(tvStopHeader.getContext(), R.drawable.ic_stops_drop);
                // read isPickup ? @string/txt_pickup_notes : @string/txt_drop_notes
                stringTxtPickupNotes = isPickup ? tvNotesHeader.getResources().getString(R.string.txt_pickup_notes) : tvNotesHeader.getResources().getString(R.string.txt_drop_notes);
                // read TextUtils.isEmpty(mPostedLoadStop.notes)
                isZeroLength = TextUtils.isEmpty(mPostedLoadStopNotesJavaLangStringExtra);
            if((dirtyFlags & 0x6L) != 0) {
                if(isZeroLength) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !TextUtils.isEmpty(mPostedLoadStop.notes) ? View.VISIBLE : View.GONE
                modeText = isZeroLength ? View.GONE : View.VISIBLE;
        }
        // Both notes views share modeText, so an empty note hides the header too. Trace for stop
        // type 1 with notes "Dock 4": pickup drawable, pickup notes header, both notes views
        // VISIBLE. For type 2 with null notes: drop drawable, drop notes header, both notes views
        // GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvNotes, mPostedLoadStopNotesJavaLangStringExtra);
            this.tvNotes.setVisibility(modeText);
            TextViewBindingAdapter.setText(this.tvNotesHeader, stringTxtPickupNotes);
            this.tvNotesHeader.setVisibility(modeText);
            TextViewBindingAdapter.setText(this.tvStopDate, mPostedLoadStopAppointmentDateJavaLangStringExtra);
            // Replaces the header's whole background with the pickup or drop icon, which was
            // loaded through AppCompatResources with tvStopHeader's context.
            ViewBindingAdapter.setBackground(this.tvStopHeader, modeDrawable);
            TextViewBindingAdapter.setText(this.tvStopHeader, mPostedLoadStopFormattedStopNumberJavaLangStringExtra);
            TextViewBindingAdapter.setText(this.tvStopLocation, mPostedLoadStopFormattedStopLocationJavaLangStringExtra);
            TextViewBindingAdapter.setText(this.tvStopTime, mPostedLoadStopAppointmentTimeJavaLangStringExtra);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postedLoad
        flag 1 (0x2L): postedLoadStop
        flag 2 (0x4L): null
        flag 3 (0x8L): notes empty
        flag 4 (0x10L): notes not empty
        flag 5 (0x20L), flag 7 (0x80L): not a pickup stop
        flag 6 (0x40L), flag 8 (0x100L): pickup stop
      flag mapping end*/
}
