/*
 * Holds three views of the energy period details layout: a close image, a period text and a list.
 * Static factories build it by inflating that layout or by binding an existing tree. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload, which passes R.layout.fragment_energy_period_details to inflateInternal or bind.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnobex.control.R;

/**
 * Binding for R.layout.fragment_energy_period_details.
 */
public abstract class FragmentEnergyPeriodDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView detailsRV;

  @NonNull
  public final TextView period;

  /**
   * A subclass supplies the located views and its observable field count; the three view fields
   * are assigned only here.
   */
  protected FragmentEnergyPeriodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, RecyclerView detailsRV, TextView period) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.detailsRV = detailsRV;
    this.period = period;
  }

  @NonNull
  public static FragmentEnergyPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent may be null; attachToRoot decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEnergyPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnergyPeriodDetailsBinding>inflateInternal(inflater, R.layout.fragment_energy_period_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnergyPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEnergyPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view is returned unattached.
    return ViewDataBinding.<FragmentEnergyPeriodDetailsBinding>inflateInternal(inflater, R.layout.fragment_energy_period_details, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_energy_period_details.
   */
  public static FragmentEnergyPeriodDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnergyPeriodDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding made for this layout id extends
    // FragmentEnergyPeriodDetailsBinding.
    return (FragmentEnergyPeriodDetailsBinding)bind(component, view, R.layout.fragment_energy_period_details);
  }
}
