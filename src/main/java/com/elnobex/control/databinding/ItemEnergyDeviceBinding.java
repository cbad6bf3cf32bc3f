/*
 * Base binding for the item_energy_device layout. Its static inflate and bind overloads pass
 * DataBindingUtil's default component, or a given one, to ViewDataBinding's inflate and bind
 * helpers with R.layout.item_energy_device. It exposes the layout's checkbox and title TextView as
 * public fields that are set once in the constructor. The bound UIEnergyDevice is kept in mState.
 * setState is left to the subclass, which assigns mState and schedules the rebind, while getState
 * only reads the field back.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.energy.UIEnergyDevice;

public abstract class ItemEnergyDeviceBinding extends ViewDataBinding {
  @NonNull
  public static ItemEnergyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnergyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEnergyDeviceBinding)ViewDataBinding.<ItemEnergyDeviceBinding>inflateInternal(inflater, R.layout.item_energy_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnergyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnergyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return (ItemEnergyDeviceBinding)ViewDataBinding.<ItemEnergyDeviceBinding>inflateInternal(inflater, R.layout.item_energy_device, null, false, component);
  }

  public static ItemEnergyDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnergyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEnergyDeviceBinding)bind(component, view, R.layout.item_energy_device);
  }

  @NonNull
  public final CheckBox itemPlaceSelectCheckBox;

  @NonNull
  public final TextView itemPlaceSelectTitle;

  @Bindable
  protected UIEnergyDevice mState;

  /**
   * The subclass passes the views already cast from its mapped bindings array, so this constructor
   * only stores them.
   */
  protected ItemEnergyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox itemPlaceSelectCheckBox, TextView itemPlaceSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPlaceSelectCheckBox = itemPlaceSelectCheckBox;
    this.itemPlaceSelectTitle = itemPlaceSelectTitle;
  }

  public abstract void setState(@Nullable UIEnergyDevice State);

  @Nullable
  public UIEnergyDevice getState() {
    return mState;
  }
}
