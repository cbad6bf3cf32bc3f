/*
 * Base binding for the item_energy_graph layout. Its inflate and bind overloads load or wrap that
 * layout, and each overload without a component delegates with DataBindingUtil's default one. It
 * exposes three views from the layout, a GraphView and two CardViews, as final public fields
 * assigned once in the constructor. It keeps a UIEnergyGraphInfo in mState. Writing mState is left
 * to a subclass's setState, and getState returns the stored value, which is null until one is set.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.energy.UIEnergyGraphInfo;
import com.elnobex.control.ui.views.graphView.GraphView;

public abstract class ItemEnergyGraphBinding extends ViewDataBinding {
  @NonNull
  public static ItemEnergyGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnergyGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEnergyGraphBinding)ViewDataBinding.<ItemEnergyGraphBinding>inflateInternal(inflater, R.layout.item_energy_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnergyGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnergyGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root.
    return (ItemEnergyGraphBinding)ViewDataBinding.<ItemEnergyGraphBinding>inflateInternal(inflater, R.layout.item_energy_graph, null, false, component);
  }

  public static ItemEnergyGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnergyGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEnergyGraphBinding)bind(component, view, R.layout.item_energy_graph);
  }

  @NonNull
  public final GraphView graphView;

  @NonNull
  public final CardView horizontal;

  @NonNull
  public final CardView vertical;

  @Bindable
  protected UIEnergyGraphInfo mState;

  /**
   * The subclass passes these views already cast, so its arguments must follow this parameter
   * order: graph view first, then horizontal, then vertical.
   */
  protected ItemEnergyGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GraphView graphView, CardView horizontal, CardView vertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphView = graphView;
    this.horizontal = horizontal;
    this.vertical = vertical;
  }

  public abstract void setState(@Nullable UIEnergyGraphInfo State);

  @Nullable
  public UIEnergyGraphInfo getState() {
    return mState;
  }
}
