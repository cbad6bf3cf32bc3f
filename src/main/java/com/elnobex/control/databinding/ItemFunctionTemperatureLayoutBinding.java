/*
 * Gives typed access to the views of the temperature-control item layout and holds its
 * UIFunctionTemperatureControl variable. Its static inflate and bind methods resolve the layout id
 * and return an instance of a concrete subclass, which implements setFunction and writes the
 * views. The overloads without a component argument pass the default binding component.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.CircularSeekBar;
import com.elnobex.control.DSwitchView;
import com.elnobex.control.R;
import com.elnobex.control.model.functions.UIFunctionTemperatureControl;

public abstract class ItemFunctionTemperatureLayoutBinding extends ViewDataBinding {
  /**
   * Public view fields are set once in the constructor from views found in the inflated layout,
   * and are never null afterwards.
   */
  @NonNull
  public final CircularSeekBar circular;

  @NonNull
  public final ImageView deviceControlMinusBtn;

  @NonNull
  public final DSwitchView deviceControlOnOffSwitch;

  @NonNull
  public final ImageView deviceControlPlusBtn;

  @NonNull
  public final TextView tempValue;

  /**
   * Holds the last model given to setFunction; getFunction returns it, and it stays null until a
   * model is set.
   */
  @Bindable
  protected UIFunctionTemperatureControl mFunction;

  protected ItemFunctionTemperatureLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularSeekBar circular, ImageView deviceControlMinusBtn,
      DSwitchView deviceControlOnOffSwitch, ImageView deviceControlPlusBtn, TextView tempValue) {
    // The local field count tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.circular = circular;
    this.deviceControlMinusBtn = deviceControlMinusBtn;
    this.deviceControlOnOffSwitch = deviceControlOnOffSwitch;
    this.deviceControlPlusBtn = deviceControlPlusBtn;
    this.tempValue = tempValue;
  }

  public abstract void setFunction(
      @Nullable UIFunctionTemperatureControl function);

  @Nullable
  public UIFunctionTemperatureControl getFunction() {
    return mFunction;
  }

  @NonNull
  public static ItemFunctionTemperatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so adapters registered there apply to this item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionTemperatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; the binding is still
    // returned either way.
    return ViewDataBinding.<ItemFunctionTemperatureLayoutBinding>inflateInternal(inflater, R.layout.item_function_temperature_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionTemperatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionTemperatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ItemFunctionTemperatureLayoutBinding>inflateInternal(inflater, R.layout.item_function_temperature_layout, null, false, component);
  }

  public static ItemFunctionTemperatureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionTemperatureLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the view's layout, since the result is cast to this binding type.
    return (ItemFunctionTemperatureLayoutBinding)bind(component, view, R.layout.item_function_temperature_layout);
  }
}
