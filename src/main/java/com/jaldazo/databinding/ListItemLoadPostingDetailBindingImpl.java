/*
 * Shows one PostedLoad on a card: origin and destination places, load and delivery dates, trailer
 * type, weight, mileage and deadhead, plus either a call button or a header line. setPostedLoad or
 * invalidateAll raises a bit in mDirtyFlags and requests a rebind. executeBindings clears the bits
 * under the lock and reads the load along with its origin, destination and trailer type. From
 * these it derives the place texts, the header string and two visibilities, then writes them to
 * the views. The book-it-now flag picks whether the button or the header is visible, and an empty
 * flat rate picks the header wording.
 */
package com.jaldazo.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldazo.R;
import com.jaldazo.core.data.models.common.TrailerType;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadPlace;

public class ListItemLoadPostingDetailBindingImpl extends ListItemLoadPostingDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no bound values are found by id and placed in slots 11 to 19. Slots
    // 0 to 10 come from tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_posting_location, 11);
    sViewsWithIds.put(R.id.iv_start_pos, 12);
    sViewsWithIds.put(R.id.iv_path, 13);
    sViewsWithIds.put(R.id.iv_finish_pos, 14);
    sViewsWithIds.put(R.id.search_cnstr_info, 15);
    sViewsWithIds.put(R.id.tv_trailer, 16);
    sViewsWithIds.put(R.id.tv_weight, 17);
    sViewsWithIds.put(R.id.tv_deadhead, 18);
    sViewsWithIds.put(R.id.tv_miles, 19);
  }

  public ListItemLoadPostingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 20 slots: 0 to 10 by tag and 11 to 19 by the ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public ListItemLoadPostingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. For example, the button
    // is slot 9 and the card is slot 0, while tvDeadhead is slot 18 and tvDeadheadValue is slot 7.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (CardView) bindings[0]
        , (ImageView) bindings[14]
        , (ImageView) bindings[13]
        , (ImageView) bindings[12]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[18]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[19]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[16]
        , (TextView) bindings[5]
        , (TextView) bindings[17]
        , (TextView) bindings[6]
        );
    // Only views from the tagged slots 0 to 10 get their tags cleared; the id-only views in slots
    // 11 to 19 keep theirs.
    this.btnBookItNowCall.setTag(null);
    this.cvLoadPosting.setTag(null);
    this.tvDeadheadValue.setTag(null);
    this.tvDrop.setTag(null);
    this.tvDropDate.setTag(null);
    this.tvLoadDate.setTag(null);
    this.tvMilesValue.setTag(null);
    this.tvOrigin.setTag(null);
    this.tvStandardPostHeader.setTag(null);
    this.tvTrailerType.setTag(null);
    this.tvWeightValue.setTag(null);
    // setRootTag registers this binding on the root view. invalidateAll then overwrites the
    // all-ones starting value of mDirtyFlags with 0x2 and queues the first bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 19 is handled; any other id returns false. A value of the wrong type passed
    // under id 19 makes the cast throw ClassCastException.
    if (19 == variableId) {
      setPostedLoad((PostedLoad) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPostedLoad(@Nullable PostedLoad PostedLoad) {
    // The field is written before bit 0x1 is raised, so the next executeBindings reads the new
    // load. notifyPropertyChanged then tells listeners of property id 19.
    this.mPostedLoad = PostedLoad;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    // Reading and zeroing the flags together means a setter that runs during binding raises a
    // fresh bit for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String postedLoadDropDateDisplayString = null;
    String postedLoadLoadDateDisplayString = null;
    String postedLoadTrailerTypeTrailerType = null;
    String postedLoadMileageString = null;
    String postedLoadWeightString = null;
    String postedLoadPickDHString = null;
    String originText = null;
    String dropText = null;
    String standardPostHeaderText = null;
    int bookItNowLoadIsVisibleBtn = 0;
    int bookItNowLoadIsVisibleText = 0;
    PostedLoad postedLoad = mPostedLoad;

    // Either bit 0x1 (new load) or bit 0x2 (invalidateAll) leads into this block.
    if ((dirtyFlags & 0x3L) != 0) {
        TrailerType postedLoadTrailerType = null;
        boolean postedLoadBookItNowLoad = false;
        PostedLoadPlace postedLoadOrigin = null;
        String postedLoadFlatRate = null;
        PostedLoadPlace postedLoadDestination = null;

        // With a null load every output stays null and the book-it-now flag stays false. As a
        // result the header shows the inquire text, because a null flat rate counts as empty, the
        // button is GONE and every other text is blanked.
        if (postedLoad != null) {
            postedLoadTrailerType = postedLoad.getTrailerType();
            postedLoadBookItNowLoad = postedLoad.isBookItNowLoad();
            postedLoadPickDHString = postedLoad.getPickDHString();
            postedLoadOrigin = postedLoad.getOrigin();
            postedLoadFlatRate = postedLoad.getFlatRate();
            postedLoadDestination = postedLoad.getDestination();
            postedLoadDropDateDisplayString = postedLoad.getFormattedDeliveryDate();
            postedLoadWeightString = postedLoad.getWeightString();
            postedLoadMileageString = postedLoad.getMileageString();
            postedLoadLoadDateDisplayString = postedLoad.getFormattedLoadDate();
        }
        if(postedLoadBookItNowLoad) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }

        // The view gets the string held by the TrailerType, or null when the load has none.
        postedLoadTrailerTypeTrailerType = ((postedLoadTrailerType) != null) ? postedLoadTrailerType.getTrailerType() : null;
        // book-it-now loads show the call button instead of the standard header
        bookItNowLoadIsVisibleText = postedLoadBookItNowLoad ? View.GONE : View.VISIBLE;
        bookItNowLoadIsVisibleBtn = postedLoadBookItNowLoad ? View.VISIBLE : View.GONE;

        // TextUtils.isEmpty is true for both null and an empty string.
        boolean postedLoadFlatRateEmpty = TextUtils.isEmpty(postedLoadFlatRate);
        if (postedLoadFlatRateEmpty) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }

        String postedLoadOriginZipCode = null;
        String postedLoadOriginCityState = null;
        // The origin and the destination may each be null on their own; in that case their zip and
        // city strings stay null.
        if (postedLoadOrigin != null) {
            postedLoadOriginZipCode = postedLoadOrigin.getZipCode();
            postedLoadOriginCityState = postedLoadOrigin.getCityState();
        }
        String postedLoadDestinationZipCode = null;
        String postedLoadDestinationCityState = null;
        if (postedLoadDestination != null) {
            postedLoadDestinationZipCode = postedLoadDestination.getZipCode();
            postedLoadDestinationCityState = postedLoadDestination.getCityState();
        }

        standardPostHeaderText = postedLoadFlatRateEmpty
            ? tvStandardPostHeader.getResources().getString(R.string.txt_call_inquire_load)
            : tvStandardPostHeader.getResources().getString(R.string.txt_call_book_load);
        // City/state and zip are joined with one space. If either is null the other is used alone,
        // and if both are null the view is blanked. For example, "Austin, TX" with "78701" gives
        // "Austin, TX 78701", and a null city with "78701" gives "78701".
        originText = postedLoadOriginCityState == null ? postedLoadOriginZipCode : (postedLoadOriginZipCode == null ? postedLoadOriginCityState : postedLoadOriginCityState + " " + postedLoadOriginZipCode);
        dropText = postedLoadDestinationCityState == null ? postedLoadDestinationZipCode : (postedLoadDestinationZipCode == null ? postedLoadDestinationCityState : postedLoadDestinationCityState + " " + postedLoadDestinationZipCode);
    }

    // All views are written in one pass, so the button and header visibilities always change
    // together and stay opposite.
    if ((dirtyFlags & 0x3L) != 0) {
            this.btnBookItNowCall.setVisibility(bookItNowLoadIsVisibleBtn);
            TextViewBindingAdapter.setText(this.tvDeadheadValue,postedLoadPickDHString);
            TextViewBindingAdapter.setText(this.tvDrop,dropText);
            TextViewBindingAdapter.setText(this.tvDropDate,postedLoadDropDateDisplayString);
            TextViewBindingAdapter.setText(this.tvLoadDate,postedLoadLoadDateDisplayString);
            TextViewBindingAdapter.setText(this.tvMilesValue,postedLoadMileageString);
            TextViewBindingAdapter.setText(this.tvOrigin,originText);
            // The header text is set even when the header is GONE, so it is already correct if the
            // flag later flips.
            TextViewBindingAdapter.setText(this.tvStandardPostHeader,standardPostHeaderText);
            this.tvStandardPostHeader.setVisibility(bookItNowLoadIsVisibleText);
            TextViewBindingAdapter.setText(this.tvTrailerType,postedLoadTrailerTypeTrailerType);
            TextViewBindingAdapter.setText(this.tvWeightValue,postedLoadWeightString);
    }
  }
  /**
   * Although it is declared last, this field is assigned right after the superclass constructor
   * returns, like all field initializers, and before the rest of the constructor body. The
   * constructor's invalidateAll then overwrites this all-ones start with 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
