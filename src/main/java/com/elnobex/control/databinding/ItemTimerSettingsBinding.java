/*
 * Declares the typed binding for the timer-settings item. It exposes the timer-on and timer-off
 * linear layouts as final fields and holds the UIItemTimerSettings state that the layout's
 * expressions read. inflate builds the item_timer_settings view tree and bind wraps one already
 * inflated, with the library choosing the concrete subclass. setState is left abstract so the
 * subclass can record the new state and schedule a rebind.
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
import com.elnobex.control.ui.fragments.extendedInfo.timer.UIItemTimerSettings;

public abstract class ItemTimerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout timerOffLayout;

  @NonNull
  public final LinearLayout timerOnLayout;

  /**
   * Readable through getState. Assigning it directly bypasses setState and so schedules no rebind.
   */
  @Bindable
  protected UIItemTimerSettings mState;

  /**
   * The views arrive already located by the subclass. _localFieldCount is how many observable
   * slots the subclass may register listeners on.
   */
  protected ItemTimerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout timerOffLayout, LinearLayout timerOnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerOffLayout = timerOffLayout;
    this.timerOnLayout = timerOnLayout;
  }

  public abstract void setState(@Nullable UIItemTimerSettings state);

  @Nullable
  public UIItemTimerSettings getState() {
    return mState;
  }

  @NonNull
  public static ItemTimerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, passing DataBindingUtil's default component, which supplies
    // any instance-level adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimerSettingsBinding>inflateInternal(inflater, R.layout.item_timer_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimerSettingsBinding>inflateInternal(inflater, R.layout.item_timer_settings, null, false, component);
  }

  public static ItemTimerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimerSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for item_timer_settings.
    return (ItemTimerSettingsBinding)bind(component, view, R.layout.item_timer_settings);
  }
}
