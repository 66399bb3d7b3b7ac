/*
 * Typed view handle for the lb_details layout: four TextInputLayout containers, the edit and
 * dropdown fields inside them, and three bindable variables holding an LBDetailsEventBindings, a
 * LoadBuilderRequest and a LoadBuilderViewModel. Instances come from inflating or binding
 * R.layout.lb_details through ViewDataBinding. The take-me-home settings binding holds one as its
 * contained layoutLoadDetails and forwards invalidation, lifecycle owner and execution to it. The
 * setters are abstract; the getters return the protected fields.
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldazo.R;
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest;
import com.jaldazo.ui.eventBindings.LBDetailsEventBindings;
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel;

public abstract class LbDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout cardLbDate;

  @NonNull
  public final TextInputLayout cardLbTrailerSize;

  @NonNull
  public final TextInputLayout cardLbTrailerType;

  @NonNull
  public final TextInputLayout cardLbWeight;

  /**
   * etWeightText and tvLoadDate are TextInputEditText, while the two trailer fields are
   * MaterialAutoCompleteTextView, so only the trailer fields can take a dropdown adapter.
   */
  @NonNull
  public final TextInputEditText etWeightText;

  @NonNull
  public final TextInputEditText tvLoadDate;

  @NonNull
  public final MaterialAutoCompleteTextView tvTrailerSizeText;

  @NonNull
  public final MaterialAutoCompleteTextView tvTrailerType;

  /**
   * Each variable here stays null until its setter or setVariable assigns it, so readers through
   * the getters must handle null.
   */
  @Bindable
  protected LBDetailsEventBindings mDetailsEventBindings;

  @Bindable
  protected LoadBuilderRequest mLoadBuilderRequest;

  @Bindable
  protected LoadBuilderViewModel mViewModel;

  /**
   * The eight views arrive in the order the subclass reads them from its bindings array. The
   * fields are final and cannot be replaced after construction.
   */
  public LbDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout cardLbDate, TextInputLayout cardLbTrailerSize,
      TextInputLayout cardLbTrailerType, TextInputLayout cardLbWeight,
      TextInputEditText etWeightText, TextInputEditText tvLoadDate,
      MaterialAutoCompleteTextView tvTrailerSizeText, MaterialAutoCompleteTextView tvTrailerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLbDate = cardLbDate;
    this.cardLbTrailerSize = cardLbTrailerSize;
    this.cardLbTrailerType = cardLbTrailerType;
    this.cardLbWeight = cardLbWeight;
    this.etWeightText = etWeightText;
    this.tvLoadDate = tvLoadDate;
    this.tvTrailerSizeText = tvTrailerSizeText;
    this.tvTrailerType = tvTrailerType;
  }

  public abstract void setDetailsEventBindings(@Nullable LBDetailsEventBindings detailsEventBindings);

  @Nullable
  public LBDetailsEventBindings getDetailsEventBindings() {
    return mDetailsEventBindings;
  }

  public abstract void setLoadBuilderRequest(@Nullable LoadBuilderRequest loadBuilderRequest);

  @Nullable
  public LoadBuilderRequest getLoadBuilderRequest() {
    return mLoadBuilderRequest;
  }

  public abstract void setViewModel(@Nullable LoadBuilderViewModel viewModel);

  @Nullable
  public LoadBuilderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LbDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds a fresh lb_details tree each call; attachToRoot decides whether it is added to root.
    return ViewDataBinding.<LbDetailsBinding>inflateInternal(inflater, R.layout.lb_details, root, attachToRoot, component);
  }

  @NonNull
  public static LbDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LbDetailsBinding>inflateInternal(inflater, R.layout.lb_details, null, false, component);
  }

  public static LbDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree instead of inflating one; the cast assumes that tree came from
    // lb_details.
    return (LbDetailsBinding)bind(component, view, R.layout.lb_details);
  }
}
