/*
 * Declares the abstract binding for the item_co_error layout, holding an image view, a text view
 * and a bindable UICODeviceError state. The inflate overloads pass R.layout.item_co_error to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Where
 * no component is given, DataBindingUtil's default component is substituted. setState is abstract
 * so the subclass can flag the change and schedule a rebind, while getState returns the stored
 * field.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.climateOnline.UICODeviceError;

public abstract class ItemCoErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView textView31;

  /**
   * Current error state and may be null; in the shown code only the subclass's setState writes it.
   */
  @Bindable
  protected UICODeviceError mState;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the error item
   * passes 3.
   */
  protected ItemCoErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView19, TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView19 = imageView19;
    this.textView31 = textView31;
  }

  public abstract void setState(@Nullable UICODeviceError State);

  @Nullable
  public UICODeviceError getState() {
    return mState;
  }

  @NonNull
  public static ItemCoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoErrorBinding>inflateInternal(inflater, R.layout.item_co_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment produce a detached view without parent layout parameters.
    return ViewDataBinding.<ItemCoErrorBinding>inflateInternal(inflater, R.layout.item_co_error, null, false, component);
  }

  public static ItemCoErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCoErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_co_error.
    return (ItemCoErrorBinding)bind(component, view, R.layout.item_co_error);
  }
}
