/*
 * Holds direct references to each id-bearing view of the payments contact layout, plus an included
 * progress binding, and offers static factories that create an instance from
 * R.layout.activity_payments_contact_tql. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * inflateInternal or bind on ViewDataBinding. The bound invoice model lives in a field here, but
 * its setter is abstract, so a concrete subclass decides how setting the model refreshes the
 * views.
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
import com.jaldazo.models.email.ContactTQLAboutInvoice;

/**
 * Every view field is final and marked non-null, so the set of views is fixed once the constructor
 * has run.
 */
public abstract class ActivityPaymentsContactTqlBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnPaymentsContactSend;

  @NonNull
  public final CardView cardPaymentsContactEmail;

  @NonNull
  public final CardView cardPaymentsContactMessage;

  @NonNull
  public final CardView cardPaymentsContactName;

  @NonNull
  public final CardView cardPaymentsContactPhone;

  @NonNull
  public final EditText etPaymentsContactEmail;

  @NonNull
  public final EditText etPaymentsContactMessage;

  @NonNull
  public final EditText etPaymentsContactName;

  @NonNull
  public final EditText etPaymentsContactPhone;

  /**
   * This is a nested binding object for an included layout, not a view, and the views inside that
   * layout are reached through it.
   */
  @NonNull
  public final ProgressbarMessageLayoutBinding paymentsProgressLayout;

  @NonNull
  public final RelativeLayout rlPaymentContactTqlRoot;

  @NonNull
  public final TextView tvPaymentContactBottomError;

  @NonNull
  public final TextView tvPaymentsContactEmailLabel;

  @NonNull
  public final TextView tvPaymentsContactMessageLabel;

  @NonNull
  public final TextView tvPaymentsContactNameLabel;

  @NonNull
  public final TextView tvPaymentsContactPhoneLabel;

  @NonNull
  public final TextView tvPaymentsContactTopError;

  /**
   * The field is public and mutable, so assigning it directly skips the abstract setter and no
   * rebind is requested; the views keep their old values until something else triggers a bind.
   */
  @Bindable
  public ContactTQLAboutInvoice mContactTQLAboutInvoice;

  /**
   * The view parameters come in alphabetical field order, not layout order, so a subclass must
   * pass each view in exactly this position; swapping two views of the same type, such as two
   * CardViews, would still compile but would wire the wrong views.
   */
  public ActivityPaymentsContactTqlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnPaymentsContactSend, CardView cardPaymentsContactEmail,
      CardView cardPaymentsContactMessage, CardView cardPaymentsContactName,
      CardView cardPaymentsContactPhone, EditText etPaymentsContactEmail,
      EditText etPaymentsContactMessage, EditText etPaymentsContactName,
      EditText etPaymentsContactPhone, ProgressbarMessageLayoutBinding paymentsProgressLayout,
      RelativeLayout rlPaymentContactTqlRoot, TextView tvPaymentContactBottomError,
      TextView tvPaymentsContactEmailLabel, TextView tvPaymentsContactMessageLabel,
      TextView tvPaymentsContactNameLabel, TextView tvPaymentsContactPhoneLabel,
      TextView tvPaymentsContactTopError) {
    // Java requires super to run first; _localFieldCount tells the base class how many observable
    // local fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnPaymentsContactSend = btnPaymentsContactSend;
    this.cardPaymentsContactEmail = cardPaymentsContactEmail;
    this.cardPaymentsContactMessage = cardPaymentsContactMessage;
    this.cardPaymentsContactName = cardPaymentsContactName;
    this.cardPaymentsContactPhone = cardPaymentsContactPhone;
    this.etPaymentsContactEmail = etPaymentsContactEmail;
    this.etPaymentsContactMessage = etPaymentsContactMessage;
    this.etPaymentsContactName = etPaymentsContactName;
    this.etPaymentsContactPhone = etPaymentsContactPhone;
    this.paymentsProgressLayout = paymentsProgressLayout;
    this.rlPaymentContactTqlRoot = rlPaymentContactTqlRoot;
    this.tvPaymentContactBottomError = tvPaymentContactBottomError;
    this.tvPaymentsContactEmailLabel = tvPaymentsContactEmailLabel;
    this.tvPaymentsContactMessageLabel = tvPaymentsContactMessageLabel;
    this.tvPaymentsContactNameLabel = tvPaymentsContactNameLabel;
    this.tvPaymentsContactPhoneLabel = tvPaymentsContactPhoneLabel;
    this.tvPaymentsContactTopError = tvPaymentsContactTopError;
  }

  public abstract void setContactTQLAboutInvoice(
      @Nullable ContactTQLAboutInvoice contactTQLAboutInvoice);

  /**
   * Returns whatever was last stored, which is null until a model is set.
   */
  @Nullable
  public ContactTQLAboutInvoice getContactTQLAboutInvoice() {
    return mContactTQLAboutInvoice;
  }

  /**
   * Follows LayoutInflater rules: root supplies layout params and, when attachToRoot is true,
   * receives the inflated view.
   */
  @NonNull
  public static ActivityPaymentsContactTqlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to the window or a
   * container itself.
   */
  @NonNull
  public static ActivityPaymentsContactTqlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentsContactTqlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for it, typed here by
    // the explicit type argument.
    return ViewDataBinding.<ActivityPaymentsContactTqlBinding>inflateInternal(inflater, R.layout.activity_payments_contact_tql, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentsContactTqlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root set to null and attachToRoot set to false.
    return ViewDataBinding.<ActivityPaymentsContactTqlBinding>inflateInternal(inflater, R.layout.activity_payments_contact_tql, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating one; the view is expected to be the
   * root of activity_payments_contact_tql.
   */
  public static ActivityPaymentsContactTqlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentsContactTqlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding class for the given layout
    // id.
    return (ActivityPaymentsContactTqlBinding)bind(component, view, R.layout.activity_payments_contact_tql);
  }
}
