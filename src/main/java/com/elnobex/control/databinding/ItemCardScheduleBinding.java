/*
 * Declares the bound views and the UISchedule variable for the item_card_schedule layout, plus
 * static entry points that build a binding either by inflating the layout or by attaching to a
 * view that already exists. Each overload without a component argument delegates to one that takes
 * DataBindingUtil's default component, and setSchedule is left abstract for a concrete subclass.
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

import com.elnobex.control.DSwitchView;
import com.elnobex.control.R;
import com.elnobex.control.model.schedule.UISchedule;

public abstract class ItemCardScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCardSchedulePlaces;

  @NonNull
  public final TextView itemCardWeekDays;

  @NonNull
  public final TextView itemDeviceTitle;

  @NonNull
  public final DSwitchView switchScheduleCardIsOn;

  @Bindable
  protected UISchedule mSchedule;

  /**
   * Takes the four views the subclass has already located; _localFieldCount sizes the observable
   * listener slots in ViewDataBinding.
   */
  protected ItemCardScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCardSchedulePlaces, TextView itemCardWeekDays, TextView itemDeviceTitle,
      DSwitchView switchScheduleCardIsOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCardSchedulePlaces = itemCardSchedulePlaces;
    this.itemCardWeekDays = itemCardWeekDays;
    this.itemDeviceTitle = itemDeviceTitle;
    this.switchScheduleCardIsOn = switchScheduleCardIsOn;
  }

  @NonNull
  public static ItemCardScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardScheduleBinding>inflateInternal(inflater, R.layout.item_card_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemCardScheduleBinding>inflateInternal(inflater, R.layout.item_card_schedule, null, false, component);
  }

  @NonNull
  public static ItemCardScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for item_card_schedule, so the view is expected to
    // come from that layout.
    return (ItemCardScheduleBinding)bind(component, view, R.layout.item_card_schedule);
  }

  @Nullable
  public UISchedule getSchedule() {
    // Returns the schedule last stored in mSchedule, or null before one is set.
    return mSchedule;
  }

  public abstract void setSchedule(@Nullable UISchedule schedule);
}
