/*
 * Abstract view holder for the ETA fragment layout, with final references to its buttons, card,
 * progress bar and text views plus one bindable value, mFirstPick, of type AutoDispatchFirstStop.
 * Callers set that value through setFirstPick, which the implementing class defines to mark the
 * binding dirty so tvFirstPickDate, tvFirstPickApptTime and tvFirstPickLocation are refreshed on
 * the next binding pass; getFirstPick returns the field as last set. The static inflate and bind
 * factories all resolve to R.layout.fragment_auto_dispatch_eta, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.jaldazo.autodispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.autodispatch.R;
import com.jaldazo.core.data.models.autodispatch.AutoDispatchFirstStop;

public abstract class FragmentAutoDispatchEtaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAutoDispatchEtaCancel;

  @NonNull
  public final Button btnAutoDispatchEtaFinish;

  @NonNull
  public final LinearLayout cardAutoDispatchEta;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvAutoDispatchEnterEtaLabel;

  @NonNull
  public final TextView tvAutoDispatchEtaTopError;

  @NonNull
  public final TextView tvAutoDispatchMileage;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvEta;

  @NonNull
  public final TextView tvFirstPickApptTime;

  @NonNull
  public final TextView tvFirstPickDate;

  @NonNull
  public final TextView tvFirstPickLocation;

  /**
   * Null until setFirstPick is called; the implementation reads it in executeBindings, so
   * assigning the field directly sets no dirty bit and the views are not refreshed.
   */
  @Bindable
  public AutoDispatchFirstStop mFirstPick;

  /**
   * Several of the twelve views share the TextView type (eight of them), so swapping two arguments
   * still compiles but stores the wrong view; the order must follow the implementation's
   * bindings[] casts.
   */
  public FragmentAutoDispatchEtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAutoDispatchEtaCancel, Button btnAutoDispatchEtaFinish, LinearLayout cardAutoDispatchEta,
      ProgressBar pb, TextView tvAutoDispatchEnterEtaLabel, TextView tvAutoDispatchEtaTopError,
      TextView tvAutoDispatchMileage, TextView tvCurrentLocation, TextView tvEta, TextView tvFirstPickApptTime,
      TextView tvFirstPickDate, TextView tvFirstPickLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoDispatchEtaCancel = btnAutoDispatchEtaCancel;
    this.btnAutoDispatchEtaFinish = btnAutoDispatchEtaFinish;
    this.cardAutoDispatchEta = cardAutoDispatchEta;
    this.pb = pb;
    this.tvAutoDispatchEnterEtaLabel = tvAutoDispatchEnterEtaLabel;
    this.tvAutoDispatchEtaTopError = tvAutoDispatchEtaTopError;
    this.tvAutoDispatchMileage = tvAutoDispatchMileage;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvEta = tvEta;
    this.tvFirstPickApptTime = tvFirstPickApptTime;
    this.tvFirstPickDate = tvFirstPickDate;
    this.tvFirstPickLocation = tvFirstPickLocation;
  }

  /**
   * Abstract so the implementation can record the change in its dirty flags and request a rebind
   * along with storing the value.
   */
  public abstract void setFirstPick(@Nullable AutoDispatchFirstStop firstPick);

  @Nullable
  public AutoDispatchFirstStop getFirstPick() {
    return mFirstPick;
  }

  @Deprecated
  @NonNull
  public static FragmentAutoDispatchEtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout resource mapping to a binding of this type.
    return (FragmentAutoDispatchEtaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auto_dispatch_eta, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoDispatchEtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoDispatchEtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the result is not attached to any view group.
    return (FragmentAutoDispatchEtaBinding)ViewDataBinding.<FragmentAutoDispatchEtaBinding>inflateInternal(inflater, R.layout.fragment_auto_dispatch_eta, null, false, component);
  }

  @NonNull
  public static FragmentAutoDispatchEtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root inflated from fragment_auto_dispatch_eta, because the lookup in the
   * two-argument form is keyed by that layout id.
   */
  public static FragmentAutoDispatchEtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoDispatchEtaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAutoDispatchEtaBinding)bind(component, view, R.layout.fragment_auto_dispatch_eta);
  }
}
