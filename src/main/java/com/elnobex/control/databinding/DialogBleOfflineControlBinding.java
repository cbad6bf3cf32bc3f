/*
 * Typed view holder for the dialog_ble_offline_control layout: five public final view references
 * set once by the protected constructor, plus static inflate and bind entry points. The
 * non-deprecated overloads pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts give R.layout.dialog_ble_offline_control to
 * ViewDataBinding.inflateInternal or bind, so the resulting object is the concrete subclass.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class DialogBleOfflineControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
   * tracks; the views arrive already cast by the subclass.
   */
  protected DialogBleOfflineControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, TextView negativeBtn, TextView positiveBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @NonNull
  public static DialogBleOfflineControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBleOfflineControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with it false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogBleOfflineControlBinding>inflateInternal(inflater, R.layout.dialog_ble_offline_control, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBleOfflineControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBleOfflineControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<DialogBleOfflineControlBinding>inflateInternal(inflater, R.layout.dialog_ble_offline_control, null, false, component);
  }

  public static DialogBleOfflineControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBleOfflineControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists, instead of inflating a new one.
    return (DialogBleOfflineControlBinding)bind(component, view, R.layout.dialog_ble_offline_control);
  }
}
