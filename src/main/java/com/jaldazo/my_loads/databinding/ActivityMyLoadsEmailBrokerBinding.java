/*
 * Gives typed access to every view of the email-broker screen's layout and to the two model
 * objects shown on it. Each view arrives once through the constructor and is kept in a final
 * field. The two models sit in protected fields that the concrete subclass writes in its setters.
 * All static factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout resource, R.layout.activity_my_loads_email_broker, and the cast in each factory
 * relies on that layout having this binding class.
 */
package com.jaldazo.my_loads.databinding;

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
import com.jaldazo.core.data.models.email.ContactBrokerEmail;
import com.jaldazo.core.data.models.myLoads.MobileLoad;
import com.jaldazo.my_loads.R;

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
   * Unlike the other fields, this is a nested binding for an included layout, not a view. It has
   * its own variables and pending bindings, and the subclass forwards invalidation, lifecycle
   * owner and binding passes to it.
   */
  @NonNull
  public final ProgressbarMessageMyLoadLayoutBinding paymentProgressLayout;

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
   * Holds the last ContactBrokerEmail handed to setContactBrokerEmail and stays null until then.
   * The subclass setter writes it before marking the binding dirty, so the next binding pass reads
   * the new value.
   */
  @Bindable
  protected ContactBrokerEmail mContactBrokerEmail;

  /**
   * Holds the last MobileLoad passed to setMobileLoad and stays null until set. Its text getters
   * feed the load text views and the extension view on the next binding pass.
   */
  @Bindable
  protected MobileLoad mMobileLoad;

  /**
   * Takes every view the subclass already located and stores it. _localFieldCount tells the base
   * class how many observed objects it keeps slots for; the subclass passes 1 for the included
   * progress layout.
   */
  public ActivityMyLoadsEmailBrokerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnMyLoadEmailSend, CardView cardMyLoadEmailAddress,
      CardView cardMyLoadEmailComments, CardView cardMyLoadEmailContactName, CardView cardMyLoadEmailPhone,
      CardView cvMyLoadBrokerInfo, CardView cvMyLoadLoadInfo, TextView emailAddress,
      EditText etMyLoadEmailAddress, EditText etMyLoadEmailComments, EditText etMyLoadEmailContactName,
      EditText etMyLoadEmailPhone, ProgressbarMessageMyLoadLayoutBinding paymentProgressLayout,
      RelativeLayout rlPaymentContactTqlRoot, TextView tvMyLoadBrokerEmail, TextView tvMyLoadBrokerExt,
      TextView tvMyLoadBrokerName, TextView tvMyLoadBrokerPhone, TextView tvMyLoadEmailAddressLabel,
      TextView tvMyLoadEmailBottomError, TextView tvMyLoadEmailCommentsLabel,
      TextView tvMyLoadEmailContactNameLabel, TextView tvMyLoadEmailPhoneLabel,
      TextView tvMyLoadEmailTopError) {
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
    this.paymentProgressLayout = paymentProgressLayout;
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
   * The subclass stores the value and schedules a rebind. Passing null makes the next pass write
   * null into the four contact edit fields, which empties them.
   */
  public abstract void setContactBrokerEmail(@Nullable ContactBrokerEmail contactBrokerEmail);

  @Nullable
  public ContactBrokerEmail getContactBrokerEmail() {
    return mContactBrokerEmail;
  }

  public abstract void setMobileLoad(@Nullable MobileLoad mobileLoad);

  @Nullable
  public MobileLoad getMobileLoad() {
    return mMobileLoad;
  }

  /**
   * Inflates with the default binding component, which is whatever
   * DataBindingUtil.setDefaultComponent last installed and may be null. With attachToRoot true the
   * tree is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityMyLoadsEmailBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container resolves the root's layout params; the new tree is
   * reached through getRoot.
   */
  @NonNull
  public static ActivityMyLoadsEmailBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component, and the first two-argument overloads end
   * here or in the next one. The cast holds because inflateInternal builds the binding class
   * registered for this layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityMyLoadsEmailBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyLoadsEmailBrokerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_loads_email_broker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyLoadsEmailBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyLoadsEmailBrokerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_loads_email_broker, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityMyLoadsEmailBrokerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; ViewDataBinding.bind picks the binding class by
   * the layout id given here.
   */
  @Deprecated
  public static ActivityMyLoadsEmailBrokerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyLoadsEmailBrokerBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_loads_email_broker);
  }
}
