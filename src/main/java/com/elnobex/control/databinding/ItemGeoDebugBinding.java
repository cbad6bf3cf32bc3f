/*
 * Abstract binding for the item_geo_debug layout: it holds the CoordinatesDebugData shown in the
 * row and leaves setPlace to the implementing class. Each inflate or bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands
 * R.layout.item_geo_debug to ViewDataBinding.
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
import com.elnobex.control.geolocation.debug.CoordinatesDebugData;

public abstract class ItemGeoDebugBinding extends ViewDataBinding {
  /**
   * getPlace returns whatever setPlace last stored here, null until then.
   */
  @Bindable
  protected CoordinatesDebugData mPlace;

  protected ItemGeoDebugBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlace(@Nullable CoordinatesDebugData place);

  @Nullable
  public CoordinatesDebugData getPlace() {
    return mPlace;
  }

  @NonNull
  public static ItemGeoDebugBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeoDebugBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeoDebugBinding>inflateInternal(inflater, R.layout.item_geo_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeoDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeoDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemGeoDebugBinding>inflateInternal(inflater, R.layout.item_geo_debug, null, false, component);
  }

  public static ItemGeoDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeoDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_geo_debug.
    return (ItemGeoDebugBinding)bind(component, view, R.layout.item_geo_debug);
  }
}
