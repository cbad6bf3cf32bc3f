/*
 * Holds the progress view and the UIBLEPultInfo state for the BLE remote layout, and creates this
 * binding by inflation or by wrapping an existing view. The state field is marked @Bindable:
 * subclasses implement setState and write mState, while getState just returns that field. Each
 * inflate overload without a component forwards DataBindingUtil's default component to a
 * deprecated overload. That overload calls inflateInternal with R.layout.layout_ble_pult, so the
 * concrete subclass handles lookup and binding.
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
import com.elnobex.control.model.device.UIBLEPultInfo;
import com.elnobex.control.ui.views.progressView.DProgressView;

public abstract class LayoutBlePultBinding extends ViewDataBinding {
  @NonNull
  public final DProgressView progressView;

  /**
   * Written by the subclass's setState. getState returns it, and it is null until a state is set.
   */
  @Bindable
  protected UIBLEPultInfo mState;

  /**
   * progressView must already be located by the subclass. It is the only view exposed to callers.
   */
  protected LayoutBlePultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }

  public abstract void setState(@Nullable UIBLEPultInfo state);

  @Nullable
  public UIBLEPultInfo getState() {
    return mState;
  }

  @NonNull
  public static LayoutBlePultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only gets its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlePultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBlePultBinding>inflateInternal(inflater, R.layout.layout_ble_pult, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBlePultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlePultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBlePultBinding>inflateInternal(inflater, R.layout.layout_ble_pult, null, false, component);
  }

  public static LayoutBlePultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBlePultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for layout_ble_pult being a LayoutBlePultBinding.
    return (LayoutBlePultBinding)bind(component, view, R.layout.layout_ble_pult);
  }
}
