/*
 * Holds the views of the device creation error dialog and the static inflate and bind overloads
 * for R.layout.dialog_device_creation_error. Overloads without a component pass DataBindingUtil's
 * default component. All of them end in ViewDataBinding, whose runtime creates the concrete
 * subclass and fills the eight view fields.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binding for R.layout.dialog_device_creation_error. The action buttons start gone; the caller shows the ones a case needs, all inside container.
 */
public abstract class DialogDeviceCreationErrorBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order, not slot order. The subclass picks each one from its own
   * slot, so cancelBtn comes from slot 8.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView connectManualBtn;

  @NonNull
  public final TextView connectOffline;

  @NonNull
  public final TextView connectOverWiFi;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView repeatBtn;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in the field order above, so the subclass constructor must pass them in that
   * same order.
   */
  protected DialogDeviceCreationErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, TextView connectManualBtn, TextView connectOffline, TextView connectOverWiFi, LinearLayout container, TextView description, TextView repeatBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.connectManualBtn = connectManualBtn;
    this.connectOffline = connectOffline;
    this.connectOverWiFi = connectOverWiFi;
    this.container = container;
    this.description = description;
    this.repeatBtn = repeatBtn;
    this.title = title;
  }

  @NonNull
  public static DialogDeviceCreationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogDeviceCreationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceCreationErrorBinding>inflateInternal(inflater, R.layout.dialog_device_creation_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceCreationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogDeviceCreationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceCreationErrorBinding>inflateInternal(inflater, R.layout.dialog_device_creation_error, null, false, component);
  }

  /**
   * The view must come from R.layout.dialog_device_creation_error.
   */
  public static DialogDeviceCreationErrorBinding bind(@NonNull View view) {
    // Uses the default component, and the layout id is what finds the binding for the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceCreationErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeviceCreationErrorBinding)bind(component, view, R.layout.dialog_device_creation_error);
  }
}
