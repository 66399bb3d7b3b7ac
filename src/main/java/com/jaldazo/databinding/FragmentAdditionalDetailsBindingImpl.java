/*
 * Fills the additional-details card from a PostedLoad. The constructor maps 13 view slots, keeps
 * the root card, clears tags on the views that carry expressions and schedules a first rebind.
 * setPostedLoad, also reached through setVariable with id 19, stores the load, sets dirty bit 0x1,
 * notifies observers and schedules another rebind. executeBindings then takes a snapshot of the
 * dirty flags and clears them under the lock. It reads email, mode, trailer size, notes and
 * special instruction from the load and writes them to their TextViews, hiding the notes text and
 * header when notes are empty.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad;

public class FragmentAdditionalDetailsBindingImpl extends FragmentAdditionalDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 12 are located by these ids. Slots 1 to 6 are not listed, so mapBindings finds
    // those views through their layout tags; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_additional_details, 7);
    sViewsWithIds.put(R.id.tv_mode_header, 8);
    sViewsWithIds.put(R.id.tv_trailer_size_header, 9);
    sViewsWithIds.put(R.id.tv_special_instruction_header, 10);
    sViewsWithIds.put(R.id.tv_broker_email_header, 11);
    sViewsWithIds.put(R.id.btn_email_broker, 12);
  }

  /**
   * Bit 0x1 marks a new postedLoad and bit 0x2 a full invalidation. The initial -1 covers every
   * bit until the constructor replaces it.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;

  public FragmentAdditionalDetailsBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FragmentAdditionalDetailsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order: tvMode is slot 1 and
    // tvTrailerSize slot 2, while btnEmailBroker, passed first, comes from slot 12.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[12], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[9]);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // The root and the six expression views (tvMode 1, tvTrailerSize 2, tvNotesHeader 3, tvNotes
    // 4, tvSpecialInstruction 5, tvBrokerEmail 6) have their mapping tags cleared once they are
    // found.
    this.mboundView0.setTag(null);
    this.tvBrokerEmail.setTag(null);
    this.tvMode.setTag(null);
    this.tvNotes.setTag(null);
    this.tvNotesHeader.setTag(null);
    this.tvSpecialInstruction.setTag(null);
    this.tvTrailerSize.setTag(null);
    setRootTag(root);
    // Schedules the first rebind. Even with no load set, every text is then set to null and the
    // notes views are hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 19 is the only variable accepted; any other id returns false without touching state.
    if (19 == variableId) {
      setPostedLoad((com.jaldazo.core.data.models.postedLoadSearch.PostedLoad) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPostedLoad(@Nullable PostedLoad PostedLoad) {
    this.mPostedLoad = PostedLoad;
    synchronized (this) {
      // OR keeps a pending 0x2 from invalidateAll, so either bit still passes the 0x3 test in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Id 19 is the same id setVariable accepts, so observers of this binding are told that the
    // postedLoad property changed.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing under the lock means a set call that arrives during this pass raises a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String postedLoadTrailerSizeTrailerSize = null;
    java.lang.String postedLoadEmail = null;
    int boolNotesIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String postedLoadNotesString = null;
    java.lang.String postedLoadSpecialInstruction = null;
    com.jaldazo.core.data.models.postedLoadSearch.PostedLoad postedLoad = mPostedLoad;
    java.lang.String postedLoadMode = null;
    com.jaldazo.core.data.models.common.TrailerSize postedLoadTrailerSize = null;
    boolean boolNotesIsEmpty = false;

    // 0x3 combines the load bit and the invalidate bit. For example, 0x1 & 0x3 = 1 and 0x2 & 0x3 =
    // 2 are both nonzero, so any set call or invalidateAll refreshes every view here.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null load every value stays null, and the notes count as empty.
      if (postedLoad != null) {
        // read postedLoad.email
        postedLoadEmail = postedLoad.getEmail();
        // read postedLoad.trailerSize
        postedLoadTrailerSize = postedLoad.getTrailerSize();
        // read postedLoad.notesString
        postedLoadNotesString = postedLoad.getNotesString();
        // read postedLoad.specialInstruction
        postedLoadSpecialInstruction = postedLoad.getSpecialInstruction();
        // read postedLoad.mode
        postedLoadMode = postedLoad.getMode();
      }

      // The trailer size text is read from a nested object that may itself be null; in that case
      // the text stays null.
      if (postedLoadTrailerSize != null) {
        // read postedLoad.trailerSize.trailerSize
        postedLoadTrailerSizeTrailerSize = postedLoadTrailerSize.getTrailerSize();
      }
      // read !TextUtils.isEmpty(postedLoad.notesString)
      boolNotesIsEmpty = !android.text.TextUtils.isEmpty(postedLoadNotesString);
      // The notes result is recorded only in the local copy, 0x8 when the notes have text and 0x4
      // when not, so mDirtyFlags is unchanged.
      if ((dirtyFlags & 0x3L) != 0) {
        if (boolNotesIsEmpty) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read !TextUtils.isEmpty(postedLoad.notesString) ? View.VISIBLE : View.GONE
      boolNotesIsEmptyViewGONEViewVISIBLE = (boolNotesIsEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter leaves a view alone when the new text has the same contents as its
      // current text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrokerEmail, postedLoadEmail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode, postedLoadMode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotes, postedLoadNotesString);
      // boolNotesIsEmpty is true when the notes are non-empty, because TextUtils.isEmpty is true
      // for null or length 0. Notes of "" therefore hide both the text and its header, while
      // "Handle with care" shows both.
      this.tvNotes.setVisibility(boolNotesIsEmptyViewGONEViewVISIBLE);
      this.tvNotesHeader.setVisibility(boolNotesIsEmptyViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialInstruction, postedLoadSpecialInstruction);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrailerSize, postedLoadTrailerSizeTrailerSize);
    }
  }
}
