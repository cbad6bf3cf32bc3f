/*
 * Defines the binding for item_base_preset_info around one bindable value, mItem, a
 * UIOnBoardingWithImageForBasePreset. setItem is abstract, so the implementing class can both
 * store the value and schedule a rebind. getItem returns the stored value, which is null until
 * setItem is called. The inflate and bind overloads all go through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.item_base_preset_info, and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.elnobex.control.model.UIOnBoardingWithImageForBasePreset;

/**
 * Binding for R.layout.item_base_preset_info.
 */
public abstract class ItemBasePresetInfoBinding extends ViewDataBinding {
  @Bindable
  protected UIOnBoardingWithImageForBasePreset mItem;

  /**
   * Takes no views, because this layout's views are held privately by
   * ItemBasePresetInfoBindingImpl.
   */
  protected ItemBasePresetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store item and request a rebind so that the views show it.
   */
  public abstract void setItem(@Nullable UIOnBoardingWithImageForBasePreset item);

  @Nullable
  public UIOnBoardingWithImageForBasePreset getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBasePresetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot controls whether the item view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemBasePresetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasePresetInfoBinding>inflateInternal(inflater, R.layout.item_base_preset_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasePresetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemBasePresetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBasePresetInfoBinding>inflateInternal(inflater, R.layout.item_base_preset_info, null, false, component);
  }

  /**
   * The view must come from R.layout.item_base_preset_info.
   */
  public static ItemBasePresetInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasePresetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_base_preset_info.
    return (ItemBasePresetInfoBinding)bind(component, view, R.layout.item_base_preset_info);
  }
}
