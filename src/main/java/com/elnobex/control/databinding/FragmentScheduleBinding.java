/*
 * Declares the typed binding for the schedule layout. Public fields expose its views, including a
 * TabLayout, a RecyclerView and a SwipeRefreshLayout, and one bindable variable holds a
 * UISchedule. setSchedule is left abstract for a subclass, while getSchedule reads the protected
 * field directly, so a value becomes visible only once the subclass stores it there. Static
 * inflate and bind methods create the binding for R.layout.fragment_schedule.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;
import com.elnobex.control.model.schedule.UISchedule;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backFromSingleSchedule;

  @NonNull
  public final View divider34;

  @NonNull
  public final TabLayout itemPlaceScheduleTabs;

  @NonNull
  public final ImageView itemSchedulePinImage;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final RecyclerView palaceSchedulesRecyclerView;

  @NonNull
  public final TextView scheduleTitle;

  @NonNull
  public final ImageView singleScheduleActionBtn;

  @NonNull
  public final TextView singleScheduleApplyButton;

  /**
   * Declared as a SwipeRefreshLayout, so the object passed in for this slot must be of that class.
   */
  @NonNull
  public final SwipeRefreshLayout singleScheduleRefreshLayout;

  @Bindable
  protected UISchedule mSchedule;

  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backFromSingleSchedule, View divider34, TabLayout itemPlaceScheduleTabs,
      ImageView itemSchedulePinImage, ConstraintLayout linearLayout6,
      RecyclerView palaceSchedulesRecyclerView, TextView scheduleTitle,
      ImageView singleScheduleActionBtn, TextView singleScheduleApplyButton,
      SwipeRefreshLayout singleScheduleRefreshLayout) {
    // _localFieldCount goes to ViewDataBinding as the number of observable slots; each view is
    // stored exactly as the subclass passes it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backFromSingleSchedule = backFromSingleSchedule;
    this.divider34 = divider34;
    this.itemPlaceScheduleTabs = itemPlaceScheduleTabs;
    this.itemSchedulePinImage = itemSchedulePinImage;
    this.linearLayout6 = linearLayout6;
    this.palaceSchedulesRecyclerView = palaceSchedulesRecyclerView;
    this.scheduleTitle = scheduleTitle;
    this.singleScheduleActionBtn = singleScheduleActionBtn;
    this.singleScheduleApplyButton = singleScheduleApplyButton;
    this.singleScheduleRefreshLayout = singleScheduleRefreshLayout;
  }

  /**
   * Left to the subclass, which has to set mSchedule for getSchedule to return the new value; null
   * is allowed.
   */
  public abstract void setSchedule(@Nullable UISchedule schedule);

  @Nullable
  public UISchedule getSchedule() {
    // Returns whatever was last stored, and null until a value has been stored.
    return mSchedule;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingComponent currently set as the default in DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object liveComponent) {
    // With no parent and no attach, the root is inflated without a parent's layout params.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, liveComponent);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies the root's layout params, but the root is
    // not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object liveComponent) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, parent, attachToParent, liveComponent);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View root) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View root, @Nullable Object liveComponent) {
    // The cast assumes root came from fragment_schedule.
    return (FragmentScheduleBinding)bind(liveComponent, root, R.layout.fragment_schedule);
  }
}
