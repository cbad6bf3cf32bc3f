/*
 * Declares the binding for the fan-speed item layout, with an auto-speed button, a speed seek bar
 * and a bindable UIFunctionSliderControl that subclasses must apply through setFunction. The
 * static inflate and bind methods all resolve to item_function_fan_speed_layout and cast the
 * result to this type.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.SpeedProgressView;
import com.elnobex.control.model.functions.UIFunctionSliderControl;
import com.elnobex.control.ui.views.layouts.DConstraintLayout;

public abstract class ItemFunctionFanSpeedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DConstraintLayout deviceControlAutoSpeedButton;

  @NonNull
  public final SpeedProgressView deviceControlSpeedSeekBar;

  /**
   * Written by the subclass's setFunction and returned by getFunction; it is null until one is
   * set.
   */
  @Bindable
  protected UIFunctionSliderControl mFunction;

  /**
   * _localFieldCount is the number of observable slots the subclass will track, and it goes
   * straight to ViewDataBinding.
   */
  protected ItemFunctionFanSpeedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DConstraintLayout deviceControlAutoSpeedButton, SpeedProgressView deviceControlSpeedSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceControlAutoSpeedButton = deviceControlAutoSpeedButton;
    this.deviceControlSpeedSeekBar = deviceControlSpeedSeekBar;
  }

  /**
   * Implementations store the model and schedule a rebind, and null is allowed.
   */
  public abstract void setFunction(@Nullable UIFunctionSliderControl function);

  @Nullable
  public UIFunctionSliderControl getFunction() {
    return mFunction;
  }

  @NonNull
  public static ItemFunctionFanSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and goes to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionFanSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; the result is cast to this binding type, and attachToRoot
    // decides whether the view joins root.
    return (ItemFunctionFanSpeedLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_function_fan_speed_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionFanSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionFanSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is created detached.
    return (ItemFunctionFanSpeedLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_function_fan_speed_layout, null, false, component);
  }

  @NonNull
  public static ItemFunctionFanSpeedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionFanSpeedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The layout id is passed so the matching binding class is
    // chosen, and its result is cast.
    return (ItemFunctionFanSpeedLayoutBinding)bind(component, view, R.layout.item_function_fan_speed_layout);
  }
}
