/*
 * Declares the binding for the additional-details layout: twelve view references set once by the
 * constructor, a bindable PostedLoad slot and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with fragment_additional_details, while bind wraps a view of
 * that layout that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses must implement setPostedLoad, the only abstract
 * member.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad;

public abstract class FragmentAdditionalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmailBroker;

  @NonNull
  public final TextView tvAdditionalDetails;

  @NonNull
  public final TextView tvBrokerEmail;

  @NonNull
  public final TextView tvBrokerEmailHeader;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeHeader;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesHeader;

  @NonNull
  public final TextView tvSpecialInstruction;

  @NonNull
  public final TextView tvSpecialInstructionHeader;

  @NonNull
  public final TextView tvTrailerSize;

  @NonNull
  public final TextView tvTrailerSizeHeader;

  /**
   * Protected so the implementing subclass can write it. getPostedLoad only reads it and returns
   * null until a load is set.
   */
  @Bindable
  protected PostedLoad mPostedLoad;

  /**
   * The view arguments arrive in the order the implementing constructor pulls them from its
   * mapped-views array. _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentAdditionalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEmailBroker, TextView tvAdditionalDetails,
      TextView tvBrokerEmail, TextView tvBrokerEmailHeader, TextView tvMode, TextView tvModeHeader,
      TextView tvNotes, TextView tvNotesHeader, TextView tvSpecialInstruction,
      TextView tvSpecialInstructionHeader, TextView tvTrailerSize, TextView tvTrailerSizeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailBroker = btnEmailBroker;
    this.tvAdditionalDetails = tvAdditionalDetails;
    this.tvBrokerEmail = tvBrokerEmail;
    this.tvBrokerEmailHeader = tvBrokerEmailHeader;
    this.tvMode = tvMode;
    this.tvModeHeader = tvModeHeader;
    this.tvNotes = tvNotes;
    this.tvNotesHeader = tvNotesHeader;
    this.tvSpecialInstruction = tvSpecialInstruction;
    this.tvSpecialInstructionHeader = tvSpecialInstructionHeader;
    this.tvTrailerSize = tvTrailerSize;
    this.tvTrailerSizeHeader = tvTrailerSizeHeader;
  }

  public abstract void setPostedLoad(@Nullable PostedLoad postedLoad);

  @Nullable
  public PostedLoad getPostedLoad() {
    return mPostedLoad;
  }

  @NonNull
  public static FragmentAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. With attachToRoot true the inflated layout is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached and the
    // layout parameters on its root element are not resolved against any parent.
    return ViewDataBinding.<FragmentAdditionalDetailsBinding>inflateInternal(inflater, R.layout.fragment_additional_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the new binding for use by any binding adapters it needs; null is
    // accepted.
    return ViewDataBinding.<FragmentAdditionalDetailsBinding>inflateInternal(inflater, R.layout.fragment_additional_details, root, attachToRoot, component);
  }

  public static FragmentAdditionalDetailsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the non-deprecated inflate overloads
    // pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdditionalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_additional_details for the cast to this type to succeed.
    return (FragmentAdditionalDetailsBinding)bind(component, view, R.layout.fragment_additional_details);
  }
}
