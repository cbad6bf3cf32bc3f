/*
 * Declares the binding for the item_card_group_preset layout. It holds that layout's title
 * TextView, timer ImageView and TimerProgressView, plus the bound UIGroupPreset, and offers
 * factories that inflate the layout or attach to an existing one. setPreset is abstract, so a
 * concrete subclass must wire the preset to the views.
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
import com.elnobex.control.TimerProgressView;
import com.elnobex.control.model.groupPreset.UIGroupPreset;

public abstract class ItemCardGroupPresetBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDeviceTitle;

  @NonNull
  public final ImageView itemPlaceDelayedTimerDescription;

  @NonNull
  public final TimerProgressView timerProgressView;

  /**
   * Written by the subclass in setPreset and read back by getPreset; it is null until a preset is
   * set.
   */
  @Bindable
  protected UIGroupPreset mPreset;

  protected ItemCardGroupPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDeviceTitle, ImageView itemPlaceDelayedTimerDescription,
      TimerProgressView timerProgressView) {
    // _localFieldCount is the number of observable slots in which the subclass registers
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeviceTitle = itemDeviceTitle;
    this.itemPlaceDelayedTimerDescription = itemPlaceDelayedTimerDescription;
    this.timerProgressView = timerProgressView;
  }

  public abstract void setPreset(@Nullable UIGroupPreset preset);

  @Nullable
  public UIGroupPreset getPreset() {
    return mPreset;
  }

  @NonNull
  public static ItemCardGroupPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardGroupPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCardGroupPresetBinding)ViewDataBinding.<ItemCardGroupPresetBinding>inflateInternal(inflater, R.layout.item_card_group_preset, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCardGroupPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardGroupPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root comes back unattached and without
    // parent layout params.
    return (ItemCardGroupPresetBinding)ViewDataBinding.<ItemCardGroupPresetBinding>inflateInternal(inflater, R.layout.item_card_group_preset, null, false, bindingComponent);
  }

  public static ItemCardGroupPresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardGroupPresetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_card_group_preset layout; the general bind result is
    // cast to this type.
    return (ItemCardGroupPresetBinding)bind(bindingComponent, view, R.layout.item_card_group_preset);
  }
}
