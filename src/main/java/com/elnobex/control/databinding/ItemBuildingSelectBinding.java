/*
 * Base type for the building selection row binding: it holds the bound UIBuildingPreview in mState
 * and offers static factories that either inflate the item_building_select layout or bind an
 * existing view. Subclasses apply the state to the views through setState.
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
import com.elnobex.control.model.building.UIBuildingPreview;

/**
 * Base binding for item_building_select, one building row of the building selection list.
 */
public abstract class ItemBuildingSelectBinding extends ViewDataBinding {
  /**
   * This is written only through the subclass's setState, and getState returns it as is.
   */
  @Bindable
  protected UIBuildingPreview mState;

  protected ItemBuildingSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIBuildingPreview state);

  @Nullable
  public UIBuildingPreview getState() {
    return mState;
  }

  @NonNull
  public static ItemBuildingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuildingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuildingSelectBinding>inflateInternal(inflater, R.layout.item_building_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuildingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuildingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<ItemBuildingSelectBinding>inflateInternal(inflater, R.layout.item_building_select, null, false, component);
  }

  public static ItemBuildingSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuildingSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_building_select layout, and the result is cast to this
    // type.
    return (ItemBuildingSelectBinding)bind(component, view, R.layout.item_building_select);
  }
}
