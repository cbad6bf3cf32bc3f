/*
 * Declares the abstract binding for the item_co_device layout, exposing its image view, its two
 * text views and a bindable UICODevice state. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_co_device, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). setState is abstract, so the subclass decides how a new
 * state is recorded and when the views are refreshed.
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
import com.elnobex.control.model.climateOnline.UICODevice;

public abstract class ItemCoDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemAddToSearch;

  @NonNull
  public final TextView itemUInviteDescription;

  @NonNull
  public final TextView itemUInviteText;

  /**
   * Holds the current state and may be null; in the shown code only the subclass's setState
   * assigns it.
   */
  @Bindable
  protected UICODevice mState;

  /**
   * Receives views the subclass has already pulled out of its mapped bindings array;
   * _localFieldCount is how many observable slots the subclass registers, and the device item
   * passes 5.
   */
  protected ItemCoDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemAddToSearch, TextView itemUInviteDescription, TextView itemUInviteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddToSearch = itemAddToSearch;
    this.itemUInviteDescription = itemUInviteDescription;
    this.itemUInviteText = itemUInviteText;
  }

  public abstract void setState(@Nullable UICODevice State);

  @Nullable
  public UICODevice getState() {
    return mState;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemCoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoDeviceBinding>inflateInternal(inflater, R.layout.item_co_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoDeviceBinding>inflateInternal(inflater, R.layout.item_co_device, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ItemCoDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCoDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_co_device, since bind chooses the binding
    // class from that layout id.
    return (ItemCoDeviceBinding)bind(component, view, R.layout.item_co_device);
  }
}
