/*
 * Abstract view holder for the security questions fragment layout: it keeps final references to
 * eighteen views (two EditText inputs, four LinearLayout containers, two buttons, a progress bar
 * and nine text views) and exposes static inflate and bind factories for
 * R.layout.fragment_auto_dispatch_security_questions. It declares no bindable variables, so
 * callers work with the views directly, for example etAutoDispatchMcNumber and
 * etAutoDispatchDotNumber. Every factory resolves through ViewDataBinding.inflateInternal or bind,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.jaldazo.autodispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.autodispatch.R;

public abstract class FragmentAutoDispatchSecurityQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAutoDispatchSecurityQuestionsCancel;

  @NonNull
  public final Button btnAutoDispatchSecurityQuestionsContinue;

  @NonNull
  public final LinearLayout cardAutoDispatchAreYouEmpty;

  @NonNull
  public final LinearLayout cardAutoDispatchTrailerSize;

  @NonNull
  public final LinearLayout cardAutoDispatchTrailerType;

  /**
   * One of only two editable views here; no bindable variable in this class receives its contents.
   */
  @NonNull
  public final EditText etAutoDispatchDotNumber;

  /**
   * Same type as etAutoDispatchDotNumber, so only the constructor argument order keeps the two
   * apart.
   */
  @NonNull
  public final EditText etAutoDispatchMcNumber;

  @NonNull
  public final LinearLayout llAutoDispatchMcDotEntry;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvAutoDispatchAreYouEmpty;

  @NonNull
  public final TextView tvAutoDispatchAreYouEmptyLabel;

  @NonNull
  public final TextView tvAutoDispatchDotNumberLabel;

  @NonNull
  public final TextView tvAutoDispatchMcNumberLabel;

  @NonNull
  public final TextView tvAutoDispatchTopError;

  @NonNull
  public final TextView tvAutoDispatchTrailerSize;

  @NonNull
  public final TextView tvAutoDispatchTrailerSizeLabel;

  @NonNull
  public final TextView tvAutoDispatchTrailerType;

  @NonNull
  public final TextView tvAutoDispatchTrailerTypeLabel;

  /**
   * Eighteen views arrive by position and most share a type with another parameter (nine TextView,
   * four LinearLayout, two EditText, two Button), so a reordered argument compiles but stores the
   * wrong view; _localFieldCount is passed straight to the superclass.
   */
  public FragmentAutoDispatchSecurityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAutoDispatchSecurityQuestionsCancel, Button btnAutoDispatchSecurityQuestionsContinue,
      LinearLayout cardAutoDispatchAreYouEmpty, LinearLayout cardAutoDispatchTrailerSize,
      LinearLayout cardAutoDispatchTrailerType, EditText etAutoDispatchDotNumber, EditText etAutoDispatchMcNumber,
      LinearLayout llAutoDispatchMcDotEntry, ProgressBar pb, TextView tvAutoDispatchAreYouEmpty,
      TextView tvAutoDispatchAreYouEmptyLabel, TextView tvAutoDispatchDotNumberLabel,
      TextView tvAutoDispatchMcNumberLabel, TextView tvAutoDispatchTopError, TextView tvAutoDispatchTrailerSize,
      TextView tvAutoDispatchTrailerSizeLabel, TextView tvAutoDispatchTrailerType,
      TextView tvAutoDispatchTrailerTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoDispatchSecurityQuestionsCancel = btnAutoDispatchSecurityQuestionsCancel;
    this.btnAutoDispatchSecurityQuestionsContinue = btnAutoDispatchSecurityQuestionsContinue;
    this.cardAutoDispatchAreYouEmpty = cardAutoDispatchAreYouEmpty;
    this.cardAutoDispatchTrailerSize = cardAutoDispatchTrailerSize;
    this.cardAutoDispatchTrailerType = cardAutoDispatchTrailerType;
    this.etAutoDispatchDotNumber = etAutoDispatchDotNumber;
    this.etAutoDispatchMcNumber = etAutoDispatchMcNumber;
    this.llAutoDispatchMcDotEntry = llAutoDispatchMcDotEntry;
    this.pb = pb;
    this.tvAutoDispatchAreYouEmpty = tvAutoDispatchAreYouEmpty;
    this.tvAutoDispatchAreYouEmptyLabel = tvAutoDispatchAreYouEmptyLabel;
    this.tvAutoDispatchDotNumberLabel = tvAutoDispatchDotNumberLabel;
    this.tvAutoDispatchMcNumberLabel = tvAutoDispatchMcNumberLabel;
    this.tvAutoDispatchTopError = tvAutoDispatchTopError;
    this.tvAutoDispatchTrailerSize = tvAutoDispatchTrailerSize;
    this.tvAutoDispatchTrailerSizeLabel = tvAutoDispatchTrailerSizeLabel;
    this.tvAutoDispatchTrailerType = tvAutoDispatchTrailerType;
    this.tvAutoDispatchTrailerTypeLabel = tvAutoDispatchTrailerTypeLabel;
  }

  @Deprecated
  @NonNull
  public static FragmentAutoDispatchSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout resource mapping to a binding of this type; with attachToRoot
    // true the inflated tree is added to root.
    return (FragmentAutoDispatchSecurityQuestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auto_dispatch_security_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoDispatchSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, so no parent is used and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoDispatchSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root element's layout attributes have no parent to apply
    // to, and the result is not attached.
    return (FragmentAutoDispatchSecurityQuestionsBinding)ViewDataBinding.<FragmentAutoDispatchSecurityQuestionsBinding>inflateInternal(inflater, R.layout.fragment_auto_dispatch_security_questions, null, false, component);
  }

  @NonNull
  public static FragmentAutoDispatchSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the real parent here lets the root element's layout attributes resolve against it
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAutoDispatchSecurityQuestionsBinding bind(@NonNull View view) {
    // Delegates with the default component; view should be the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoDispatchSecurityQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_auto_dispatch_security_questions, so view should be
    // the root inflated from that layout for the cast to hold.
    return (FragmentAutoDispatchSecurityQuestionsBinding)bind(component, view, R.layout.fragment_auto_dispatch_security_questions);
  }
}
