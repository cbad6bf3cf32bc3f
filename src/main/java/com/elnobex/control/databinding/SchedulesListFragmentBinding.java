/*
 * Holds the views of schedules_list_fragment that other code reaches directly, plus the bound
 * ScheduleFragmentScreenState, and offers static inflate and bind entry points for that layout.
 * Each entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. Those calls return the concrete subclass, which implements setState and fills the
 * fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so those deprecated overloads
 * do the actual work.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;
import com.elnobex.control.schedulesFragment.ScheduleFragmentScreenState;

/**
 * Binding for R.layout.schedules_list_fragment.
 */
public abstract class SchedulesListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backToDashboardFromScheduleList;

  @NonNull
  public final TextView scheduleListCreateBtn;

  @NonNull
  public final ImageView scheduleListHelpBtn;

  @NonNull
  public final RecyclerView schedulesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout schedulesRefreshLayout;

  @Bindable
  protected ScheduleFragmentScreenState mState;

  protected SchedulesListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backToDashboardFromScheduleList, TextView scheduleListCreateBtn, ImageView scheduleListHelpBtn, RecyclerView schedulesRecyclerView, SwipeRefreshLayout schedulesRefreshLayout) {
    // _localFieldCount is the number of observable slots that the subclass registers listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.backToDashboardFromScheduleList = backToDashboardFromScheduleList;
    this.scheduleListCreateBtn = scheduleListCreateBtn;
    this.scheduleListHelpBtn = scheduleListHelpBtn;
    this.schedulesRecyclerView = schedulesRecyclerView;
    this.schedulesRefreshLayout = schedulesRefreshLayout;
  }

  /**
   * The implementation stores the state and schedules a rebind, so the views change on the next
   * executeBindings and not during this call.
   */
  public abstract void setState(@Nullable ScheduleFragmentScreenState state);

  @Nullable
  public ScheduleFragmentScreenState getState() {
    // Returns the last value passed to setState, which may be null.
    return mState;
  }

  @NonNull
  public static SchedulesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that every inflation goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SchedulesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for the inflated view.
    return ViewDataBinding.<SchedulesListFragmentBinding>inflateInternal(inflater, R.layout.schedules_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SchedulesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SchedulesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the root element are not applied at inflation.
    return ViewDataBinding.<SchedulesListFragmentBinding>inflateInternal(inflater, R.layout.schedules_list_fragment, null, false, component);
  }

  /**
   * The view must come from R.layout.schedules_list_fragment.
   */
  public static SchedulesListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchedulesListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from schedules_list_fragment.
    return (SchedulesListFragmentBinding)bind(component, view, R.layout.schedules_list_fragment);
  }
}
