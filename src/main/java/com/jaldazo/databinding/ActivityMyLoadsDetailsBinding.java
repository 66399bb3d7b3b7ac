/*
 * Binds the my-loads details screen layout, holding its app bar, tab strip, view pager, footer and
 * five image buttons as final fields, plus one bindable model slot. Callers get an instance from
 * inflate or bind. The short overloads add the default binding component and pass it to the
 * component-taking variants, which supply this layout's resource id to the ViewDataBinding base.
 * Storing the model is left to the abstract setter in a subclass, while the getter here reads the
 * shared field directly.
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

public abstract class ActivityMyLoadsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnMyLoadsDetailsAddDocument;

  @NonNull
  public final ImageButton btnMyLoadsDetailsCall;

  @NonNull
  public final ImageButton btnMyLoadsDetailsCheckcall;

  @NonNull
  public final ImageButton btnMyLoadsDetailsEmail;

  @NonNull
  public final ImageButton btnMyLoadsDetailsMore;

  @NonNull
  public final LinearLayout llMyLoadsDetailsRoot;

  @NonNull
  public final LinearLayout myLoadsFooter;

  @NonNull
  public final ViewPager pagerMyLoadsDetails;

  @NonNull
  public final TabLayout tabsMyLoadsDetails;

  /**
   * Holds the model last stored by the subclass setter and stays null until then. The getter
   * returns it unchanged.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Each view argument is stored in the field with the same name. The component, root and local
   * field count go to the base class unchanged.
   */
  public ActivityMyLoadsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton btnMyLoadsDetailsAddDocument,
      ImageButton btnMyLoadsDetailsCall, ImageButton btnMyLoadsDetailsCheckcall,
      ImageButton btnMyLoadsDetailsEmail, ImageButton btnMyLoadsDetailsMore,
      LinearLayout llMyLoadsDetailsRoot, LinearLayout myLoadsFooter, ViewPager pagerMyLoadsDetails,
      TabLayout tabsMyLoadsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnMyLoadsDetailsAddDocument = btnMyLoadsDetailsAddDocument;
    this.btnMyLoadsDetailsCall = btnMyLoadsDetailsCall;
    this.btnMyLoadsDetailsCheckcall = btnMyLoadsDetailsCheckcall;
    this.btnMyLoadsDetailsEmail = btnMyLoadsDetailsEmail;
    this.btnMyLoadsDetailsMore = btnMyLoadsDetailsMore;
    this.llMyLoadsDetailsRoot = llMyLoadsDetailsRoot;
    this.myLoadsFooter = myLoadsFooter;
    this.pagerMyLoadsDetails = pagerMyLoadsDetails;
    this.tabsMyLoadsDetails = tabsMyLoadsDetails;
  }

  /**
   * The concrete setter has to write mGenericDataBindingModel itself, because
   * getGenericDataBindingModel only reads that field.
   */
  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ActivityMyLoadsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need no component argument. The result is whatever the
    // four-argument variant returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyLoadsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the two-argument variant passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyLoadsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLoadsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root, if present, only supplies layout parameters.
    return ViewDataBinding.<ActivityMyLoadsDetailsBinding>inflateInternal(inflater, R.layout.activity_my_loads_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyLoadsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLoadsDetailsBinding>inflateInternal(inflater, R.layout.activity_my_loads_details, null, false, component);
  }

  @Deprecated
  public static ActivityMyLoadsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_my_loads_details, since that
    // layout id is what the base bind is asked to match.
    return (ActivityMyLoadsDetailsBinding)bind(component, view, R.layout.activity_my_loads_details);
  }
}
