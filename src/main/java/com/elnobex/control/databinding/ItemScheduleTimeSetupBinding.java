/*
 * Declares the binding for the item_schedule_time_setup layout: it holds the textView27 view and a
 * bindable UIScheduleTimeSettingsItem state, and leaves setState to a concrete subclass. Its
 * static inflate and bind overloads fill in the default component from DataBindingUtil and pass
 * the layout id to ViewDataBinding.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.schedule.UIScheduleTimeSettingsItem;

public abstract class ItemScheduleTimeSetupBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView27;

  /**
   * Marked bindable so the state property can be observed through notifyPropertyChanged.
   */
  @Bindable
  protected UIScheduleTimeSettingsItem mState;

  protected ItemScheduleTimeSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView27) {
    // _localFieldCount sizes the observable slots a subclass can register through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView27 = textView27;
  }

  public abstract void setState(@Nullable UIScheduleTimeSettingsItem state);

  @Nullable
  public UIScheduleTimeSettingsItem getState() {
    return mState;
  }

  @NonNull
  public static ItemScheduleTimeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleTimeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemScheduleTimeSetupBinding>inflateInternal(inflater, R.layout.item_schedule_time_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleTimeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleTimeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ItemScheduleTimeSetupBinding>inflateInternal(inflater, R.layout.item_schedule_time_setup, null, false, component);
  }

  @NonNull
  public static ItemScheduleTimeSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleTimeSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_schedule_time_setup.
    return (ItemScheduleTimeSetupBinding)bind(component, view, R.layout.item_schedule_time_setup);
  }
}
