/*
 * Typed holder for the dashboard long-tap bottom sheet: a root layout, a close image and nine
 * action text views, plus one bindable DashBoardLongTapDialogState variable. Callers inflate or
 * bind the bottom_sheet_dashboard_lp_dialog layout through the static methods. A state is then
 * passed to setState, which is left to subclasses, and getState reads back the protected mState
 * field.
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
import com.elnobex.control.dashboardFragment.DashBoardLongTapDialogState;

public abstract class BottomSheetDashboardLpDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final ImageView omClose;

  @NonNull
  public final TextView omDeleteAction;

  @NonNull
  public final TextView omEditAction;

  @NonNull
  public final TextView omInfoAction;

  @NonNull
  public final TextView omPinAction;

  @NonNull
  public final TextView omProgressAction;

  @NonNull
  public final TextView omRenameAction;

  @NonNull
  public final TextView omResumeScheduleAction;

  @NonNull
  public final TextView omTimerAction;

  @NonNull
  public final TextView omTurnPresetDevicesAction;

  @Bindable
  protected DashBoardLongTapDialogState mState;

  protected BottomSheetDashboardLpDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetLayout, ImageView omClose,
      TextView omDeleteAction, TextView omEditAction, TextView omInfoAction, TextView omPinAction,
      TextView omProgressAction, TextView omRenameAction, TextView omResumeScheduleAction,
      TextView omTimerAction, TextView omTurnPresetDevicesAction) {
    // The views are fixed at construction through final fields, so only the state variable can
    // change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.omClose = omClose;
    this.omDeleteAction = omDeleteAction;
    this.omEditAction = omEditAction;
    this.omInfoAction = omInfoAction;
    this.omPinAction = omPinAction;
    this.omProgressAction = omProgressAction;
    this.omRenameAction = omRenameAction;
    this.omResumeScheduleAction = omResumeScheduleAction;
    this.omTimerAction = omTimerAction;
    this.omTurnPresetDevicesAction = omTurnPresetDevicesAction;
  }

  /**
   * Abstract here, so storing the state and any rebinding it causes belong to the concrete
   * subclass.
   */
  public abstract void setState(@Nullable DashBoardLongTapDialogState state);

  @Nullable
  public DashBoardLongTapDialogState getState() {
    // Returns null while no state has been set, so callers must check before using the result.
    return mState;
  }

  @NonNull
  public static BottomSheetDashboardLpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any binding adapters supplied through it apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDashboardLpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDashboardLpDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dashboard_lp_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDashboardLpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDashboardLpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<BottomSheetDashboardLpDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dashboard_lp_dialog, null, false, component);
  }

  public static BottomSheetDashboardLpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDashboardLpDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view that is already inflated; the cast assumes the view came from
    // bottom_sheet_dashboard_lp_dialog.
    return (BottomSheetDashboardLpDialogBinding)bind(component, view, R.layout.bottom_sheet_dashboard_lp_dialog);
  }
}
