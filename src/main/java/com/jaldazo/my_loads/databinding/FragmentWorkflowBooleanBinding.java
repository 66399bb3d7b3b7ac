/*
 * Declares the view references and the two bindable values, a `LoadStop` and a `WorkflowQuestion`,
 * for the workflow boolean layout. It also offers static factories that inflate that layout or
 * attach to a view already inflated from it. A subclass supplies the two setters. The getters only
 * return whatever the setters last stored.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.core.data.models.myLoads.LoadStop;
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion;
import com.jaldazo.my_loads.R;

/**
 * This class is abstract: a subclass implements `setLoadStop` and `setQuestion` and decides how
 * each change reaches the views.
 */
public abstract class FragmentWorkflowBooleanBinding extends ViewDataBinding {
  /**
   * Every view field is final, assigned once in the constructor from the views the caller passes
   * in, and marked non-null.
   */
  @NonNull
  public final AppCompatCheckBox cbConfirmContinuousTemperature;

  @NonNull
  public final AppCompatCheckBox cbWorkflowConfirmStop;

  @NonNull
  public final ConstraintLayout clRadioButton;

  @NonNull
  public final ConstraintLayout clRadioNoSadPath;

  @NonNull
  public final ConstraintLayout clWorkflowBoolean;

  @NonNull
  public final ConstraintLayout clWorkflowConfirmContinuousTemperature;

  @NonNull
  public final ConstraintLayout clWorkflowConfirmStop;

  @NonNull
  public final LinearLayout llRbHappy;

  @NonNull
  public final LinearLayout llRbSad;

  @NonNull
  public final RadioButton rbWorkflowCondition1;

  @NonNull
  public final RadioButton rbWorkflowCondition1NoSadPath;

  @NonNull
  public final RadioButton rbWorkflowCondition2;

  @NonNull
  public final RadioButton rbWorkflowCondition2NoSadPath;

  @NonNull
  public final RadioGroup rgWorkflow;

  @NonNull
  public final RadioGroup rgWorkflowNoSadPath;

  @NonNull
  public final TextView textWorkflowBooleanHeader;

  @NonNull
  public final TextView textWorkflowStopDate;

  @NonNull
  public final TextView textWorkflowStopTime;

  @NonNull
  public final TextView tvCheckboxSubtext;

  @NonNull
  public final TextView tvWorkflowCommodities;

  @NonNull
  public final TextView tvWorkflowDisplay1;

  @NonNull
  public final TextView tvWorkflowDisplay1NoSadPath;

  @NonNull
  public final TextView tvWorkflowDisplay2;

  @NonNull
  public final TextView tvWorkflowDisplay2NoSadPath;

  @NonNull
  public final TextView tvWorkflowStopAddress;

  @NonNull
  public final TextView tvWorkflowStopDate;

  @NonNull
  public final TextView tvWorkflowStopTime;

  /**
   * Written by the subclass's `setLoadStop` and read back by `getLoadStop`. It is null until a
   * stop is set.
   */
  @Bindable
  protected LoadStop mLoadStop;

  /**
   * Written by the subclass's `setQuestion` and read back by `getQuestion`. It is null until a
   * question is set.
   */
  @Bindable
  protected WorkflowQuestion mQuestion;

