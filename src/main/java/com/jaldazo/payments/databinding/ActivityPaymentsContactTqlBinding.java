/*
 * Binds the activity_payments_contact_tql layout and keeps one bindable ContactTQLAboutInvoice.
 * Public final fields expose the app bar, the send button, the progress indicator and two error
 * text views. They also expose the text-input layouts with their edit fields for status,
 * etPoNumber, name, phone, email and message. The static inflate and bind methods pass
 * R.layout.activity_payments_contact_tql to ViewDataBinding, which picks the concrete subclass.
 * That subclass then fills the status, etPoNumber, name, phone and email fields from the model.
 */
package com.jaldazo.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldazo.core.data.models.email.ContactTQLAboutInvoice;
import com.jaldazo.payments.R;

public abstract class ActivityPaymentsContactTqlBinding extends  ViewDataBinding {

  
  /**
   * Holds the last model given to the setter; the subclass reads it on each rebind, and the getter
   * returns it as stored, null included.
   */
  @Bindable
  protected ContactTQLAboutInvoice mContactTQLAboutInvoice;
  @NonNull
  public final AppBarLayout appbar;
  @NonNull
  public final ExtendedFloatingActionButton btnPaymentsContactSend;
  @NonNull
  public final TextInputLayout cardPaymentsContactEmail;
  @NonNull
  public final TextInputLayout cardPaymentsContactMessage;
  @NonNull
  public final TextInputLayout cardPaymentsContactName;
  @NonNull
  public final TextInputLayout cardPaymentsContactPhone;
  @NonNull
  public final TextInputEditText etPaymentsContactEmail;
  /**
   * Declared as a plain EditText, while the other input fields are TextInputEditText.
   */
  @NonNull
  public final EditText etPaymentsContactMessage;
  @NonNull
  public final TextInputEditText etPaymentsContactName;
  @NonNull
  public final TextInputEditText etPaymentsContactPhone;
  @NonNull
  public final TextInputEditText etPoNumber;
  @NonNull
  public final LinearProgressIndicator progressHorizontalPaymentsContactTql;
  @NonNull
  public final TextInputLayout textlayoutPoNumber;
  @NonNull
  public final TextInputLayout textlayoutStatus;
  @NonNull
  public final TextView tvPaymentContactBottomError;
  /**
   * Despite the tv prefix this is a TextInputEditText; the subclass writes the model's payment
   * status into it.
   */
  @NonNull
  public final TextInputEditText tvPaymentStatus;
  @NonNull
  public final TextView tvPaymentsContactTopError;
  /**
   * Parameters arrive in field declaration order, not slot order. The subclass maps each slot to
   * its position here, so reordering either side would put views into the wrong fields.
   */
  public ActivityPaymentsContactTqlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ExtendedFloatingActionButton btnPaymentsContactSend,
      TextInputLayout cardPaymentsContactEmail, TextInputLayout cardPaymentsContactMessage,
      TextInputLayout cardPaymentsContactName, TextInputLayout cardPaymentsContactPhone,
      TextInputEditText etPaymentsContactEmail, EditText etPaymentsContactMessage,
      TextInputEditText etPaymentsContactName, TextInputEditText etPaymentsContactPhone,
      TextInputEditText etPoNumber, LinearProgressIndicator progressHorizontalPaymentsContactTql,
      TextInputLayout textlayoutPoNumber, TextInputLayout textlayoutStatus,
      TextView tvPaymentContactBottomError, TextInputEditText tvPaymentStatus,
      TextView tvPaymentsContactTopError) {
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
    this.etPoNumber = etPoNumber;
    this.progressHorizontalPaymentsContactTql = progressHorizontalPaymentsContactTql;
    this.textlayoutPoNumber = textlayoutPoNumber;
    this.textlayoutStatus = textlayoutStatus;
    this.tvPaymentContactBottomError = tvPaymentContactBottomError;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentsContactTopError = tvPaymentsContactTopError;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the edit fields
   * refresh on the next binding pass.
   */
  public abstract void setContactTQLAboutInvoice(@Nullable ContactTQLAboutInvoice contactTQLAboutInvoice);

  @Nullable
  public ContactTQLAboutInvoice getContactTQLAboutInvoice() {
    return mContactTQLAboutInvoice;
  }

  @NonNull
  public static ActivityPaymentsContactTqlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which the four-argument overload passes to
    // inflateInternal along with the parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentsContactTqlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentsContactTqlBinding>inflateInternal(inflater, R.layout.activity_payments_contact_tql, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentsContactTqlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentsContactTqlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<ActivityPaymentsContactTqlBinding>inflateInternal(inflater, R.layout.activity_payments_contact_tql, null, false, component);
  }

  public static ActivityPaymentsContactTqlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentsContactTqlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree that was inflated from activity_payments_contact_tql;
    // ViewDataBinding looks up the binding type by that layout id.
    return (ActivityPaymentsContactTqlBinding)bind(component, view, R.layout.activity_payments_contact_tql);
  }
}
