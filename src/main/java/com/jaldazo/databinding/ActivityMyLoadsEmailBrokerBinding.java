/*
 * Binds the broker email screen layout, holding its app bar, send button, cards, four editable
 * contact fields with their labels, broker info texts, top and bottom error texts and a nested
 * progress binding as final fields. Two bindable slots, a load and a contact email, are kept
 * separately and each stays null until its abstract setter stores it in a subclass. Instances come
 * from inflate or bind. The short overloads add the default binding component and pass it to the
 * component-taking variants, which supply this layout's resource id to the ViewDataBinding base.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldazo.R;
import com.jaldazo.core.data.models.myLoads.MobileLoad;
import com.jaldazo.models.email.ContactBrokerEmail;

public abstract class ActivityMyLoadsEmailBrokerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnMyLoadEmailSend;

  @NonNull
  public final CardView cardMyLoadEmailAddress;

  @NonNull
  public final CardView cardMyLoadEmailComments;

  @NonNull
  public final CardView cardMyLoadEmailContactName;

  @NonNull
  public final CardView cardMyLoadEmailPhone;

  @NonNull
  public final CardView cvMyLoadBrokerInfo;

  @NonNull
  public final CardView cvMyLoadLoadInfo;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final EditText etMyLoadEmailAddress;

  @NonNull
  public final EditText etMyLoadEmailComments;

  @NonNull
  public final EditText etMyLoadEmailContactName;

  @NonNull
  public final EditText etMyLoadEmailPhone;

  /**
   * This field holds a ProgressbarMessageLayoutBinding object rather than a view, so the views
   * inside it are reached through that binding's own fields.
   */
  @NonNull
  public final ProgressbarMessageLayoutBinding paymentsProgressLayout;

  @NonNull
  public final RelativeLayout rlPaymentContactTqlRoot;

  @NonNull
  public final TextView tvMyLoadBrokerEmail;

  @NonNull
  public final TextView tvMyLoadBrokerExt;

  @NonNull
  public final TextView tvMyLoadBrokerName;

  @NonNull
  public final TextView tvMyLoadBrokerPhone;

  @NonNull
  public final TextView tvMyLoadEmailAddressLabel;

  @NonNull
  public final TextView tvMyLoadEmailBottomError;

  @NonNull
  public final TextView tvMyLoadEmailCommentsLabel;

  @NonNull
  public final TextView tvMyLoadEmailContactNameLabel;

  @NonNull
  public final TextView tvMyLoadEmailPhoneLabel;

  @NonNull
  public final TextView tvMyLoadEmailTopError;

  /**
   * Load shown on this screen, written only by the subclass setter and returned unchanged by
   * getMobileLoad.
   */
  @Bindable
  public MobileLoad mMobileLoad;

  /**
   * Contact email data, stored separately from mMobileLoad. Setting one of them leaves the other
   * as it was.
   */
  @Bindable
  public ContactBrokerEmail mContactBrokerEmail;

  /**
   * Arguments are assigned by position, and many share a type, such as the eleven TextViews and
   * four EditTexts. Passing two of them in swapped order would still compile but would store each
   * view in the other's field.
   */
  public ActivityMyLoadsEmailBrokerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Button btnMyLoadEmailSend,
      CardView cardMyLoadEmailAddress, CardView cardMyLoadEmailComments,
      CardView cardMyLoadEmailContactName, CardView cardMyLoadEmailPhone,
      CardView cvMyLoadBrokerInfo, CardView cvMyLoadLoadInfo, TextView emailAddress,
      EditText etMyLoadEmailAddress, EditText etMyLoadEmailComments,
      EditText etMyLoadEmailContactName, EditText etMyLoadEmailPhone,
      ProgressbarMessageLayoutBinding paymentsProgressLayout,
      RelativeLayout rlPaymentContactTqlRoot, TextView tvMyLoadBrokerEmail,
      TextView tvMyLoadBrokerExt, TextView tvMyLoadBrokerName, TextView tvMyLoadBrokerPhone,
      TextView tvMyLoadEmailAddressLabel, TextView tvMyLoadEmailBottomError,
      TextView tvMyLoadEmailCommentsLabel, TextView tvMyLoadEmailContactNameLabel,
      TextView tvMyLoadEmailPhoneLabel, TextView tvMyLoadEmailTopError) {
    // The component, root and local field count go to the base class unchanged. Every view
    // argument after them is stored in the field with the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnMyLoadEmailSend = btnMyLoadEmailSend;
    this.cardMyLoadEmailAddress = cardMyLoadEmailAddress;
    this.cardMyLoadEmailComments = cardMyLoadEmailComments;
    this.cardMyLoadEmailContactName = cardMyLoadEmailContactName;
    this.cardMyLoadEmailPhone = cardMyLoadEmailPhone;
    this.cvMyLoadBrokerInfo = cvMyLoadBrokerInfo;
    this.cvMyLoadLoadInfo = cvMyLoadLoadInfo;
    this.emailAddress = emailAddress;
    this.etMyLoadEmailAddress = etMyLoadEmailAddress;
    this.etMyLoadEmailComments = etMyLoadEmailComments;
    this.etMyLoadEmailContactName = etMyLoadEmailContactName;
    this.etMyLoadEmailPhone = etMyLoadEmailPhone;
    this.paymentsProgressLayout = paymentsProgressLayout;
    this.rlPaymentContactTqlRoot = rlPaymentContactTqlRoot;
    this.tvMyLoadBrokerEmail = tvMyLoadBrokerEmail;
    this.tvMyLoadBrokerExt = tvMyLoadBrokerExt;
    this.tvMyLoadBrokerName = tvMyLoadBrokerName;
    this.tvMyLoadBrokerPhone = tvMyLoadBrokerPhone;
    this.tvMyLoadEmailAddressLabel = tvMyLoadEmailAddressLabel;
    this.tvMyLoadEmailBottomError = tvMyLoadEmailBottomError;
    this.tvMyLoadEmailCommentsLabel = tvMyLoadEmailCommentsLabel;
    this.tvMyLoadEmailContactNameLabel = tvMyLoadEmailContactNameLabel;
    this.tvMyLoadEmailPhoneLabel = tvMyLoadEmailPhoneLabel;
    this.tvMyLoadEmailTopError = tvMyLoadEmailTopError;
  }

  /**
   * The concrete setter has to write mMobileLoad itself, because getMobileLoad only reads that
   * field.
   */
  public abstract void setMobileLoad(@Nullable MobileLoad mobileLoad);

  @Nullable
  public MobileLoad getMobileLoad() {
    return mMobileLoad;
  }

  /**
   * Same rule as setMobileLoad: the subclass must write mContactBrokerEmail, or
   * getContactBrokerEmail keeps returning the earlier value.
   */
  public abstract void setContactBrokerEmail(@Nullable ContactBrokerEmail contactBrokerEmail);

  @Nullable
  public ContactBrokerEmail getContactBrokerEmail() {
    return mContactBrokerEmail;
  }

  @NonNull
  public static ActivityMyLoadsEmailBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root and attachToRoot pass through to the four-argument
    // variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyLoadsEmailBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent, because the two-argument variant passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyLoadsEmailBrokerBinding bind(@NonNull View view) {
    // Supplies the default component so the caller can bind an existing view with one argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLoadsEmailBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root, if present, only supplies layout parameters.
    return ViewDataBinding.<ActivityMyLoadsEmailBrokerBinding>inflateInternal(inflater, R.layout.activity_my_loads_email_broker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyLoadsEmailBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to the four-argument variant called with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityMyLoadsEmailBrokerBinding>inflateInternal(inflater, R.layout.activity_my_loads_email_broker, null, false, component);
  }

  @Deprecated
  public static ActivityMyLoadsEmailBrokerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_my_loads_email_broker, since that
    // layout id is what the base bind is asked to match.
    return (ActivityMyLoadsEmailBrokerBinding)bind(component, view, R.layout.activity_my_loads_email_broker);
  }
}
