/*
 * Typed binding for the item_configuration_options layout, exposing its CheckBox and title
 * TextView together with a UIConfigurationOption item. Its static inflate and bind factories
 * resolve to ViewDataBinding with that layout id, and the concrete subclass implements setItem and
 * the view updates.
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
import com.elnobex.control.model.UIConfigurationOption;

public abstract class ItemConfigurationOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemPlaceSelectCheckBox;

  @NonNull
  public final TextView itemPlaceSelectTitle;

  /**
   * Item last given to setItem, null until then; the subclass reads it on each rebind.
   */
  @Bindable
  protected UIConfigurationOption mItem;

  /**
   * The local field count tells the base class how many observables it may watch for this layout.
   */
  protected ItemConfigurationOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox itemPlaceSelectCheckBox, TextView itemPlaceSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPlaceSelectCheckBox = itemPlaceSelectCheckBox;
    this.itemPlaceSelectTitle = itemPlaceSelectTitle;
  }

  /**
   * Implementations record the new item and request a rebind instead of writing to the views at
   * once.
   */
  public abstract void setItem(@Nullable UIConfigurationOption item);

  @Nullable
  public UIConfigurationOption getItem() {
    return mItem;
  }

  @NonNull
  public static ItemConfigurationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigurationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the row is not added to it.
    return ViewDataBinding.<ItemConfigurationOptionsBinding>inflateInternal(inflater, R.layout.item_configuration_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfigurationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigurationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfigurationOptionsBinding>inflateInternal(inflater, R.layout.item_configuration_options, null, false, component);
  }

  @NonNull
  public static ItemConfigurationOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigurationOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_configuration_options.
    return (ItemConfigurationOptionsBinding)bind(component, view, R.layout.item_configuration_options);
  }
}