  /**
   * The arguments are stored in the order they are declared. Many neighbours share a type, such as
   * the run of `TextView`s, so swapping two of them still compiles but ties a field to the wrong
   * view.
   */
  public FragmentWorkflowBooleanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbConfirmContinuousTemperature,
      AppCompatCheckBox cbWorkflowConfirmStop, ConstraintLayout clRadioButton,
      ConstraintLayout clRadioNoSadPath, ConstraintLayout clWorkflowBoolean,
      ConstraintLayout clWorkflowConfirmContinuousTemperature,
      ConstraintLayout clWorkflowConfirmStop, LinearLayout llRbHappy, LinearLayout llRbSad,
      RadioButton rbWorkflowCondition1, RadioButton rbWorkflowCondition1NoSadPath,
      RadioButton rbWorkflowCondition2, RadioButton rbWorkflowCondition2NoSadPath,
      RadioGroup rgWorkflow, RadioGroup rgWorkflowNoSadPath, TextView textWorkflowBooleanHeader,
      TextView textWorkflowStopDate, TextView textWorkflowStopTime, TextView tvCheckboxSubtext,
      TextView tvWorkflowCommodities, TextView tvWorkflowDisplay1,
      TextView tvWorkflowDisplay1NoSadPath, TextView tvWorkflowDisplay2,
      TextView tvWorkflowDisplay2NoSadPath, TextView tvWorkflowStopAddress,
      TextView tvWorkflowStopDate, TextView tvWorkflowStopTime) {
    // `_localFieldCount` is passed straight to `ViewDataBinding` and sets how many observed fields
    // the subclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfirmContinuousTemperature = cbConfirmContinuousTemperature;
    this.cbWorkflowConfirmStop = cbWorkflowConfirmStop;
    this.clRadioButton = clRadioButton;
    this.clRadioNoSadPath = clRadioNoSadPath;
    this.clWorkflowBoolean = clWorkflowBoolean;
    this.clWorkflowConfirmContinuousTemperature = clWorkflowConfirmContinuousTemperature;
    this.clWorkflowConfirmStop = clWorkflowConfirmStop;
    this.llRbHappy = llRbHappy;
    this.llRbSad = llRbSad;
    this.rbWorkflowCondition1 = rbWorkflowCondition1;
    this.rbWorkflowCondition1NoSadPath = rbWorkflowCondition1NoSadPath;
    this.rbWorkflowCondition2 = rbWorkflowCondition2;
    this.rbWorkflowCondition2NoSadPath = rbWorkflowCondition2NoSadPath;
    this.rgWorkflow = rgWorkflow;
    this.rgWorkflowNoSadPath = rgWorkflowNoSadPath;
    this.textWorkflowBooleanHeader = textWorkflowBooleanHeader;
    this.textWorkflowStopDate = textWorkflowStopDate;
    this.textWorkflowStopTime = textWorkflowStopTime;
    this.tvCheckboxSubtext = tvCheckboxSubtext;
    this.tvWorkflowCommodities = tvWorkflowCommodities;
    this.tvWorkflowDisplay1 = tvWorkflowDisplay1;
    this.tvWorkflowDisplay1NoSadPath = tvWorkflowDisplay1NoSadPath;
    this.tvWorkflowDisplay2 = tvWorkflowDisplay2;
    this.tvWorkflowDisplay2NoSadPath = tvWorkflowDisplay2NoSadPath;
    this.tvWorkflowStopAddress = tvWorkflowStopAddress;
    this.tvWorkflowStopDate = tvWorkflowStopDate;
    this.tvWorkflowStopTime = tvWorkflowStopTime;
  }

  /**
   * Only declared here, so how a new stop marks views for rebinding depends entirely on the
   * subclass.
   */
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

  /**
   * Uses the default binding component, with no parent and without attaching the inflated view.
   */
  @NonNull
  public static FragmentWorkflowBooleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkflowBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and `false`, so the inflated view is never attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentWorkflowBooleanBinding>inflateInternal(inflater, R.layout.fragment_workflow_boolean, null, false, component);
  }

  @NonNull
  public static FragmentWorkflowBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component; `root` supplies layout params, and `attachToRoot` decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkflowBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkflowBooleanBinding>inflateInternal(inflater, R.layout.fragment_workflow_boolean, root, attachToRoot, component);
  }

  /**
   * Meant for a view that was already inflated from this layout, using the default component.
   */
  public static FragmentWorkflowBooleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowBooleanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for `view` by this layout's id and casts the result to this type.
    return (FragmentWorkflowBooleanBinding)bind(component, view, R.layout.fragment_workflow_boolean);
  }
}
