/*
 * Binds the item_building_stats layout: it exposes three of its views as final fields and holds a
 * bindable UIObject state that an implementing subclass writes into the layout. The static inflate
 * and bind factories both work from the layout id and return the concrete binding, either by
 * inflating a new view tree or by attaching to one already inflated. Callers then hand over data
 * through setState, which is abstract here, so what the views show depends on the subclass.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.building.UIObject;

public abstract class ItemBuildingStatsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout masterAccessControlLayout;

  @NonNull
  public final TextView selectAll;

  /**
   * Protected so the implementing subclass can read it while binding; getState returns it
   * unchanged and it is null until setState runs.
   */
  @Bindable
  protected UIObject mState;

  /**
   * The three views arrive positionally after the base arguments, so a subclass must pass them in
   * this order.
   */
  protected ItemBuildingStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout masterAccessControlLayout, TextView selectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.masterAccessControlLayout = masterAccessControlLayout;
    this.selectAll = selectAll;
  }

  /**
   * Implementations must store the value in mState and schedule a rebind, or the views keep
   * showing the previous state.
   */
  public abstract void setState(@Nullable UIObject state);

  @Nullable
  public UIObject getState() {
    return mState;
  }

  @NonNull
  public static ItemBuildingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuildingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<ItemBuildingStatsBinding>inflateInternal(inflater, R.layout.item_building_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuildingStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuildingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the layout's top element are not resolved
    // against any container.
    return ViewDataBinding.<ItemBuildingStatsBinding>inflateInternal(inflater, R.layout.item_building_stats, null, false, component);
  }

  public static ItemBuildingStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuildingStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree inflated elsewhere; the cast relies on the item_building_stats id resolving to
    // this binding class.
    return (ItemBuildingStatsBinding)bind(component, view, R.layout.item_building_stats);
  }
}
