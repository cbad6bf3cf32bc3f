/*
 * Declares typed fields for the ten views of the device command control layout, plus two bindable
 * inputs: a DeviceControlScreenState and a UIPlacePreview. It offers inflate and bind entry points
 * for R.layout.fragment_device_command_control. Inflating or binding yields a subclass instance
 * whose constructor supplies the views. The caller then pushes data in through setState and
 * setPlacePreview, whose bodies are left to that subclass. The getters only read back the
 * protected fields, so they return null until a setter has stored a value.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;
import com.elnobex.control.TimerProgressView;
import com.elnobex.control.dashboardFragment.DeviceControlScreenState;
import com.elnobex.control.model.device.UIPlacePreview;

/**
 * Every view field is final and fixed at construction, so showing a different view means inflating
 * or binding a new instance.
 */
public abstract class FragmentDeviceCommandControlBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout deviceControlCommandsSwipeLayout;

  @NonNull
  public final LinearLayout deviceControlErrorLayout;

  @NonNull
  public final RecyclerView deviceControlPresetsRv;

  @NonNull
  public final TimerProgressView deviceControlTimerProgress;

  @NonNull
  public final LinearLayout fragmentDeviceControlPresets;

  @NonNull
  public final TextView itemPlaceCardScheduleActivePeriod;

  @NonNull
  public final ImageView ivPlaceCardScheduleActiveIcon;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout timerLayout;

  @Bindable
  protected DeviceControlScreenState mState;

  @Bindable
  protected UIPlacePreview mPlacePreview;

  /**
   * Views arrive in alphabetical order of field name, and each position must match what the
   * subclass passes. Because four arguments are LinearLayouts and two are TextViews, a shifted
   * argument would put the wrong view into a same-typed field with no compile error.
   */
  protected FragmentDeviceCommandControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout deviceControlCommandsSwipeLayout,
      LinearLayout deviceControlErrorLayout, RecyclerView deviceControlPresetsRv,
      TimerProgressView deviceControlTimerProgress, LinearLayout fragmentDeviceControlPresets,
      TextView itemPlaceCardScheduleActivePeriod, ImageView ivPlaceCardScheduleActiveIcon,
      LinearLayout scheduleLayout, TextView textView7, LinearLayout timerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceControlCommandsSwipeLayout = deviceControlCommandsSwipeLayout;
    this.deviceControlErrorLayout = deviceControlErrorLayout;
    this.deviceControlPresetsRv = deviceControlPresetsRv;
    this.deviceControlTimerProgress = deviceControlTimerProgress;
    this.fragmentDeviceControlPresets = fragmentDeviceControlPresets;
    this.itemPlaceCardScheduleActivePeriod = itemPlaceCardScheduleActivePeriod;
    this.ivPlaceCardScheduleActiveIcon = ivPlaceCardScheduleActiveIcon;
    this.scheduleLayout = scheduleLayout;
    this.textView7 = textView7;
    this.timerLayout = timerLayout;
  }

  /**
   * Callers should go through this setter rather than write mState, so the subclass can react to
   * the new value.
   */
  public abstract void setState(@Nullable DeviceControlScreenState state);

  @Nullable
  public DeviceControlScreenState getState() {
    // Returns whatever the last setter call stored, or null before any call.
    return mState;
  }

  public abstract void setPlacePreview(@Nullable UIPlacePreview placePreview);

  @Nullable
  public UIPlacePreview getPlacePreview() {
    return mPlacePreview;
  }

  @NonNull
  public static FragmentDeviceCommandControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params; attachToRoot also adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceCommandControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceCommandControlBinding>inflateInternal(inflater, R.layout.fragment_device_command_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceCommandControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceCommandControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no parent-derived LayoutParams until it is added
    // somewhere.
    return ViewDataBinding.<FragmentDeviceCommandControlBinding>inflateInternal(inflater, R.layout.fragment_device_command_control, null, false, component);
  }

  public static FragmentDeviceCommandControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceCommandControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_device_command_control.
    return (FragmentDeviceCommandControlBinding)bind(component, view, R.layout.fragment_device_command_control);
  }
}
