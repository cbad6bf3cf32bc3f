/*
 * Declares the binding type for the item_energy_period_details layout, holding a
 * UIEnergyPeriodDetails state that a concrete subclass applies through setState. The static
 * inflate and bind factories create a binding or attach one to an existing view through the data
 * binding runtime. The overloads without a binding component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.energy.UIEnergyPeriodDetails;

public abstract class ItemEnergyPeriodDetailsBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected UIEnergyPeriodDetails mState;

  /**
   * _localFieldCount is the number of observable slots the subclass can register, passed on
   * unchanged.
   */
  protected ItemEnergyPeriodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the state and schedule a rebind.
   */
  public abstract void setState(@Nullable UIEnergyPeriodDetails State);

  @Nullable
  public UIEnergyPeriodDetails getState() {
    return mState;
  }

  @NonNull
  public static ItemEnergyPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnergyPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemEnergyPeriodDetailsBinding)inflateInternal(inflater, R.layout.item_energy_period_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEnergyPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnergyPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ItemEnergyPeriodDetailsBinding)inflateInternal(inflater, R.layout.item_energy_period_details, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEnergyPeriodDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnergyPeriodDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from item_energy_period_details; the runtime binds it against that
    // layout, and the result is cast to this type.
    return (ItemEnergyPeriodDetailsBinding)bind(bindingComponent, view, R.layout.item_energy_period_details);
  }

}
