/*
 * Declares the two views of the order activation dialog and the static ways to get a binding for
 * it. Each inflate and bind overload without a component passes DataBindingUtil's default
 * component. Each one ends in ViewDataBinding, whose runtime builds the concrete subclass for
 * R.layout.dialog_co_order_activation and fills these fields.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binding for R.layout.dialog_co_order_activation.
 */
public abstract class DialogCoOrderActivationBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from the mapped views, so it is set once the binding
   * exists.
   */
  @NonNull
  public final TextView dialogBaseDescription;

  @NonNull
  public final TextView positiveBtn;

  /**
   * The subclass passes the views in this parameter order; both must stay in step.
   */
  protected DialogCoOrderActivationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogBaseDescription, TextView positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBaseDescription = dialogBaseDescription;
    this.positiveBtn = positiveBtn;
  }

  @NonNull
  public static DialogCoOrderActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogCoOrderActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCoOrderActivationBinding>inflateInternal(inflater, R.layout.dialog_co_order_activation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoOrderActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogCoOrderActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCoOrderActivationBinding>inflateInternal(inflater, R.layout.dialog_co_order_activation, null, false, component);
  }

  /**
   * The view must come from R.layout.dialog_co_order_activation.
   */
  public static DialogCoOrderActivationBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind, which finds the binding through the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoOrderActivationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCoOrderActivationBinding)bind(component, view, R.layout.dialog_co_order_activation);
  }
}
