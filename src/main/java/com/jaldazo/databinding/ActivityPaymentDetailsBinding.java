/*
 * Declares the typed view references for the payment details layout (app bar, tab strip, view
 * pager and a footer of three image buttons), a nullable GenericDataBindingModel slot, and static
 * factories. Overloads without a component use DataBindingUtil's default component. All of them
 * finish in ViewDataBinding's inflateInternal or bind with R.layout.activity_payment_details,
 * returning the concrete subclass that supplied the views.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;

/**
 * Fields are final and set once by the constructor, from views the subclass has already cast.
 */
public abstract class ActivityPaymentDetailsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnPaymentDetailsAddDocument;

  @NonNull
  public final ImageButton btnPaymentDetailsCall;

  @NonNull
  public final ImageButton btnPaymentDetailsContact;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout llPaymentDetailsRoot;

  @NonNull
  public final ViewPager pagerPaymentDetails;

  @NonNull
  public final TabLayout tabsPaymentDetails;

  /**
   * Null until a subclass setter stores a model; getGenericDataBindingModel returns it as it is.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * The eight views must arrive in this parameter order. _localFieldCount tells the base class how
   * many observed fields the subclass tracks.
   */
  public ActivityPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton btnPaymentDetailsAddDocument, ImageButton btnPaymentDetailsCall,
      ImageButton btnPaymentDetailsContact, LinearLayout footer, LinearLayout llPaymentDetailsRoot,
      ViewPager pagerPaymentDetails, TabLayout tabsPaymentDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnPaymentDetailsAddDocument = btnPaymentDetailsAddDocument;
    this.btnPaymentDetailsCall = btnPaymentDetailsCall;
    this.btnPaymentDetailsContact = btnPaymentDetailsContact;
    this.footer = footer;
    this.llPaymentDetailsRoot = llPaymentDetailsRoot;
    this.pagerPaymentDetails = pagerPaymentDetails;
    this.tabsPaymentDetails = tabsPaymentDetails;
  }

  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout params.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, null, false, component);
  }

  /**
   * The view must be the root of an activity_payment_details tree for the cast in the overload
   * below to match.
   */
  public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentDetailsBinding)bind(component, view, R.layout.activity_payment_details);
  }
}
