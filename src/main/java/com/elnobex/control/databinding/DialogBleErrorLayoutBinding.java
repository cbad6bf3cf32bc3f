/*
 * Declares the view handles for the dialog_ble_error_layout layout, together with a bindable
 * UIBleErrorDialogState. The handles are title, description and details text plus five action
 * buttons. The concrete subclass implements setState, and getState returns whatever mState holds,
 * which is null before any state is stored. The static inflate methods build a fresh view tree and
 * the bind methods attach to an existing one. The overloads that take no component pass
 * DataBindingUtil's default component.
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
import com.elnobex.control.model.ble.UIBleErrorDialogState;

public abstract class DialogBleErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogBleCloseBtn;

  @NonNull
  public final TextView dialogBleDescription;

  @NonNull
  public final TextView dialogBleDetails;

  @NonNull
  public final TextView dialogBleRequestPermissionsBtn;

  @NonNull
  public final TextView dialogBleRetryBtn;

  @NonNull
  public final TextView dialogBleSettingsBtn;

  @NonNull
  public final TextView dialogBleSwitchToServerControl;

  @NonNull
  public final TextView dialogBleTitle;

  @Bindable
  protected UIBleErrorDialogState mState;

  /**
   * The subclass passes the eight views in already located, in this parameter order.
   */
  protected DialogBleErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogBleCloseBtn, TextView dialogBleDescription, TextView dialogBleDetails,
      TextView dialogBleRequestPermissionsBtn, TextView dialogBleRetryBtn,
      TextView dialogBleSettingsBtn, TextView dialogBleSwitchToServerControl,
      TextView dialogBleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBleCloseBtn = dialogBleCloseBtn;
    this.dialogBleDescription = dialogBleDescription;
    this.dialogBleDetails = dialogBleDetails;
    this.dialogBleRequestPermissionsBtn = dialogBleRequestPermissionsBtn;
    this.dialogBleRetryBtn = dialogBleRetryBtn;
    this.dialogBleSettingsBtn = dialogBleSettingsBtn;
    this.dialogBleSwitchToServerControl = dialogBleSwitchToServerControl;
    this.dialogBleTitle = dialogBleTitle;
  }

  @Nullable
  public UIBleErrorDialogState getState() {
    return mState;
  }

  /**
   * The concrete binding decides how a new state reaches the views.
   */
  public abstract void setState(@Nullable UIBleErrorDialogState state);

  @NonNull
  public static DialogBleErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogBleErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the layout's resource id; with attachToRoot false, the caller adds the view to
    // root itself.
    return ViewDataBinding.<DialogBleErrorLayoutBinding>inflateInternal(inflater, R.layout.dialog_ble_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBleErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogBleErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogBleErrorLayoutBinding>inflateInternal(inflater, R.layout.dialog_ble_error_layout, null, false, component);
  }

  @NonNull
  public static DialogBleErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogBleErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from dialog_ble_error_layout, instead of
    // creating a new tree.
    return (DialogBleErrorLayoutBinding)bind(component, view, R.layout.dialog_ble_error_layout);
  }
}
