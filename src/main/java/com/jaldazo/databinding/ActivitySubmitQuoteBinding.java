/*
 * Declares the quote-submission screen's binding. It holds typed references to the app bar, the
 * submit button, four card TextInputLayouts, five TextInputEditText inputs, a contact-name
 * TextInputLayout, two TextViews and the binding of an included progress layout, plus a bindable
 * GenericDataBindingModel. The constructor stores each reference as given once the base class has
 * set up its local field slots. Static inflate and bind overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that work
 * against R.layout.activity_submit_quote.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class ActivitySubmitQuoteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ExtendedFloatingActionButton btnSubmitQuote;

  @NonNull
  public final TextInputLayout cardSubmitQuoteComments;

  @NonNull
  public final TextInputLayout cardSubmitQuoteEmailAddress;

  @NonNull
  public final TextInputLayout cardSubmitQuotePhoneNumber;

  @NonNull
  public final TextInputLayout cardSubmitQuoteTargetRate;

  @NonNull
  public final TextInputEditText etSubmitQuoteComments;

  @NonNull
  public final TextInputEditText etSubmitQuoteContactName;

  @NonNull
  public final TextInputEditText etSubmitQuoteEmailAddress;

  @NonNull
  public final TextInputEditText etSubmitQuotePhoneNumber;

  @NonNull
  public final TextInputEditText etSubmitQuoteTargetRate;

  /**
   * Holds a binding, not a view. The subclass takes it from slot 3 of the mapped array and
   * registers it as a contained binding.
   */
  @NonNull
  public final ProgressbarMessageLayoutBinding submitQuoteProgressLayout;

  /**
   * Typed as a TextInputLayout, not a TextView, despite its prefix.
   */
  @NonNull
  public final TextInputLayout tvContactName;

  @NonNull
  public final TextView tvSubmitQuoteInstructions;

  @NonNull
  public final TextView tvSubmitQuoteTopError;

  /**
   * Returned by the getter and assigned by the subclass's setter.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Parameter order must match the subclass's casts from the bindings array. For example, it
   * passes bindings[16] as btnSubmitQuote and bindings[3] as submitQuoteProgressLayout.
   */
  public ActivitySubmitQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ExtendedFloatingActionButton btnSubmitQuote,
      TextInputLayout cardSubmitQuoteComments, TextInputLayout cardSubmitQuoteEmailAddress,
      TextInputLayout cardSubmitQuotePhoneNumber, TextInputLayout cardSubmitQuoteTargetRate,
      TextInputEditText etSubmitQuoteComments, TextInputEditText etSubmitQuoteContactName,
      TextInputEditText etSubmitQuoteEmailAddress, TextInputEditText etSubmitQuotePhoneNumber,
      TextInputEditText etSubmitQuoteTargetRate,
      ProgressbarMessageLayoutBinding submitQuoteProgressLayout, TextInputLayout tvContactName,
      TextView tvSubmitQuoteInstructions, TextView tvSubmitQuoteTopError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSubmitQuote = btnSubmitQuote;
    this.cardSubmitQuoteComments = cardSubmitQuoteComments;
    this.cardSubmitQuoteEmailAddress = cardSubmitQuoteEmailAddress;
    this.cardSubmitQuotePhoneNumber = cardSubmitQuotePhoneNumber;
    this.cardSubmitQuoteTargetRate = cardSubmitQuoteTargetRate;
    this.etSubmitQuoteComments = etSubmitQuoteComments;
    this.etSubmitQuoteContactName = etSubmitQuoteContactName;
    this.etSubmitQuoteEmailAddress = etSubmitQuoteEmailAddress;
    this.etSubmitQuotePhoneNumber = etSubmitQuotePhoneNumber;
    this.etSubmitQuoteTargetRate = etSubmitQuoteTargetRate;
    this.submitQuoteProgressLayout = submitQuoteProgressLayout;
    this.tvContactName = tvContactName;
    this.tvSubmitQuoteInstructions = tvSubmitQuoteInstructions;
    this.tvSubmitQuoteTopError = tvSubmitQuoteTopError;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ActivitySubmitQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root still supplies
    // layout params but the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubmitQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubmitQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitQuoteBinding>inflateInternal(inflater, R.layout.activity_submit_quote, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitQuoteBinding>inflateInternal(inflater, R.layout.activity_submit_quote, null, false, component);
  }

  @Deprecated
  public static ActivitySubmitQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view with the given component and casts the result to this type.
    return (ActivitySubmitQuoteBinding)bind(component, view, R.layout.activity_submit_quote);
  }
}
