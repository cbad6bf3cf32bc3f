/*
 * Base binding for the item_energy_device_heder layout. Its inflate overloads inflate the layout,
 * and its bind overloads wrap a view that already exists; those without a component pass
 * DataBindingUtil's default one. It exposes the clear-filter TextView as a public field. The bound
 * UIEnergyDevicesHeader is kept in mState, which the subclass's setState assigns and its
 * executeBindings reads to colour that TextView. getState returns whatever was last set, which may
 * be null.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.energy.UIEnergyDevicesHeader;

public abstract class ItemEnergyDeviceHederBinding extends ViewDataBinding {
  @NonNull
  public static ItemEnergyDeviceHederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnergyDeviceHederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEnergyDeviceHederBinding)ViewDataBinding.<ItemEnergyDeviceHederBinding>inflateInternal(inflater, R.layout.item_energy_device_heder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnergyDeviceHederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnergyDeviceHederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemEnergyDeviceHederBinding)ViewDataBinding.<ItemEnergyDeviceHederBinding>inflateInternal(inflater, R.layout.item_energy_device_heder, null, false, component);
  }

  public static ItemEnergyDeviceHederBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnergyDeviceHederBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding class around a view that is
    // already inflated, without inflating anything new.
    return (ItemEnergyDeviceHederBinding)bind(component, view, R.layout.item_energy_device_heder);
  }

  @NonNull
  public final TextView clearFilterBtn;

  @Bindable
  protected UIEnergyDevicesHeader mState;

  /**
   * The subclass passes its local field count (1 in the impl) and the TextView taken from its
   * mapped bindings array. The TextView is stored once and never replaced.
   */
  protected ItemEnergyDeviceHederBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearFilterBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilterBtn = clearFilterBtn;
  }

  public abstract void setState(@Nullable UIEnergyDevicesHeader State);

  @Nullable
  public UIEnergyDevicesHeader getState() {
    return mState;
  }
}
