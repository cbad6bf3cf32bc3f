/*
 * Declares the typed handle for the preset item layout: eleven view references, among them a
 * SwipeLayout, a TimerProgressView and several layouts, image views and text views, plus a
 * bindable UIPlacePreset. The static inflate and bind methods all resolve to the layout id
 * item_device_preset through ViewDataBinding, which builds the concrete subclass. Callers then
 * hand a preset to setPreset, whose implementation lives in that subclass.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.TimerProgressView;
import com.elnobex.control.model.UIPlacePreset;
import com.zerobranch.layout.SwipeLayout;

public abstract class ItemDevicePresetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contextMenu;

  @NonNull
  public final TimerProgressView deviceControlTimerProgress;

  @NonNull
  public final LinearLayout devicePresetRootLayout;

  @NonNull
  public final ConstraintLayout itemDevicePresetMain;

  @NonNull
  public final ImageView itemDevicePresetPinImage;

  @NonNull
  public final LinearLayout itemObjectSwipedLayout;

  @NonNull
  public final TextView itemPlaceDelayedTimerDescription;

  @NonNull
  public final TextView itemPlaceTimerCommandDescription;

  @NonNull
  public final LinearLayout itemPresetControlSwipedLayout;

  @NonNull
  public final ImageView itemPresetIconPin;

  @NonNull
  public final SwipeLayout itemPresetSwipeLayout;

  @Bindable
  protected UIPlacePreset mPreset;

  /**
   * The subclass passes in the views it found in the inflated tree. Each field is final, so the
   * references stay fixed for the life of the binding.
   */
  protected ItemDevicePresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contextMenu, TimerProgressView deviceControlTimerProgress,
      LinearLayout devicePresetRootLayout, ConstraintLayout itemDevicePresetMain,
      ImageView itemDevicePresetPinImage, LinearLayout itemObjectSwipedLayout,
      TextView itemPlaceDelayedTimerDescription, TextView itemPlaceTimerCommandDescription,
      LinearLayout itemPresetControlSwipedLayout, ImageView itemPresetIconPin,
      SwipeLayout itemPresetSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextMenu = contextMenu;
    this.deviceControlTimerProgress = deviceControlTimerProgress;
    this.devicePresetRootLayout = devicePresetRootLayout;
    this.itemDevicePresetMain = itemDevicePresetMain;
    this.itemDevicePresetPinImage = itemDevicePresetPinImage;
    this.itemObjectSwipedLayout = itemObjectSwipedLayout;
    this.itemPlaceDelayedTimerDescription = itemPlaceDelayedTimerDescription;
    this.itemPlaceTimerCommandDescription = itemPlaceTimerCommandDescription;
    this.itemPresetControlSwipedLayout = itemPresetControlSwipedLayout;
    this.itemPresetIconPin = itemPresetIconPin;
    this.itemPresetSwipeLayout = itemPresetSwipeLayout;
  }

  /**
   * Implemented by the concrete subclass; getPreset only reads mPreset and does no binding work.
   */
  public abstract void setPreset(@Nullable UIPlacePreset preset);

  @Nullable
  public UIPlacePreset getPreset() {
    return mPreset;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the new view is added to
   * root; when it is not, root only supplies layout parameters.
   */
  @NonNull
  public static ItemDevicePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDevicePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_device_preset and returns the binding type the
    // library maps to that layout id.
    return ViewDataBinding.<ItemDevicePresetBinding>inflateInternal(inflater, R.layout.item_device_preset, root, attachToRoot, component);
  }

  /**
   * For callers that add the view themselves: inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemDevicePresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDevicePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDevicePresetBinding>inflateInternal(inflater, R.layout.item_device_preset, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_device_preset rather than inflating a
   * new one.
   */
  public static ItemDevicePresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevicePresetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDevicePresetBinding)bind(component, view, R.layout.item_device_preset);
  }
}
