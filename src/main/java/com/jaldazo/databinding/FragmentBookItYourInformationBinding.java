/*
 * Holds typed references to the views of the fragment_book_it_your_information layout, plus a
 * BookItNowDetailsRequest that the layout's binding expressions can read. The static inflate
 * overloads build the view tree from that layout resource, and the bind overloads wrap a view tree
 * that already exists. Every path reaches ViewDataBinding, using the default binding component
 * unless the caller passes one. The constructor hands each view over once, into final fields, so
 * callers read them directly after inflating or binding. The request is stored through the
 * abstract setter and read back with the getter, and either may see null.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldazo.R;
import com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest;

/**
 * Declared abstract because the setter has no body here, so instances come from the library
 * through inflate or bind rather than through new.
 */
public abstract class FragmentBookItYourInformationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDateWhenEmpty;

  @NonNull
  public final CardView cardDispatcherEmailAddress;

  @NonNull
  public final CardView cardDispatcherName;

  @NonNull
  public final CardView cardDispatcherPhone;

  @NonNull
  public final CardView cardDriverName;

  @NonNull
  public final CardView cardDriverPhone;

  @NonNull
  public final CardView cardDriverTwoName;

  @NonNull
  public final CardView cardDriverTwoPhone;

  /**
   * Typed as TextInputLayout, not CardView like the other card-prefixed fields, so code that
   * treats every card field as a CardView breaks here and at cardTrailerSize.
   */
  @NonNull
  public final TextInputLayout cardLbTrailerType;

  @NonNull
  public final CardView cardLocationWhenEmpty;

  @NonNull
  public final CardView cardTrailerNumber;

  @NonNull
  public final TextInputLayout cardTrailerSize;

  @NonNull
  public final CardView cardTruckNumber;

  @NonNull
  public final EditText etDispatcherEmailAddress;

  @NonNull
  public final EditText etDispatcherName;

  @NonNull
  public final EditText etDispatcherPhone;

  @NonNull
  public final EditText etDriverName;

  @NonNull
  public final EditText etDriverPhone;

  @NonNull
  public final EditText etDriverTwoName;

  @NonNull
  public final EditText etDriverTwoPhone;

  @NonNull
  public final EditText etTrailerNumber;

  @NonNull
  public final EditText etTruckNumber;

  @NonNull
  public final LinearLayout llBookItNowDriverTwo;

  @NonNull
  public final TextView tvDateTimeLabel;

  @NonNull
  public final TextView tvDateWhenEmpty;

  @NonNull
  public final TextView tvDispatcherEmailAddressLabel;

  @NonNull
  public final TextView tvDispatcherNameLabel;

  @NonNull
  public final TextView tvDispatcherPhoneLabel;

  @NonNull
  public final TextView tvDriverNameLabel;

  @NonNull
  public final TextView tvDriverPhoneLabel;

  @NonNull
  public final TextView tvDriverTwoNameLabel;

  @NonNull
  public final TextView tvDriverTwoPhoneLabel;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvLocationWhenEmpty;

  @NonNull
  public final TextView tvTrailerNumberLabel;

  /**
   * MaterialAutoCompleteTextView, as is tvTrailerType, so it offers dropdown suggestions and
   * cannot be swapped for a plain TextView without changing the type.
   */
  @NonNull
  public final MaterialAutoCompleteTextView tvTrailerSize;

  @NonNull
  public final TextView tvTrailerSizeLabel;

  @NonNull
  public final MaterialAutoCompleteTextView tvTrailerType;

  @NonNull
  public final TextView tvTrailerTypeLabel;

  @NonNull
  public final TextView tvTruckNumberLabel;

  @Bindable
  protected BookItNowDetailsRequest mBookItNowDetailsRequest;

  /**
   * Views arrive already resolved and in the fixed order of the field list. Reordering parameters
   * without reordering every caller's arguments would put views into the wrong fields, usually
   * with no type error, since most share a type.
   */
  public FragmentBookItYourInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardDateWhenEmpty, CardView cardDispatcherEmailAddress,
      CardView cardDispatcherName, CardView cardDispatcherPhone, CardView cardDriverName,
      CardView cardDriverPhone, CardView cardDriverTwoName, CardView cardDriverTwoPhone,
      TextInputLayout cardLbTrailerType, CardView cardLocationWhenEmpty,
      CardView cardTrailerNumber, TextInputLayout cardTrailerSize, CardView cardTruckNumber,
      EditText etDispatcherEmailAddress, EditText etDispatcherName, EditText etDispatcherPhone,
      EditText etDriverName, EditText etDriverPhone, EditText etDriverTwoName,
      EditText etDriverTwoPhone, EditText etTrailerNumber, EditText etTruckNumber,
      LinearLayout llBookItNowDriverTwo, TextView tvDateTimeLabel, TextView tvDateWhenEmpty,
      TextView tvDispatcherEmailAddressLabel, TextView tvDispatcherNameLabel,
      TextView tvDispatcherPhoneLabel, TextView tvDriverNameLabel, TextView tvDriverPhoneLabel,
      TextView tvDriverTwoNameLabel, TextView tvDriverTwoPhoneLabel, TextView tvLocationLabel,
      TextView tvLocationWhenEmpty, TextView tvTrailerNumberLabel,
      MaterialAutoCompleteTextView tvTrailerSize, TextView tvTrailerSizeLabel,
      MaterialAutoCompleteTextView tvTrailerType, TextView tvTrailerTypeLabel,
      TextView tvTruckNumberLabel) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // local fields. The superclass must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDateWhenEmpty = cardDateWhenEmpty;
    this.cardDispatcherEmailAddress = cardDispatcherEmailAddress;
    this.cardDispatcherName = cardDispatcherName;
    this.cardDispatcherPhone = cardDispatcherPhone;
    this.cardDriverName = cardDriverName;
    this.cardDriverPhone = cardDriverPhone;
    this.cardDriverTwoName = cardDriverTwoName;
    this.cardDriverTwoPhone = cardDriverTwoPhone;
    this.cardLbTrailerType = cardLbTrailerType;
    this.cardLocationWhenEmpty = cardLocationWhenEmpty;
    this.cardTrailerNumber = cardTrailerNumber;
    this.cardTrailerSize = cardTrailerSize;
    this.cardTruckNumber = cardTruckNumber;
    this.etDispatcherEmailAddress = etDispatcherEmailAddress;
    this.etDispatcherName = etDispatcherName;
    this.etDispatcherPhone = etDispatcherPhone;
    this.etDriverName = etDriverName;
    this.etDriverPhone = etDriverPhone;
    this.etDriverTwoName = etDriverTwoName;
    this.etDriverTwoPhone = etDriverTwoPhone;
    this.etTrailerNumber = etTrailerNumber;
    this.etTruckNumber = etTruckNumber;
    this.llBookItNowDriverTwo = llBookItNowDriverTwo;
    this.tvDateTimeLabel = tvDateTimeLabel;
    this.tvDateWhenEmpty = tvDateWhenEmpty;
    this.tvDispatcherEmailAddressLabel = tvDispatcherEmailAddressLabel;
    this.tvDispatcherNameLabel = tvDispatcherNameLabel;
    this.tvDispatcherPhoneLabel = tvDispatcherPhoneLabel;
    this.tvDriverNameLabel = tvDriverNameLabel;
    this.tvDriverPhoneLabel = tvDriverPhoneLabel;
    this.tvDriverTwoNameLabel = tvDriverTwoNameLabel;
    this.tvDriverTwoPhoneLabel = tvDriverTwoPhoneLabel;
    this.tvLocationLabel = tvLocationLabel;
    this.tvLocationWhenEmpty = tvLocationWhenEmpty;
    this.tvTrailerNumberLabel = tvTrailerNumberLabel;
    this.tvTrailerSize = tvTrailerSize;
    this.tvTrailerSizeLabel = tvTrailerSizeLabel;
    this.tvTrailerType = tvTrailerType;
    this.tvTrailerTypeLabel = tvTrailerTypeLabel;
    this.tvTruckNumberLabel = tvTruckNumberLabel;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the value in
   * mBookItNowDetailsRequest and trigger a rebind. Passing null is allowed.
   */
  public abstract void setBookItNowDetailsRequest(
      @Nullable BookItNowDetailsRequest bookItNowDetailsRequest);

  /**
   * Returns whatever the setter last stored, or null if it was never called or was given null.
   */
  @Nullable
  public BookItNowDetailsRequest getBookItNowDetailsRequest() {
    return mBookItNowDetailsRequest;
  }

  /**
   * Uses the default component from DataBindingUtil. Following the LayoutInflater rules, a
   * non-null root supplies layout params, and attachToRoot true also adds the view to it.
   */
  @NonNull
  public static FragmentBookItYourInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, which is the same as the two-argument deprecated overload with the
   * default component.
   */
  @NonNull
  public static FragmentBookItYourInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookItYourInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_book_it_your_information and returns the binding
    // for that layout, cast to this type.
    return ViewDataBinding.<FragmentBookItYourInformationBinding>inflateInternal(inflater, R.layout.fragment_book_it_your_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBookItYourInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is left detached. Layout params
    // declared on its root element are not applied until some parent adds it.
    return ViewDataBinding.<FragmentBookItYourInformationBinding>inflateInternal(inflater, R.layout.fragment_book_it_your_information, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example a fragment's existing view, this
   * creates the binding using the default component.
   */
  public static FragmentBookItYourInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookItYourInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class the view belongs to. The returned
    // ViewDataBinding is then cast down to this type.
    return (FragmentBookItYourInformationBinding)bind(component, view, R.layout.fragment_book_it_your_information);
  }
}
