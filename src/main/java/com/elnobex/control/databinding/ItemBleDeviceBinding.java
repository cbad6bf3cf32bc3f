/*
 * Defines the binding for item_ble_device around one bindable value, mState, a UIAdvertisement. A
 * subclass supplies setState, which must store the value and trigger a rebind. getState returns
 * the stored value, or null before any setState. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_ble_device, and both bind overloads reach
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in when no component is
 * given.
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
import com.elnobex.control.model.ble.UIAdvertisement;

/**
 * Base binding for item_ble_device, one found Bluetooth device.
 */
public abstract class ItemBleDeviceBinding extends ViewDataBinding {
  @Bindable
  protected UIAdvertisement mState;

  /**
   * Takes no view arguments, so no views are exposed as fields.
   */
  protected ItemBleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store state and schedule a rebind.
   */
  public abstract void setState(@Nullable UIAdvertisement state);

  @Nullable
  public UIAdvertisement getState() {
    return mState;
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBleDeviceBinding>inflateInternal(inflater, R.layout.item_ble_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBleDeviceBinding>inflateInternal(inflater, R.layout.item_ble_device, null, false, component);
  }

  public static ItemBleDeviceBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBleDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of item_ble_device.
    return (ItemBleDeviceBinding)bind(component, view, R.layout.item_ble_device);
  }
}
