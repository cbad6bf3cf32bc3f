/*
 * Holds the four views of the energy period setup layout: an action text, a close image and two
 * date selector texts. Static factories build it from R.layout.fragment_energy_period_setup or
 * bind an existing tree. Each overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and calls a deprecated overload that hands the layout id
 * to inflateInternal or bind.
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

import com.elnobex.control.R;

/**
 * Binding for R.layout.fragment_energy_period_setup. actionBtn starts disabled until both dates form a valid period.
 */
public abstract class FragmentEnergyPeriodSetupBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView dateEndSelector;

  @NonNull
  public final TextView dateStartSelector;

  /**
   * A subclass passes the views it found and the number of observables it watches; each view field
   * is set here once and stays final.
   */
  protected FragmentEnergyPeriodSetupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, ImageView closeBtn, TextView dateEndSelector, TextView dateStartSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.closeBtn = closeBtn;
    this.dateEndSelector = dateEndSelector;
    this.dateStartSelector = dateStartSelector;
  }

  @NonNull
  public static FragmentEnergyPeriodSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller picks the parent, which may be null, and whether the root is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEnergyPeriodSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnergyPeriodSetupBinding>inflateInternal(inflater, R.layout.fragment_energy_period_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnergyPeriodSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEnergyPeriodSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentEnergyPeriodSetupBinding>inflateInternal(inflater, R.layout.fragment_energy_period_setup, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_energy_period_setup.
   */
  public static FragmentEnergyPeriodSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnergyPeriodSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is a
    // FragmentEnergyPeriodSetupBinding subclass.
    return (FragmentEnergyPeriodSetupBinding)bind(component, view, R.layout.fragment_energy_period_setup);
  }
}
