/*
 * Abstract binding for the my-loads skeleton card layout, exposing the CardView and its top and
 * middle LinearLayouts. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.skeleton_my_loads_cardview; the shorter overloads only add
 * DataBindingUtil's default component. The one-argument inflate uses no parent and does not attach
 * the view.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public abstract class SkeletonMyLoadsCardviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMyLoad;

  @NonNull
  public final LinearLayout middleBar;

  @NonNull
  public final LinearLayout topBar;

  /**
   * The parameter order is card, middle bar, top bar. The subclass passes array slots 0, 2 and 1
   * in that order, so swapping them there would cross the two bars.
   */
  public SkeletonMyLoadsCardviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMyLoad, LinearLayout middleBar, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMyLoad = cvMyLoad;
    this.middleBar = middleBar;
    this.topBar = topBar;
  }

  @NonNull
  public static SkeletonMyLoadsCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkeletonMyLoadsCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonMyLoadsCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root, but the call still returns this binding
    // rather than root.
    return ViewDataBinding.<SkeletonMyLoadsCardviewBinding>inflateInternal(inflater, R.layout.skeleton_my_loads_cardview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SkeletonMyLoadsCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonMyLoadsCardviewBinding>inflateInternal(inflater, R.layout.skeleton_my_loads_cardview, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout; the cast assumes ViewDataBinding.bind
   * produced this class.
   */
  public static SkeletonMyLoadsCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonMyLoadsCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkeletonMyLoadsCardviewBinding)bind(component, view, R.layout.skeleton_my_loads_cardview);
  }
}
