/*
 * Gives typed access to the activity_my_loads_details layout. It holds references to the app bar,
 * Compose host view, root linear layout, ViewPager2 pager, progress indicator and an included
 * bottom-sheet navigation binding, plus one bindable GenericDataBindingModel variable. The static
 * inflate and bind overloads all end in ViewDataBinding calls tied to this layout's id, and the
 * subclass decides what setting the variable does.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.jaldazo.my_loads.R;

public abstract class ActivityMyLoadsDetailsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is a nested binding for the included bottom-sheet layout, so that layout's own views and
   * pending bindings are reached through it.
   */
  @NonNull
  public final LayoutBottomsheetNavigationBinding bottomSheetNavigation;

  /**
   * Hosts Compose content inside this View-based layout; no code here sets that content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout llMyLoadsDetailsRoot;

  @NonNull
  public final ViewPager2 pagerMyLoadsDetails;

  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  /**
   * Backing field read by getGenericDataBindingModel. The subclass's setter stores it without
   * scheduling any view update.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observed
   * fields to track, and the subclass passes 1.
   */
  public ActivityMyLoadsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LayoutBottomsheetNavigationBinding bottomSheetNavigation,
      ComposeView composeView, LinearLayout llMyLoadsDetailsRoot, ViewPager2 pagerMyLoadsDetails,
      LinearProgressIndicator progressHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomSheetNavigation = bottomSheetNavigation;
    this.composeView = composeView;
    this.llMyLoadsDetailsRoot = llMyLoadsDetailsRoot;
    this.pagerMyLoadsDetails = pagerMyLoadsDetails;
    this.progressHorizontal = progressHorizontal;
  }

  /**
   * Implementations decide whether storing the model also triggers a rebind.
   */
  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view stays detached.
   */
  @NonNull
  public static ActivityMyLoadsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyLoadsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view has no parent and takes no layout
   * parameters from one.
   */
  @Deprecated
  @NonNull
  public static ActivityMyLoadsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLoadsDetailsBinding>inflateInternal(inflater, R.layout.activity_my_loads_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyLoadsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLoadsDetailsBinding>inflateInternal(inflater, R.layout.activity_my_loads_details, root, attachToRoot, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default component, instead of
   * inflating a new one.
   */
  public static ActivityMyLoadsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLoadsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a general ViewDataBinding.
    return (ActivityMyLoadsDetailsBinding)bind(component, view, R.layout.activity_my_loads_details);
  }
}
