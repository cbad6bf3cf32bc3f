/*
 * Declares the public face of the current_device_shedule_time binding: one exposed LinearLayout,
 * the bindable UIScheduleTime state and the factory methods. Each factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.current_device_shedule_time, either
 * directly with the given component or through an overload that supplies DataBindingUtil's default
 * component; setState is left to a subclass.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.schedule.UIScheduleTime;

public abstract class CurrentDeviceSheduleTimeBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected UIScheduleTime mState;

  /**
   * The only view this class exposes; assigned once by the constructor.
   */
  public final LinearLayout scheduleCreationCurrentTimeState;

  /**
   * _localFieldCount is how many observable fields the subclass may register listeners for.
   */
  protected CurrentDeviceSheduleTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout scheduleCreationCurrentTimeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleCreationCurrentTimeState = scheduleCreationCurrentTimeState;
  }

  @NonNull
  public static CurrentDeviceSheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CurrentDeviceSheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.current_device_shedule_time, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentDeviceSheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CurrentDeviceSheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated tree is returned detached, with no layout parameters from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.current_device_shedule_time, null, false, component);
  }

  public static CurrentDeviceSheduleTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static CurrentDeviceSheduleTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated current_device_shedule_time layout for this cast to
    // hold.
    return (CurrentDeviceSheduleTimeBinding) bind(component, view, R.layout.current_device_shedule_time);
  }

  /**
   * Implementations store the state and schedule a rebind.
   */
  public abstract void setState(@Nullable UIScheduleTime State);

  /**
   * Null until setState is first called.
   */
  @Nullable
  public UIScheduleTime getState() {
    return mState;
  }
}
