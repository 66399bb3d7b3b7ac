/*
 * Fills a settings row from a SettingsType. setSettingsType stores it, sets bit 0x1 and requests a
 * rebind; executeBindings later copies the title and description into two TextViews when bit 0x1
 * or the invalidate-all bit 0x2 is set. The card is found through the id table, while the root
 * LinearLayout and the two TextViews are found through binding tags. Flags are read and cleared
 * under the object lock, so a change made during a pass schedules a new one.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.settings.SettingsType;

public class ListItemSettingsTypeBindingImpl extends ListItemSettingsTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The card has only an id, so it is mapped to slot 3, and slots 0 to 2 are filled from tags.
    sViewsWithIds.put(R.id.card_settings_type, 3);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ListItemSettingsTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root, 1 the title, 2 the description and 3 the card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ListItemSettingsTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's order: card from slot 3, description from 2,
    // title from 1.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared only on views that were found by tag, so the card, which was found by id,
    // is left as it is.
    this.tvSettingsTypeDescription.setTag(null);
    this.tvSettingsTypeTitle.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first pass runs even if no SettingsType is ever given.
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
    // 22 must match the id passed to notifyPropertyChanged in setSettingsType, and any other id
    // returns false.
    if (22 == variableId) {
      setSettingsType((com.jaldazo.core.data.models.settings.SettingsType) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSettingsType(@Nullable SettingsType SettingsType) {
    this.mSettingsType = SettingsType;
    synchronized (this) {
      // OR keeps any pending 0x2 bit, and the lock pairs with the copy-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and the clear happen in one locked step, so no bit set by a concurrent setter
      // is lost.
      mDirtyFlags = 0;
    }
    java.lang.String settingsTypeDescription = null;
    java.lang.String settingsTypeTitle = null;
    com.jaldazo.core.data.models.settings.SettingsType settingsType = mSettingsType;

    // For flags 0x1, 0x1 & 0x3 = 1, so title and description are read; a null SettingsType leaves
    // both null, and both views are given null text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (settingsType != null) {
        // read settingsType.description
        settingsTypeDescription = settingsType.getDescription();
        // read settingsType.title
        settingsTypeTitle = settingsType.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingsTypeDescription, settingsTypeDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingsTypeTitle, settingsTypeTitle);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): settingsType
      flag 1 (0x2L): null
  flag mapping end*/
}
