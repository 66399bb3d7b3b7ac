/*
 * Declares the typed handle for the fragment_my_loads_light_authentication layout, which exposes
 * two extended action buttons, a card and a linear layout, plus one bindable model. The static
 * bind and inflate overloads differ only in whether the caller passes a parent or a binding
 * component. Missing components are filled with the default, and the work is delegated to bind or
 * inflateInternal in ViewDataBinding. A subclass passes in the views and implements the model
 * setter, and the getter reads back that stored model.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.jaldazo.my_loads.R;

public abstract class FragmentMyLoadsLightAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnContinueAsGuest;

  @NonNull
  public final ExtendedFloatingActionButton btnSignIn;

  @NonNull
  public final CardView cvLightAuth;

  @NonNull
  public final LinearLayout llBasic;

  /**
   * Assigned only through the abstract setter and null until one is supplied.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Button order is guest first, then sign-in, then the card and the linear layout; subclasses
   * must pass the views in exactly this order.
   */
  public FragmentMyLoadsLightAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton btnContinueAsGuest,
      ExtendedFloatingActionButton btnSignIn, CardView cvLightAuth, LinearLayout llBasic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueAsGuest = btnContinueAsGuest;
    this.btnSignIn = btnSignIn;
    this.cvLightAuth = cvLightAuth;
    this.llBasic = llBasic;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * Binds an existing root inflated from fragment_my_loads_light_authentication, using the default
   * component.
   */
  public static FragmentMyLoadsLightAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  public static FragmentMyLoadsLightAuthenticationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the layout id so the superclass returns the binding class for this layout.
    return (FragmentMyLoadsLightAuthenticationBinding)bind(bindingComponent, view, R.layout.fragment_my_loads_light_authentication);
  }

  @NonNull
  public static FragmentMyLoadsLightAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent argument, this delegates to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static FragmentMyLoadsLightAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false attach flag mean the root is neither attached nor given
    // parent-based layout params.
    return (FragmentMyLoadsLightAuthenticationBinding)inflateInternal(inflater, R.layout.fragment_my_loads_light_authentication, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMyLoadsLightAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A real parent lets layout params resolve; attachToRoot decides whether the root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static FragmentMyLoadsLightAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The caller's root and attach flag reach the shared inflation routine as given.
    return (FragmentMyLoadsLightAuthenticationBinding)inflateInternal(inflater, R.layout.fragment_my_loads_light_authentication, root, attachToRoot, bindingComponent);
  }
}
