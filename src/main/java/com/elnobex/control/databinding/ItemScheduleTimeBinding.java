/*
 * Declares the binding for the item_schedule_time layout: it holds the tvPlaceCardCommandName view
 * and a bindable UIScheduleTime state, and leaves setState to the concrete subclass. Its static
 * inflate and bind overloads fill in the default component from DataBindingUtil and hand the
 * layout id to ViewDataBinding.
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
import com.elnobex.control.model.schedule.UIScheduleTime;

public abstract class ItemScheduleTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlaceCardCommandName;

  /**
   * Marked bindable so the state property can be observed; the subclass's setState reports changes
   * to it through notifyPropertyChanged.
   */
  @Bindable
  protected UIScheduleTime mState;

  protected ItemScheduleTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlaceCardCommandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlaceCardCommandName = tvPlaceCardCommandName;
  }

  public abstract void setState(@Nullable UIScheduleTime state);

  @Nullable
  public UIScheduleTime getState() {
    return mState;
  }

  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemScheduleTimeBinding>inflateInternal(inflater, R.layout.item_schedule_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the new view is returned unattached and gets no parent layout parameters.
    return ViewDataBinding.<ItemScheduleTimeBinding>inflateInternal(inflater, R.layout.item_schedule_time, null, false, component);
  }

  @NonNull
  public static ItemScheduleTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_schedule_time.
    return (ItemScheduleTimeBinding)bind(component, view, R.layout.item_schedule_time);
  }
}
