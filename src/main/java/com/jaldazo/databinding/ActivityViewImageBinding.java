/*
 * Declares the image-viewer screen's binding: a FloatingActionButton, a PhotoView and a bindable
 * GenericDataBindingModel. Inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads built on
 * R.layout.activity_view_image. A subclass implements setGenericDataBindingModel.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class ActivityViewImageBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabViewImageClose;

  @NonNull
  public final PhotoView viewImagePhotoView;

  /**
   * Exposed through the getter and assigned by the subclass's setter.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  public ActivityViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabViewImageClose, PhotoView viewImagePhotoView) {
    // The subclass's local field count goes to the base class before the two views are stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabViewImageClose = fabViewImageClose;
    this.viewImagePhotoView = viewImagePhotoView;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component argument is never passed here; the default component from DataBindingUtil
    // is always supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is left for the caller to
    // attach, e.g. via setContentView.
    return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, null, false, component);
  }

  @Deprecated
  public static ActivityViewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_view_image tree.
    return (ActivityViewImageBinding)bind(component, view, R.layout.activity_view_image);
  }
}
