/*
 * Exposes the views of the item_schedule_view layout as final fields and holds a bindable
 * UIScheduleViewState. Concrete subclasses such as ItemScheduleViewBindingImpl implement setState
 * and apply the state to the views. The static inflate and bind overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and hand off to the ViewDataBinding helpers using
 * R.layout.item_schedule_view.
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

import com.elnobex.control.R;
import com.elnobex.control.ScheduleView;
import com.elnobex.control.model.schedule.UIScheduleViewState;

public abstract class ItemScheduleViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView scheduleCreationTimesTitle;

  @NonNull
  public final ImageView scheduleCreationWeekDaysBtn;

  @NonNull
  public final TextView scheduleCreationWeekDaysTitle;

  @NonNull
  public final ScheduleView scheduleView;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  /**
   * mState is written only through a subclass's setState; getState returns it unchanged, and it
   * may be null.
   */
  @Bindable
  protected UIScheduleViewState mState;

  /**
   * _localFieldCount is the number of observables the subclass listens to. The view arguments are
   * the views already located in the inflated layout.
   */
  protected ItemScheduleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout12, TextView scheduleCreationTimesTitle,
      ImageView scheduleCreationWeekDaysBtn, TextView scheduleCreationWeekDaysTitle,
      ScheduleView scheduleView, TextView textView26, TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout12 = linearLayout12;
    this.scheduleCreationTimesTitle = scheduleCreationTimesTitle;
    this.scheduleCreationWeekDaysBtn = scheduleCreationWeekDaysBtn;
    this.scheduleCreationWeekDaysTitle = scheduleCreationWeekDaysTitle;
    this.scheduleView = scheduleView;
    this.textView26 = textView26;
    this.textView28 = textView28;
  }

  /**
   * Implementations store the state, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setState(@Nullable UIScheduleViewState state);

  @Nullable
  public UIScheduleViewState getState() {
    return mState;
  }

  @NonNull
  public static ItemScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this call behaves like the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a root view that is not attached to
    // any parent.
    return ViewDataBinding.<ItemScheduleViewBinding>inflateInternal(inflater, R.layout.item_schedule_view, null, false, component);
  }

  @NonNull
  public static ItemScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the single-argument form, but the caller chooses the parent and whether the view is
    // attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleViewBinding>inflateInternal(inflater, R.layout.item_schedule_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, with the layout id R.layout.item_schedule_view passed along
    // for the given view.
    return (ItemScheduleViewBinding)bind(component, view, R.layout.item_schedule_view);
  }
}
