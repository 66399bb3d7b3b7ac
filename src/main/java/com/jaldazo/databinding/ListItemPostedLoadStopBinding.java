/*
 * Declares the views and two bindable variables, a PostedLoad and a PostedLoadStop, for the
 * list_item_posted_load_stop layout, along with static factories that inflate or bind that layout.
 * Subclasses supply the two setters and the logic that writes the values to the views. The
 * factories without a component argument forward to the deprecated overloads using
 * DataBindingUtil's default component.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadStop;

public abstract class ListItemPostedLoadStopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llBasic;
  @NonNull
  public final TextView tvEstimatedTime;
  @NonNull
  public final TextView tvNotes;
  @NonNull
  public final TextView tvNotesHeader;
  @NonNull
  public final TextView tvStopDate;
  @NonNull
  public final TextView tvStopHeader;
  @NonNull
  public final TextView tvStopLocation;
  @NonNull
  public final TextView tvStopTime;
  /**
   * Holds the load last given to setPostedLoad; it stays null until one is set.
   */
  @Bindable
  protected PostedLoad mPostedLoad;
  /**
   * Holds the stop last given to setPostedLoadStop; it is set independently of mPostedLoad, so
   * either may be null while the other is set.
   */
  @Bindable
  protected PostedLoadStop mPostedLoadStop;

  /**
   * The view arguments must follow this exact order, since each is stored in the field of the same
   * name and a swap would silently mix up the TextViews.
   */
  public ListItemPostedLoadStopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llBasic, TextView tvEstimatedTime, TextView tvNotes,
      TextView tvNotesHeader, TextView tvStopDate, TextView tvStopHeader, TextView tvStopLocation,
      TextView tvStopTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBasic = llBasic;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvNotes = tvNotes;
    this.tvNotesHeader = tvNotesHeader;
    this.tvStopDate = tvStopDate;
    this.tvStopHeader = tvStopHeader;
    this.tvStopLocation = tvStopLocation;
    this.tvStopTime = tvStopTime;
  }

  public abstract void setPostedLoad(@Nullable PostedLoad postedLoad);

  @Nullable
  public PostedLoad getPostedLoad() {
    return mPostedLoad;
  }

  public abstract void setPostedLoadStop(@Nullable PostedLoadStop postedLoadStop);

  @Nullable
  public PostedLoadStop getPostedLoadStop() {
    return mPostedLoadStop;
  }

  @NonNull
  public static ListItemPostedLoadStopBinding inflate(
      @NonNull
      LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPostedLoadStopBinding inflate(
      @NonNull
      LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the root element in the XML are ignored
    // until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemPostedLoadStopBinding bind(
      @NonNull
      View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPostedLoadStopBinding inflate(
      @NonNull
      LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable
      Object component) {
    // inflateInternal inflates this layout and returns its binding created with the given
    // component.
    return ViewDataBinding.<ListItemPostedLoadStopBinding>inflateInternal(inflater, R.layout.list_item_posted_load_stop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemPostedLoadStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPostedLoadStopBinding>inflateInternal(inflater, R.layout.list_item_posted_load_stop, null, false, component);
  }

  @Deprecated
  public static ListItemPostedLoadStopBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up or creates the binding for this layout id, and the result is
    // cast to this type.
    return (ListItemPostedLoadStopBinding)bind(component, view, R.layout.list_item_posted_load_stop);
  }
}
