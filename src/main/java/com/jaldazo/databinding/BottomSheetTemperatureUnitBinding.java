/*
 * Gives typed access to the temperature-unit sheet's views: cancel, Celsius and Fahrenheit buttons
 * and a title TextView. It also holds one bindable model. Every inflate overload inflates
 * bottom_sheet_temperature_unit through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an already inflated root of that layout. Forms without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes in the located views and
 * implements the model setter.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class BottomSheetTemperatureUnitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCelsius;

  @NonNull
  public final Button btnFahrenheit;

  @NonNull
  public final TextView tvTemp;

  /**
   * Protected so the subclass setter writes it directly; the getter returns null until a model is
   * set.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Parameters are in field-name order: btnCancel, btnCelsius, btnFahrenheit, tvTemp, whatever
   * their positions in the layout.
   */
  public BottomSheetTemperatureUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnCelsius, Button btnFahrenheit,
      TextView tvTemp) {
    // The parent is told how many observable fields the subclass tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCelsius = btnCelsius;
    this.btnFahrenheit = btnFahrenheit;
    this.tvTemp = tvTemp;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static BottomSheetTemperatureUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetTemperatureUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTemperatureUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to bottom_sheet_temperature_unit only.
    return ViewDataBinding.<BottomSheetTemperatureUnitBinding>inflateInternal(inflater, R.layout.bottom_sheet_temperature_unit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetTemperatureUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTemperatureUnitBinding>inflateInternal(inflater, R.layout.bottom_sheet_temperature_unit, null, false, component);
  }

  public static BottomSheetTemperatureUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTemperatureUnitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so view must be the root of an inflated bottom_sheet_temperature_unit
    // layout.
    return (BottomSheetTemperatureUnitBinding)bind(component, view, R.layout.bottom_sheet_temperature_unit);
  }
}
