/*
 * Abstract view holder for the checklist fragment layout: it keeps final references to two
 * buttons, a progress bar, a RecyclerView and two error text views, and offers static inflate and
 * bind factories that all resolve to R.layout.fragment_auto_dispatch_checklist. Every factory ends
 * in ViewDataBinding.inflateInternal or bind, which build the implementing class from the layout
 * and return it cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, only view references.
 */
package com.jaldazo.autodispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.autodispatch.R;

public abstract class FragmentAutoDispatchChecklistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAutoDispatchChecklistCancel;

  @NonNull
  public final Button btnAutoDispatchChecklistContinue;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvChecklistItems;

  @NonNull
  public final TextView tvAutoDispatchChecklistBottomError;

  @NonNull
  public final TextView tvAutoDispatchChecklistTopError;

  /**
   * Stores the views in the order the implementation reads them from its bindings array;
   * _localFieldCount goes straight to the superclass, and the implementation passes 0.
   */
  public FragmentAutoDispatchChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAutoDispatchChecklistCancel, Button btnAutoDispatchChecklistContinue, ProgressBar pb,
      RecyclerView rvChecklistItems, TextView tvAutoDispatchChecklistBottomError,
      TextView tvAutoDispatchChecklistTopError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoDispatchChecklistCancel = btnAutoDispatchChecklistCancel;
    this.btnAutoDispatchChecklistContinue = btnAutoDispatchChecklistContinue;
    this.pb = pb;
    this.rvChecklistItems = rvChecklistItems;
    this.tvAutoDispatchChecklistBottomError = tvAutoDispatchChecklistBottomError;
    this.tvAutoDispatchChecklistTopError = tvAutoDispatchChecklistTopError;
  }

  @Deprecated
  @NonNull
  public static FragmentAutoDispatchChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout resource mapping to a binding of this type; with attachToRoot
    // true the inflated tree is added to root.
    return (FragmentAutoDispatchChecklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auto_dispatch_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoDispatchChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, so no parent is used and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoDispatchChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root element's layout attributes have no parent to apply
    // to, and the result is not attached.
    return (FragmentAutoDispatchChecklistBinding)ViewDataBinding.<FragmentAutoDispatchChecklistBinding>inflateInternal(inflater, R.layout.fragment_auto_dispatch_checklist, null, false, component);
  }

  @NonNull
  public static FragmentAutoDispatchChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAutoDispatchChecklistBinding bind(@NonNull View view) {
    // view should be the root inflated from fragment_auto_dispatch_checklist, because the lookup
    // in the two-argument form is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoDispatchChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAutoDispatchChecklistBinding)bind(component, view, R.layout.fragment_auto_dispatch_checklist);
  }
}
