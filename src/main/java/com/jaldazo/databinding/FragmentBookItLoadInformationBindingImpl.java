/*
 * Fills the book-it load-information card from a BookItNowLoad. The constructor maps 16 view
 * slots, keeps the root card and twelve labeled TextViews in fields of its own, clears their tags
 * and schedules a first rebind. setBookItNowLoad, also reached through setVariable with id 4,
 * stores the load, raises dirty bit 0x1, notifies observers and schedules another rebind.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then reads
 * thirteen display strings from the load. It writes twelve of them as text built from the
 * txt_label_value resource, and the special instruction as plain text.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad;

public class FragmentBookItLoadInformationBindingImpl extends FragmentBookItLoadInformationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 14 and 15 are located by id. Slot 0 is the root, and slots 1 to 13 hold views
    // that carry expressions and are found by tag.
    sViewsWithIds.put(R.id.ll_load_information_temperature, 14);
    sViewsWithIds.put(R.id.tv_special_instruction_header, 15);
  }

  /**
   * Bit 0x1 marks a new bookItNowLoad and bit 0x2 a full invalidation. The initial -1 sets every
   * bit until the constructor replaces it.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;
  /**
   * Slots of these fields: broker name 1, rate 2, pick date 3, trailer type 4, trailer size 5,
   * miles 6, weight 7, mode 8, temperature 9, commodity 10, load requirement 11, notes 12.
   */
  public final TextView tvBrokerName;
  public final TextView tvCommoditySummary;
  public final TextView tvLoadRequirement;
  public final TextView tvNotes;
  public final TextView tvRate;
  public final TextView tvPickDate;
  public final TextView tvTrailerType;
  public final TextView tvTrailerSize;
  public final TextView tvMiles;
  public final TextView tvWeight;
  public final TextView tvMode;
  public final TextView tvTemperature;

  public FragmentBookItLoadInformationBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: root 0, expression views 1 to 13 (13 is tvSpecialInstruction, which goes to the
    // superclass) and the two id-mapped views 14 and 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public FragmentBookItLoadInformationBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the temperature row from slot 14, tvSpecialInstruction from slot 13 and
    // its header from slot 15. The other bound TextViews stay in this class.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[15]);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBrokerName = (android.widget.TextView) bindings[1];
    this.tvBrokerName.setTag(null);
    this.tvCommoditySummary = (android.widget.TextView) bindings[10];
    this.tvCommoditySummary.setTag(null);
    this.tvLoadRequirement = (android.widget.TextView) bindings[11];
    this.tvLoadRequirement.setTag(null);
    this.tvNotes = (android.widget.TextView) bindings[12];
    this.tvNotes.setTag(null);
    this.tvRate = (android.widget.TextView) bindings[2];
    this.tvRate.setTag(null);
    this.tvPickDate = (android.widget.TextView) bindings[3];
    this.tvPickDate.setTag(null);
    this.tvTrailerType = (android.widget.TextView) bindings[4];
    this.tvTrailerType.setTag(null);
    this.tvTrailerSize = (android.widget.TextView) bindings[5];
    this.tvTrailerSize.setTag(null);
    this.tvMiles = (android.widget.TextView) bindings[6];
    this.tvMiles.setTag(null);
    this.tvWeight = (android.widget.TextView) bindings[7];
    this.tvWeight.setTag(null);
    this.tvMode = (android.widget.TextView) bindings[8];
    this.tvMode.setTag(null);
    this.tvTemperature = (android.widget.TextView) bindings[9];
    this.tvTemperature.setTag(null);
    // tvSpecialInstruction is assigned by the superclass, so its tag is cleared only after super
    // returns, like the twelve fields above.
    this.tvSpecialInstruction.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, so every labeled view is filled even before a load is set. With
    // a null load, the value argument to each label format is null.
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
    // Variable id 4 is the only one accepted; any other id returns false without touching state.
    if (4 == variableId) {
      setBookItNowLoad((com.jaldazo.core.data.models.bookItNow.BookItNowLoad) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBookItNowLoad(@Nullable BookItNowLoad BookItNowLoad) {
    this.mBookItNowLoad = BookItNowLoad;
    synchronized (this) {
      // OR keeps a pending 0x2 from invalidateAll, so both bits still pass the 0x3 test.
      mDirtyFlags |= 0x1L;
    }
    // Id 4 matches setVariable, so observers of this binding are told that the bookItNowLoad
    // property changed.
    notifyPropertyChanged(4);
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
      // Snapshot and clear under the lock: a setBookItNowLoad call during this pass sets a fresh
      // bit and schedules its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bookItNowLoadLoadRequirementString = null;
    java.lang.String bookItNowLoadCommoditySummary = null;
    java.lang.String bookItNowLoadMode = null;
    java.lang.String bookItNowLoadBrokerName = null;
    java.lang.String bookItNowLoadBookItNowRateString = null;
    java.lang.String bookItNowLoadTemperature = null;
    java.lang.String bookItNowLoadTrailerType = null;
    java.lang.String bookItNowLoadMilesString = null;
    java.lang.String bookItNowLoadFormattedPickDate = null;
    java.lang.String bookItNowLoadTrailerSize = null;
    java.lang.String bookItNowLoadNotesString = null;
    java.lang.String bookItNowLoadWeightString = null;
    java.lang.String bookItNowLoadSpecialInstruction = null;
    com.jaldazo.core.data.models.bookItNow.BookItNowLoad bookItNowLoad = mBookItNowLoad;

    // After setBookItNowLoad the flags are 0x1, and 0x1 & 0x3 = 1, so every getter runs. With
    // flags 0, nothing is read.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null load leaves all thirteen strings null.
      if (bookItNowLoad != null) {
        // read bookItNowLoad.loadRequirementString
        bookItNowLoadLoadRequirementString = bookItNowLoad.getLoadRequirementString();
        // read bookItNowLoad.commoditySummary
        bookItNowLoadCommoditySummary = bookItNowLoad.getCommoditySummary();
        // read bookItNowLoad.mode
        bookItNowLoadMode = bookItNowLoad.getMode();
        // read bookItNowLoad.brokerName
        bookItNowLoadBrokerName = bookItNowLoad.getBrokerName();
        // read bookItNowLoad.bookItNowRateString
        bookItNowLoadBookItNowRateString = bookItNowLoad.getBookItNowRateString();
        // read bookItNowLoad.temperature
        bookItNowLoadTemperature = bookItNowLoad.getTemperature();
        // read bookItNowLoad.trailerType
        bookItNowLoadTrailerType = bookItNowLoad.getTrailerType();
        // read bookItNowLoad.milesString
        bookItNowLoadMilesString = bookItNowLoad.getMilesString();
        // read bookItNowLoad.formattedPickDate
        bookItNowLoadFormattedPickDate = bookItNowLoad.getFormattedPickDate();
        // read bookItNowLoad.trailerSize
        bookItNowLoadTrailerSize = bookItNowLoad.getTrailerSize();
        // read bookItNowLoad.notesString
        bookItNowLoadNotesString = bookItNowLoad.getNotesString();
        // read bookItNowLoad.weightString
        bookItNowLoadWeightString = bookItNowLoad.getWeightString();
        // read bookItNowLoad.specialInstruction
        bookItNowLoadSpecialInstruction = bookItNowLoad.getSpecialInstruction();
      }
    }
    // Same 0x3 test as the read block, so the values read there are always written in the same
    // pass. A pass with neither bit set leaves every view as it was.
    if ((dirtyFlags & 0x3L) != 0) {
      // Each value is shown after its name, as "@{@string/txt_label_value(@string/txt_rate, bookItNowLoad.bookItNowRateString)}" binds it.
      android.content.res.Resources res = this.mboundView0.getResources();
      // Both strings are resolved from the root card's resources on every pass. The label string
      // is the first format argument and the load's value the second.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrokerName, res.getString(R.string.txt_label_value, res.getString(R.string.txt_broker), bookItNowLoadBrokerName));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommoditySummary, res.getString(R.string.txt_label_value, res.getString(R.string.txt_commodity), bookItNowLoadCommoditySummary));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadRequirement, res.getString(R.string.txt_label_value, res.getString(R.string.txt_load_requirements), bookItNowLoadLoadRequirementString));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotes, res.getString(R.string.txt_label_value, res.getString(R.string.txt_notes), bookItNowLoadNotesString));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, res.getString(R.string.txt_label_value, res.getString(R.string.txt_rate), bookItNowLoadBookItNowRateString));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickDate, res.getString(R.string.txt_label_value, res.getString(R.string.txt_pick), bookItNowLoadFormattedPickDate));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrailerType, res.getString(R.string.txt_label_value, res.getString(R.string.trailer_label), bookItNowLoadTrailerType));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrailerSize, res.getString(R.string.txt_label_value, res.getString(R.string.txt_size), bookItNowLoadTrailerSize));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiles, res.getString(R.string.txt_label_value, res.getString(R.string.txt_miles), bookItNowLoadMilesString));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, res.getString(R.string.txt_label_value, res.getString(R.string.txt_weight), bookItNowLoadWeightString));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode, res.getString(R.string.txt_label_value, res.getString(R.string.txt_mode), bookItNowLoadMode));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperature, res.getString(R.string.txt_label_value, res.getString(R.string.txt_temperature), bookItNowLoadTemperature));
      // The special instruction is the one value written without a label. Its header view is never
      // changed by this binding.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialInstruction, bookItNowLoadSpecialInstruction);
    }
  }
}
