/*
 * Binds the activity_payment_details layout: it holds final references to its app bar, tab strip,
 * pager, footer, root linear layout and three image buttons, plus one bindable
 * GenericDataBindingModel. The static inflate methods build the view tree from
 * R.layout.activity_payment_details. The bind methods attach to a view tree already inflated from
 * that layout. Both paths hand the layout id to ViewDataBinding, which returns the concrete
 * subclass, and the model goes in through the abstract setter that subclass implements.
 */
package com.jaldazo.payments.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.jaldazo.payments.R;

public abstract class ActivityPaymentDetailsBinding extends  ViewDataBinding {

  
  /**
   * Stores the model last passed to the setter; it is protected so the subclass can write it, and
   * the getter returns it unchanged, null included.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;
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
  public final ViewPager2 pagerPaymentDetails;
  @NonNull
  public final TabLayout tabsPaymentDetails;
  /**
   * Stores each view the subclass has already found; every field is marked non-null, so the
   * subclass must pass a real view for each one.
   */
  public ActivityPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton btnPaymentDetailsAddDocument,
      ImageButton btnPaymentDetailsCall, ImageButton btnPaymentDetailsContact, LinearLayout footer,
      LinearLayout llPaymentDetailsRoot, ViewPager2 pagerPaymentDetails, TabLayout tabsPaymentDetails) {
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

  /**
   * Implemented by the subclass, which decides whether storing a new model also schedules a
   * rebind.
   */
  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component and passes it to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view to
    // a container itself.
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, null, false, component);
  }

  public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding returns the binding registered for
    // activity_payment_details.
    return (ActivityPaymentDetailsBinding)bind(component, view, R.layout.activity_payment_details);
  }
}
