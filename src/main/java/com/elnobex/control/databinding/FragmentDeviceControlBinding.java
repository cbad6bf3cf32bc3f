/*
 * Holds typed references to the twenty-eight views of the device control layout, plus two bindable
 * inputs, a DeviceControlScreenState and a UIPlacePreview. Instances come from
 * R.layout.fragment_device_control, either by inflating it or by binding an existing tree. Several
 * views come in plain and V2 pairs of one type, so code must pick the right member of each pair by
 * name. Timer, schedule and error views share names with the command control binding, but each
 * binding holds its own instances from its own layout. Data enters through the abstract setters
 * and comes back through getters that read the protected fields.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;
import com.elnobex.control.TimerProgressView;
import com.elnobex.control.dashboardFragment.DeviceControlScreenState;
import com.elnobex.control.model.device.UIPlacePreview;
import com.elnobex.control.ui.views.functionPult.FunctionPultViewLayout;
import com.elnobex.control.ui.views.layouts.DConstraintLayout;

/**
 * Field types here, including project views such as DConstraintLayout and FunctionPultViewLayout,
 * must match the classes used in the layout XML for the same ids.
 */
public abstract class FragmentDeviceControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceControlCoBtn;

  @NonNull
  public final DConstraintLayout deviceControlCreateFastCommand;

  @NonNull
  public final DConstraintLayout deviceControlCreateFastCommandV2;

  @NonNull
  public final DConstraintLayout deviceControlCreateSetupSchedule;

  @NonNull
  public final DConstraintLayout deviceControlCreateSetupScheduleV2;

  @NonNull
  public final DConstraintLayout deviceControlCreateTimer;

  @NonNull
  public final LinearLayout deviceControlErrorLayout;

  @NonNull
  public final FunctionPultViewLayout deviceControlFunctionPult;

  @NonNull
  public final TextView deviceControlGoToServicesDataBtn;

  @NonNull
  public final SwipeRefreshLayout deviceControlRefreshLayout;

  @NonNull
  public final NestedScrollView deviceControlScrollView;

  @NonNull
  public final FrameLayout deviceControlSubscriptionInfoLayout;

  @NonNull
  public final LinearLayout deviceControlTimerAndScheduleLayout;

  @NonNull
  public final TimerProgressView deviceControlTimerProgress;

  @NonNull
  public final TextView deviceControlUnlinkFromServiceAccountBtn;

  @NonNull
  public final LinearLayout deviceScheduleAndFastCommands;

  @NonNull
  public final ImageView errorsLabel;

  @NonNull
  public final TextView itemPlaceCardScheduleActivePeriod;

  @NonNull
  public final ImageView ivPlaceCardScheduleActiveIcon;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ImageView pultScheduleIcon;

  @NonNull
  public final ImageView pultScheduleIconV2;

  @NonNull
  public final ImageView pultTimerIcon;

  @NonNull
  public final ImageView pultTimerIconV2;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final FrameLayout stateContainer;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout timerLayout;

  @Bindable
  protected DeviceControlScreenState mState;

  /**
   * Named mPlacePreview here, while the host binding names its UIPlacePreview field mPlace, so the
   * setter names differ between the two bindings.
   */
  @Bindable
  protected UIPlacePreview mPlacePreview;

  /**
   * The view parameters follow the three base arguments in alphabetical order of field name.
   * Same-typed groups are large: five DConstraintLayout, seven ImageView, six LinearLayout, four
   * TextView and two FrameLayout slots. A caller that shifts one position would fill a field with
   * the wrong view and get no compile error.
   */
  protected FragmentDeviceControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deviceControlCoBtn,
      DConstraintLayout deviceControlCreateFastCommand,
      DConstraintLayout deviceControlCreateFastCommandV2,
      DConstraintLayout deviceControlCreateSetupSchedule,
      DConstraintLayout deviceControlCreateSetupScheduleV2,
      DConstraintLayout deviceControlCreateTimer, LinearLayout deviceControlErrorLayout,
      FunctionPultViewLayout deviceControlFunctionPult, TextView deviceControlGoToServicesDataBtn,
      SwipeRefreshLayout deviceControlRefreshLayout, NestedScrollView deviceControlScrollView,
      FrameLayout deviceControlSubscriptionInfoLayout,
      LinearLayout deviceControlTimerAndScheduleLayout, TimerProgressView deviceControlTimerProgress,
      TextView deviceControlUnlinkFromServiceAccountBtn,
      LinearLayout deviceScheduleAndFastCommands, ImageView errorsLabel,
      TextView itemPlaceCardScheduleActivePeriod, ImageView ivPlaceCardScheduleActiveIcon,
      LinearLayout linearLayout8, ImageView pultScheduleIcon, ImageView pultScheduleIconV2,
      ImageView pultTimerIcon, ImageView pultTimerIconV2, LinearLayout scheduleLayout,
      FrameLayout stateContainer, TextView textView7, LinearLayout timerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceControlCoBtn = deviceControlCoBtn;
    this.deviceControlCreateFastCommand = deviceControlCreateFastCommand;
    this.deviceControlCreateFastCommandV2 = deviceControlCreateFastCommandV2;
    this.deviceControlCreateSetupSchedule = deviceControlCreateSetupSchedule;
    this.deviceControlCreateSetupScheduleV2 = deviceControlCreateSetupScheduleV2;
    this.deviceControlCreateTimer = deviceControlCreateTimer;
    this.deviceControlErrorLayout = deviceControlErrorLayout;
    this.deviceControlFunctionPult = deviceControlFunctionPult;
    this.deviceControlGoToServicesDataBtn = deviceControlGoToServicesDataBtn;
    this.deviceControlRefreshLayout = deviceControlRefreshLayout;
    this.deviceControlScrollView = deviceControlScrollView;
    this.deviceControlSubscriptionInfoLayout = deviceControlSubscriptionInfoLayout;
    this.deviceControlTimerAndScheduleLayout = deviceControlTimerAndScheduleLayout;
    this.deviceControlTimerProgress = deviceControlTimerProgress;
    this.deviceControlUnlinkFromServiceAccountBtn = deviceControlUnlinkFromServiceAccountBtn;
    this.deviceScheduleAndFastCommands = deviceScheduleAndFastCommands;
    this.errorsLabel = errorsLabel;
    this.itemPlaceCardScheduleActivePeriod = itemPlaceCardScheduleActivePeriod;
    this.ivPlaceCardScheduleActiveIcon = ivPlaceCardScheduleActiveIcon;
    this.linearLayout8 = linearLayout8;
    this.pultScheduleIcon = pultScheduleIcon;
    this.pultScheduleIconV2 = pultScheduleIconV2;
    this.pultTimerIcon = pultTimerIcon;
    this.pultTimerIconV2 = pultTimerIconV2;
    this.scheduleLayout = scheduleLayout;
    this.stateContainer = stateContainer;
    this.textView7 = textView7;
    this.timerLayout = timerLayout;
  }

  /**
   * Callers go through this setter rather than writing mState directly, so the subclass sees every
   * change.
   */
  public abstract void setState(@Nullable DeviceControlScreenState state);

  @Nullable
  public DeviceControlScreenState getState() {
    // Null until the first setState call stores a value.
    return mState;
  }

  /**
   * Same contract as setState, for the place preview input.
   */
  public abstract void setPlacePreview(@Nullable UIPlacePreview placePreview);

  @Nullable
  public UIPlacePreview getPlacePreview() {
    return mPlacePreview;
  }

  @NonNull
  public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated view takes that parent's layout params, and it is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Works like the short form but with an explicit component; the short form passes
    // DataBindingUtil.getDefaultComponent(), which is null unless one was registered.
    return ViewDataBinding.<FragmentDeviceControlBinding>inflateInternal(inflater, R.layout.fragment_device_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no parent-derived LayoutParams until added to a
    // container.
    return ViewDataBinding.<FragmentDeviceControlBinding>inflateInternal(inflater, R.layout.fragment_device_control, null, false, component);
  }

  public static FragmentDeviceControlBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_device_control.
    return (FragmentDeviceControlBinding)bind(component, view, R.layout.fragment_device_control);
  }
}
