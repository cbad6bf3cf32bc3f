/*
 * Binds the item_schedule layout: eleven of its views are exposed as final fields, and one
 * UISchedule is held as the bindable variable. Among the fields are a SwipeLayout, the swiped
 * layouts it reveals, a DSwitchView switch, text views for places and week days, and a pin button.
 * Each inflate and bind overload ends in a ViewDataBinding call for that layout id, and the
 * shorter ones fill in DataBindingUtil's default component. setSchedule is abstract; getSchedule
 * reads back mSchedule, which this class never writes itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.DSwitchView;
import com.elnobex.control.R;
import com.elnobex.control.model.schedule.UISchedule;
import com.zerobranch.layout.SwipeLayout;

public abstract class ItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCardSchedulePlaces;

  @NonNull
  public final TextView itemCardWeekDays;

  @NonNull
  public final ImageView itemPlaceIconContextMenu;

  @NonNull
  public final LinearLayout itemPresetRootLayout;

  @NonNull
  public final LinearLayout itemPresetSwipedLayout;

  @NonNull
  public final LinearLayout itemPresetSwipedLeftLayout;

  @NonNull
  public final ConstraintLayout itemScheduleMain;

  /**
   * Held as a plain reference, so callers reach the swipe behaviour through this field directly
   * rather than through the bound schedule.
   */
  @NonNull
  public final SwipeLayout itemScheduleSwipeLayout;

  @NonNull
  public final DSwitchView itemScheduleSwitch;

  @NonNull
  public final ImageView pinBtn;

  @NonNull
  public final View view2;

  /**
   * Written only by a subclass's setSchedule; until then getSchedule returns null.
   */
  @Bindable
  protected UISchedule mSchedule;

  /**
   * The eleven view arguments arrive already resolved from the layout, in the order the fields are
   * declared. _localFieldCount sizes the listener slots that ViewDataBinding keeps for observed
   * fields.
   */
  protected ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCardSchedulePlaces, TextView itemCardWeekDays, ImageView itemPlaceIconContextMenu,
      LinearLayout itemPresetRootLayout, LinearLayout itemPresetSwipedLayout,
      LinearLayout itemPresetSwipedLeftLayout, ConstraintLayout itemScheduleMain,
      SwipeLayout itemScheduleSwipeLayout, DSwitchView itemScheduleSwitch, ImageView pinBtn,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCardSchedulePlaces = itemCardSchedulePlaces;
    this.itemCardWeekDays = itemCardWeekDays;
    this.itemPlaceIconContextMenu = itemPlaceIconContextMenu;
    this.itemPresetRootLayout = itemPresetRootLayout;
    this.itemPresetSwipedLayout = itemPresetSwipedLayout;
    this.itemPresetSwipedLeftLayout = itemPresetSwipedLeftLayout;
    this.itemScheduleMain = itemScheduleMain;
    this.itemScheduleSwipeLayout = itemScheduleSwipeLayout;
    this.itemScheduleSwitch = itemScheduleSwitch;
    this.pinBtn = pinBtn;
    this.view2 = view2;
  }

  public abstract void setSchedule(@Nullable UISchedule schedule);

  @Nullable
  public UISchedule getSchedule() {
    return mSchedule;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent get the same
    // binding as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_schedule. With attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view that the caller must add to
    // a hierarchy.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false, component);
  }

  public static ItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for a view inflated from item_schedule, and
    // the cast narrows it to this type.
    return (ItemScheduleBinding)bind(component, view, R.layout.item_schedule);
  }
}
