/*
 * Declares the view handles for the help screen: four text inputs, each inside a TextInputLayout,
 * call and send buttons, an included progress-layout binding, and the RelativeLayout root. It also
 * declares the bindable MobileHelpEmail whose values fill the inputs. The constructor stores the
 * views a subclass has located, and the setter is left abstract. The factory overloads inflate or
 * bind R.layout.fragment_help, using DataBindingUtil's default component when none is given.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldazo.R;
import com.jaldazo.core.data.models.email.MobileHelpEmail;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnHelpSend;

  @NonNull
  public final TextInputLayout cardLbContactName;

  @NonNull
  public final TextInputLayout cardLbEmailAddress;

  @NonNull
  public final TextInputLayout cardLbHelpMessage;

  @NonNull
  public final TextInputLayout cardLbPhoneNumber;

  @NonNull
  public final TextInputEditText etContactName;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etHelpMessage;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final FloatingActionButton fabHelpCall;

  /**
   * A nested binding for the included progress layout, not a view. The subclass tracks it as local
   * field 0.
   */
  @NonNull
  public final ProgressbarMessageLayoutBinding helpProgressLayout;

  /**
   * Also the layout's root view; the subclass takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * Read by the subclass's executeBindings to fill the four edit texts.
   */
  @Bindable
  protected MobileHelpEmail mMobileHelpEmail;

  /**
   * The subclass passes a _localFieldCount of 1, for the included progress binding.
   */
  public FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnHelpSend, TextInputLayout cardLbContactName,
      TextInputLayout cardLbEmailAddress, TextInputLayout cardLbHelpMessage,
      TextInputLayout cardLbPhoneNumber, TextInputEditText etContactName,
      TextInputEditText etEmailAddress, TextInputEditText etHelpMessage,
      TextInputEditText etPhoneNumber, FloatingActionButton fabHelpCall,
      ProgressbarMessageLayoutBinding helpProgressLayout, RelativeLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelpSend = btnHelpSend;
    this.cardLbContactName = cardLbContactName;
    this.cardLbEmailAddress = cardLbEmailAddress;
    this.cardLbHelpMessage = cardLbHelpMessage;
    this.cardLbPhoneNumber = cardLbPhoneNumber;
    this.etContactName = etContactName;
    this.etEmailAddress = etEmailAddress;
    this.etHelpMessage = etHelpMessage;
    this.etPhoneNumber = etPhoneNumber;
    this.fabHelpCall = fabHelpCall;
    this.helpProgressLayout = helpProgressLayout;
    this.layoutRoot = layoutRoot;
  }

  /**
   * The subclass's version also flags the change and requests a rebind, so the edit texts refresh.
   */
  public abstract void setMobileHelpEmail(@Nullable MobileHelpEmail mobileHelpEmail);

  @Nullable
  public MobileHelpEmail getMobileHelpEmail() {
    // Returns null until a model is set, and the subclass then binds null text to the inputs.
    return mMobileHelpEmail;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is null and attachToRoot is false, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent resolves the XML root's layout params and is attached to when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the help layout and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout params are not applied.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    // Binds a view already inflated from the help layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout ID over the existing view and casts the result.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
