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
import com.elnobex.control.model.UIWifiNetwork;

/**
 * Binding for item_wifi_network. It exposes no view fields, only the wifi variable held in mWifi.
 */
public abstract class ItemWifiNetworkBinding extends ViewDataBinding {
  @Bindable
  protected UIWifiNetwork mWifi;

  /**
   * localFieldCount is the number of observables the subclass can track.
   */
  protected ItemWifiNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_wifi_network, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWifiNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wifi_network, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_wifi_network, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWifiNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wifi_network, null, false, component);
  }

  /**
   * Binds a view already inflated from item_wifi_network, using the default component.
   */
  public static ItemWifiNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemWifiNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWifiNetworkBinding)bind(component, view, R.layout.item_wifi_network);
  }

  /**
   * Null until setWifi has been called.
   */
  @Nullable
  public UIWifiNetwork getWifi() {
    return mWifi;
  }

  public abstract void setWifi(@Nullable UIWifiNetwork wifi);
}
