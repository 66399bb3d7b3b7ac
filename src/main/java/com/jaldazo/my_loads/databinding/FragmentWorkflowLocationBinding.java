/*
 * Gives typed access to the views of the fragment_workflow_location layout: an image view, a
 * container and two text views. It also holds two bindable values, a load stop and a workflow
 * question. The static inflate and bind methods pass this layout resource to the ViewDataBinding
 * base, which returns the concrete subclass. That subclass implements the two setters, and the
 * getters here return whatever was last stored, or null.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.core.data.models.myLoads.LoadStop;
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion;
import com.jaldazo.my_loads.R;

public abstract class FragmentWorkflowLocationBinding extends ViewDataBinding {
  /**
   * The views are assigned once in the constructor in parameter order and never change.
   */
  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ConstraintLayout cityStateSection;

  @NonNull
  public final TextView etLocation;

  @NonNull
  public final TextView txtLocation;

  /**
   * Protected so that the subclass setters can store them; null until set.
   */
  @Bindable
  protected LoadStop mLoadStop;

  @Bindable
  protected WorkflowQuestion mQuestion;

  public FragmentWorkflowLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLocation, ConstraintLayout cityStateSection, TextView etLocation,
      TextView txtLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.cityStateSection = cityStateSection;
    this.etLocation = etLocation;
    this.txtLocation = txtLocation;
  }

  public abstract void setLoadStop(@Nullable LoadStop loadStop);

  @Nullable
  public LoadStop getLoadStop() {
    return mLoadStop;
  }

  public abstract void setQuestion(@Nullable WorkflowQuestion question);

  @Nullable
  public WorkflowQuestion getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FragmentWorkflowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true and root is non-null, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkflowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take an explicit binding component, which may be null.
    return ViewDataBinding.<FragmentWorkflowLocationBinding>inflateInternal(inflater, R.layout.fragment_workflow_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkflowLocationBinding>inflateInternal(inflater, R.layout.fragment_workflow_location, null, false, component);
  }

  public static FragmentWorkflowLocationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWorkflowLocationBinding)bind(component, view, R.layout.fragment_workflow_location);
  }
}
