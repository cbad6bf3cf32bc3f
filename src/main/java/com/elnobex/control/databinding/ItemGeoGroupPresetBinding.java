/*
 * Declares the typed view holder for the item_geo_group_preset layout. It exposes a checkbox and
 * two text views, plus a bindable UIGroupPresetGeoMode that a concrete subclass renders into them.
 * Callers get an instance through the static inflate or bind factories, which all resolve to
 * ViewDataBinding with the same layout id, and then hand it a preset through setPreset.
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
import com.elnobex.control.model.geo.UIGroupPresetGeoMode;

public abstract class ItemGeoGroupPresetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox devicePresetSelectCheckBox;

  @NonNull
  public final TextView geoSRangeDescription;

  @NonNull
  public final TextView geoSRangeTitle;

  /**
   * Read back by getPreset. setPreset is abstract, so storing the value and scheduling a rebind
   * are left to the concrete subclass.
   */
  @Bindable
  protected UIGroupPresetGeoMode mPreset;

  /**
   * The three views arrive already resolved from the inflated tree. _localFieldCount tells the
   * base class how many observable slots the subclass will register.
   */
  protected ItemGeoGroupPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox devicePresetSelectCheckBox, TextView geoSRangeDescription, TextView geoSRangeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicePresetSelectCheckBox = devicePresetSelectCheckBox;
    this.geoSRangeDescription = geoSRangeDescription;
    this.geoSRangeTitle = geoSRangeTitle;
  }

  public abstract void setPreset(@Nullable UIGroupPresetGeoMode preset);

  @Nullable
  public UIGroupPresetGeoMode getPreset() {
    return mPreset;
  }

  @NonNull
  public static ItemGeoGroupPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeoGroupPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemGeoGroupPresetBinding>inflateInternal(inflater, R.layout.item_geo_group_preset, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeoGroupPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeoGroupPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ItemGeoGroupPresetBinding>inflateInternal(inflater, R.layout.item_geo_group_preset, null, false, component);
  }

  public static ItemGeoGroupPresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeoGroupPresetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_geo_group_preset, and the cast narrows the base result to
    // this type.
    return (ItemGeoGroupPresetBinding)bind(component, view, R.layout.item_geo_group_preset);
  }
}
